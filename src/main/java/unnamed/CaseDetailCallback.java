/*
 * Parses the JSON body of a case-detail response, fills the fields of a CaseDetailFragment, writes
 * them into that fragment's views and mirrors them into the static CaseDetailCache. The case code
 * already held by the fragment chooses which JSON field becomes the demand text and what caseValue
 * holds. The publication status combined with the fragment's accessLevel decides whether real text
 * or R.string.tidak_dipublikasikan is shown. The fragment's caseCode and its views must be set
 * before a response arrives, since onResponse reads and writes them directly. On a parse error the
 * refresh indicator is stopped and a toast is shown instead.
 */
package unnamed;

import android.os.Build;
import android.text.Html;
import android.widget.Toast;

import com.melmenex.sippmext.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the target fragment and the case id the request was made for, so the result can be stored
 * under that id.
 */
public class CaseDetailCallback implements Listeners.ResponseListener<String> {

    public final CaseDetailFragment fragment;
    /**
     * Not read from the response; it is only copied into CaseDetailCache.caseId after a successful
     * parse.
     */
    public final String caseId;

    public CaseDetailCallback(CaseDetailFragment fragment, String caseId) {
        this.fragment = fragment;
        this.caseId = caseId;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jObj = new JSONObject(response);

            fragment.caseNumber = jObj.getString("no_perkara");
            fragment.registrationDate = FormatUtils.formatDate(jObj.getString("tgl_pendaftaran"));
            fragment.caseType = jObj.getString("jenis_perkara");
            fragment.suratDate = FormatUtils.formatDate(jObj.getString("tgl_surat"));
            fragment.suratNumber = jObj.getString("no_surat");

            // The "Pid.Pra" test must come before the "Pid" test, because any code containing
            // "Pid.Pra" also contains "Pid". A code with other casing, such as "pid", matches
            // neither and falls to the last branch. This branch never sets caseValue, so it keeps
            // its previous value.
            if (fragment.caseCode.contains("Pid.Pra") || fragment.caseCode.contains("PID.PRA")) {
                // With status "T", only accessLevel 1 sees the text; every other level gets
                // R.string.tidak_dipublikasikan.
                if (jObj.getString("status_publikasi").equals("T")) {
                    if (fragment.accessLevel != 1) {
                        fragment.demandText = fragment.getString(R.string.tidak_dipublikasikan);
                    } else {
                        // A JSON null comes back from getString as the text "null", so it is
                        // treated like an empty value.
                        if (jObj.getString("petitum").isEmpty() || jObj.getString("petitum").equals("null")) {
                            fragment.demandText = fragment.getString(R.string.petitum_permohonan_belum_diisi);
                        } else {
                            fragment.demandText = jObj.getString("petitum");
                        }
                    }
                } else {
                    if (jObj.getString("petitum").isEmpty() || jObj.getString("petitum").equals("null")) {
                        fragment.demandText = fragment.getString(R.string.petitum_permohonan_belum_diisi);
                    } else {
                        fragment.demandText = jObj.getString("petitum");
                    }
                }
            } else if (fragment.caseCode.contains("Pid") || fragment.caseCode.contains("PID")) {
                if (jObj.getString("status_publikasi").equals("T")) {
                    if (fragment.accessLevel != 1) {
                        fragment.demandText = fragment.getString(R.string.tidak_dipublikasikan);
                    } else {
                        if (jObj.getString("dakwaan").isEmpty() || jObj.getString("dakwaan").equals("null")) {
                            fragment.demandText = fragment.getString(R.string.dakwaan_belum_diisi);
                        } else {
                            fragment.demandText = jObj.getString("dakwaan");
                        }
                    }
                } else {
                    if (jObj.getString("dakwaan").isEmpty() || jObj.getString("dakwaan").equals("null")) {
                        fragment.demandText = fragment.getString(R.string.dakwaan_belum_diisi);
                    } else {
                        fragment.demandText = jObj.getString("dakwaan");
                    }
                }

                // Only the exact text "0" gives R.string.tidak; any other value, including "null",
                // gives R.string.ya.
                if (jObj.getString("anak_korban").equals("0")) {
                    fragment.caseValue = fragment.getString(R.string.tidak);
                } else {
                    fragment.caseValue = fragment.getString(R.string.ya);
                }
            } else {
                if (jObj.getString("status_publikasi").equals("T")) {
                    if (fragment.accessLevel != 1) {
                        fragment.demandText = fragment.getString(R.string.tidak_dipublikasikan);
                    } else {
                        if (jObj.getString("petitum").isEmpty() || jObj.getString("petitum").equals("null")) {
                            fragment.demandText = fragment.getString(R.string.petitum_belum_diisi);
                        } else {
                            fragment.demandText = jObj.getString("petitum");
                        }
                    }
                } else {
                    if (jObj.getString("petitum").isEmpty() || jObj.getString("petitum").equals("null")) {
                        fragment.demandText = fragment.getString(R.string.petitum_belum_diisi);
                    } else {
                        fragment.demandText = jObj.getString("petitum");
                    }
                }
                // In this last branch caseValue is the raw nilai_sengketa text, with no
                // formatting.
                fragment.caseValue = jObj.getString("nilai_sengketa");
            }

            // Same rule as anak_korban: "0" maps to R.string.tidak and anything else maps to
            // R.string.ya.
            if (jObj.getString("prodeo").equals("0")) {
                fragment.prodeo = fragment.getString(R.string.tidak);
            } else {
                fragment.prodeo = fragment.getString(R.string.ya);
            }

            // Party names and addresses follow the same status and access rule as the demand text.
            // hiddenStatus is R.string.tidak when status is "T" and R.string.ya otherwise.
            if (jObj.getString("status_publikasi").equals("T")) {
                if (fragment.accessLevel == 1) {
                    fragment.party1 = jObj.getString("pihak1");
                    fragment.address1 = jObj.getString("alamat_pihak1");
                    fragment.party2 = jObj.getString("pihak2");
                    fragment.address2 = jObj.getString("alamat_pihak2");
                    // childVictim is assigned here but is not written to a view or to the cache in
                    // this method.
                    fragment.childVictim = jObj.getString("anak_korban");
                } else {
                    fragment.party1 = fragment.getString(R.string.tidak_dipublikasikan);
                    fragment.address1 = fragment.getString(R.string.tidak_dipublikasikan);
                    fragment.party2 = fragment.getString(R.string.tidak_dipublikasikan);
                    fragment.address2 = fragment.getString(R.string.tidak_dipublikasikan);
                    fragment.childVictim = fragment.getString(R.string.tidak_dipublikasikan);
                }
                fragment.hiddenStatus = fragment.getString(R.string.tidak);
            } else {
                fragment.party1 = jObj.getString("pihak1");
                fragment.address1 = jObj.getString("alamat_pihak1");
                fragment.party2 = jObj.getString("pihak2");
                fragment.address2 = jObj.getString("alamat_pihak2");
                fragment.childVictim = jObj.getString("anak_korban");
                fragment.hiddenStatus = fragment.getString(R.string.ya);
            }

            // Set once parsing has finished without an exception.
            CaseDetailCache.detailLoaded = "Y";

            fragment.caseNumberView.setText(fragment.caseNumber);
            fragment.registrationDateView.setText(fragment.registrationDate);
            fragment.caseTypeView.setText(fragment.caseType);
            fragment.address1View.setText(fragment.address1);
            fragment.address2View.setText(fragment.address2);
            fragment.suratDateView.setText(fragment.suratDate);
            fragment.suratNumberView.setText(fragment.suratNumber);
            fragment.caseValueView.setText(fragment.caseValue);
            fragment.hiddenStatusView.setText(fragment.hiddenStatus);
            fragment.prodeoView.setText(fragment.prodeo);

            // Only the two party names are rendered as HTML. The flagged fromHtml overload exists
            // from API 24 (N), and older devices use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragment.party1View.setText(Html.fromHtml(fragment.party1, Html.FROM_HTML_MODE_LEGACY));
                fragment.party2View.setText(Html.fromHtml(fragment.party2, Html.FROM_HTML_MODE_LEGACY));
            } else {
                fragment.party1View.setText(Html.fromHtml(fragment.party1));
                fragment.party2View.setText(Html.fromHtml(fragment.party2));
            }

            // These copies let the detail be shown again without a new request. demandText is
            // cached even though this method puts it in no view, while childVictim is left out.
            CaseDetailCache.caseId = caseId;
            CaseDetailCache.caseNumber = fragment.caseNumber;
            CaseDetailCache.registrationDate = fragment.registrationDate;
            CaseDetailCache.caseType = fragment.caseType;
            CaseDetailCache.address1 = fragment.address1;
            CaseDetailCache.address2 = fragment.address2;
            CaseDetailCache.suratDate = fragment.suratDate;
            CaseDetailCache.suratNumber = fragment.suratNumber;
            CaseDetailCache.caseValue = fragment.caseValue;
            CaseDetailCache.hiddenStatus = fragment.hiddenStatus;
            CaseDetailCache.prodeo = fragment.prodeo;
            CaseDetailCache.party1 = fragment.party1;
            CaseDetailCache.party2 = fragment.party2;
            CaseDetailCache.demandText = fragment.demandText;

            // The refresh indicator is stopped only after the views and the cache have been
            // written.
            CaseDetailFragment.getSwipeRefresh(fragment).setRefreshing(false);
        } catch (JSONException jsonEx) {
            // The indicator is stopped here as well, so a bad response does not leave it spinning.
            // The early return leaves the cache holding whatever it held before.
            CaseDetailFragment.getSwipeRefresh(fragment).setRefreshing(false);
            Toast.makeText(CaseDetailFragment.getHostContext(fragment), R.string.gagal_parsing, Toast.LENGTH_LONG).show();
            return;
        }
    }
}
