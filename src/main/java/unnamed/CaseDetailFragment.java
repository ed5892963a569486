/*
 * Shows the general data of one case, named by the arguments idPerkara and noPerkara. onAttach
 * must run first, because onCreateView reads the stored context for preferences and intents, and
 * load uses it for the request queue. onCreateView binds the views, labels the claims section by
 * case kind and calls load. load fills the views from CaseDetailCache when it holds this case;
 * otherwise it queues a request whose CaseDetailCallback and NetworkErrorListener receive this
 * fragment. The static accessors give those listeners the swipe indicator, context, connectivity
 * manager and error message; a pull always bypasses the cache.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.feature.service.info.network.NetworkActivity;
import com.melmenex.sippmext.perkara.view.HtmlContentActivity;

/**
 * The general data of one case (arguments "idPerkara" and "noPerkara"), filled by
 * CaseDetailCallback and kept in CaseDetailCache; a tap on the claims opens their text.
 */
public class CaseDetailFragment extends BaseFragment {
    public Context context;
    public ConnectivityManager connectivityManager;
    public SwipeRefreshLayout swipeRefresh;
    public String errorMessage;
    /**
     * Joined with the court id and the case id to form the request's queue key.
     */
    public String TAG = "DataUmum";
    /**
     * The server id of the case; it goes into the request address and is compared with
     * CaseDetailCache.caseId.
     */
    public String caseId;
    /**
     * The case number text; only the letters it contains decide the claims and value labels.
     */
    public String caseCode;
    public int accessLevel;

    /**
     * Of these values, only demandText is read in this class: the claims tap sends it, and load
     * sets it from the cache.
     */
    public String caseNumber, registrationDate, caseType, suratDate, suratNumber, demandText, caseValue, prodeo,
            party1, address1, party2, address2, childVictim, hiddenStatus;

    public TextView caseNumberView, registrationDateView, caseTypeView, address1View, address2View, suratDateView,
            suratNumberView, caseValueView, hiddenStatusView, prodeoView, party1View, party2View;

    /**
     * These static accessors let the request listeners, which receive this fragment, reach its
     * state.
     */
    public static SwipeRefreshLayout getSwipeRefresh(CaseDetailFragment fragment) {
        return fragment.swipeRefresh;
    }

    public static ConnectivityManager getConnectivityManager(CaseDetailFragment fragment) {
        return fragment.connectivityManager;
    }

    public static Context getHostContext(CaseDetailFragment fragment) {
        return fragment.context;
    }

    public static void setErrorMessage(CaseDetailFragment fragment, String message) {
        fragment.errorMessage = message;
    }

    public static String getErrorMessage(CaseDetailFragment fragment) {
        return fragment.errorMessage;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Taken here so it exists before onCreateView and before any listener asks for it.
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.perkara_data_umum, container, false);
        swipeRefresh = view.findViewById(R.id.data_umum_swiperefresh);
        caseNumberView = view.findViewById(R.id.data_umum_no_perkara);
        registrationDateView = view.findViewById(R.id.data_umum_tgl_pendaftaran);
        caseTypeView = view.findViewById(R.id.data_umum_jenis_perkara);
        party1View = view.findViewById(R.id.data_umum_pihak1);
        address1View = view.findViewById(R.id.data_umum_alamat_pihak1);
        party2View = view.findViewById(R.id.data_umum_pihak2);
        address2View = view.findViewById(R.id.data_umum_alamat_pihak2);
        suratDateView = view.findViewById(R.id.data_umum_tgl_surat);
        suratNumberView = view.findViewById(R.id.data_umum_no_surat);
        caseValueView = view.findViewById(R.id.data_umum_nilai);
        hiddenStatusView = view.findViewById(R.id.data_umum_publikasi);
        prodeoView = view.findViewById(R.id.data_umum_prodeo);

        // Both keys must be present; the case number is needed at once for the label choice below.
        caseId = getArguments().getString("idPerkara");
        caseCode = getArguments().getString("noPerkara");
        // The value is 0 when no login value is stored.
        accessLevel = context.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE).getInt("login", 0);

        // The claims are the indictment (dakwaan) in a criminal case, else the petitum.
        boolean criminal = caseCode.contains("Pid") || caseCode.contains("PID");
        // A pretrial number also contains "Pid", so it is tested separately; "1/Pid.Pra/..." is
        // both criminal and pretrial and thus gets the petitum and dispute-value labels.
        boolean pretrial = caseCode.contains("Pid.Pra") || caseCode.contains("PID.PRA");
        // For example, "12/Pid.B/..." gives dakwaan and the child-victim label, while
        // "5/Pdt.G/..." contains neither pattern and gives petitum and the dispute-value label.
        final String demandTitle = getString(criminal && !pretrial ? R.string.dakwaan : R.string.petitum);
        ((TextView) view.findViewById(R.id.data_umum_tuntutan_label)).setText(demandTitle);
        ((TextView) view.findViewById(R.id.data_umum_nilai_label)).setText(criminal && !pretrial ? R.string.anak_korban : R.string.nilai_sengketa);
        // The listener reads demandText only when tapped, so it sends whatever was stored last;
        // before any data arrive, that is still null.
        view.findViewById(R.id.data_umum_tuntutan).setOnClickListener(v -> {
            Intent intent = new Intent(context, HtmlContentActivity.class);
            intent.putExtra("title", demandTitle);
            intent.putExtra("isi", demandText);
            startActivity(intent);
        });

        // Each party view searches by its own displayed text.
        party1View.setOnClickListener(v -> openPartyCases(party1View));
        party2View.setOnClickListener(v -> openPartyCases(party2View));
        // A pull always passes true, so the cache check in load is skipped.
        swipeRefresh.setOnRefreshListener(() -> load(true));
        // The first load may be served from the cache without a request.
        load(false);
        return view;
    }

    /** A published party's name opens that party's cases in every court. */
    public void openPartyCases(TextView partyView) {
        // The text is trimmed so padding doesn't matter; a text made only of spaces counts as
        // empty and opens nothing.
        String party = partyView.getText().toString().trim();
        // A hidden party shows the "not published" text, which is not a name to search for.
        if (!party.isEmpty() && !party.equals(getString(R.string.tidak_dipublikasikan))) {
            Intent intent = new Intent(context, NetworkActivity.class);
            intent.putExtra("pihak", party);
            startActivity(intent);
        }
    }

    /** Shows the cached data unless refresh is asked for or none is kept of this case; else asks the server. */
    public void load(boolean refresh) {
        // All three conditions must hold: no forced refresh, the cache flag "Y", and a cache that
        // belongs to this caseId; opening a different case therefore always goes to the server.
        if (!refresh && CaseDetailCache.detailLoaded.equals("Y") && caseId.equals(CaseDetailCache.caseId)) {
            caseNumberView.setText(CaseDetailCache.caseNumber);
            registrationDateView.setText(CaseDetailCache.registrationDate);
            caseTypeView.setText(CaseDetailCache.caseType);
            // Party names are parsed as HTML before they are shown.
            party1View.setText(android.text.Html.fromHtml(CaseDetailCache.party1));
            address1View.setText(CaseDetailCache.address1);
            party2View.setText(android.text.Html.fromHtml(CaseDetailCache.party2));
            address2View.setText(CaseDetailCache.address2);
            suratDateView.setText(CaseDetailCache.suratDate);
            suratNumberView.setText(CaseDetailCache.suratNumber);
            caseValueView.setText(CaseDetailCache.caseValue);
            hiddenStatusView.setText(CaseDetailCache.hiddenStatus);
            prodeoView.setText(CaseDetailCache.prodeo);
            demandText = CaseDetailCache.demandText;
            // The method returns without touching the refresh indicator, since no request was
            // started.
            return;
        }
        // The indicator starts here; nothing in this class stops it, so the callback or error
        // listener must.
        swipeRefresh.setRefreshing(true);
        String url = ServerConfig.getApiUrl() + "perkara_detail/data_umum/" + caseId;
        Request<String> request = new BaseRequest2(url, new CaseDetailCallback(this, caseId), new NetworkErrorListener(this));
        request.setRetryPolicy(new RetryPolicy(10000, 10, 1.0F));
        // The key joins court id, TAG and case id; e.g. court id "Pwk" and case "123" give
        // "PwkDataUmum123". refresh is passed along with the key.
        RequestManager.getInstance(context).addToRequestQueue(request, ServerConfig.getCourtId() + TAG + caseId, refresh);
    }
}
