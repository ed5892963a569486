/*
 * Shows the putusan details of one case. onCreateView binds the views, reads the login status and
 * court prefix, hides rows that do not fit the case number and calls loadPutusan. loadPutusan
 * either refills the views from values kept in SessionFlags or calls fetchPutusan, which queues a
 * request answered by DetailResponseHandler and RefreshErrorListener. Pull to refresh calls
 * loadPutusan with cache set to true, which always fetches. Clicks on two count views open the
 * putusan text or the hearing schedule, and static accessors give other classes read and write
 * access to the fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.perkara.view.HtmlContentActivity;
import com.melmenex.sippmext.perkara.view.SidangReloader;

public class PutusanDetailFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Obtained in onCreateView from appContext and exposed through getConnectivityManager.
     */
    public ConnectivityManager connectivityManager;

    public RelativeLayout linearLayout2;
    public RelativeLayout linearLayout3;
    public RelativeLayout linearLayout5;
    /**
     * Eight count views from the layout. loadPutusan refills six of them from SessionFlags, and
     * countView3 and countView5 are the click targets handled in onClick.
     */
    public TextView countView0;
    public TextView countView1;
    public TextView countView2;
    public TextView countView3;
    public TextView countView4;
    public TextView countView5;
    public TextView countView6;
    public TextView countView7;

    public View line2;
    public View line3;
    public View line5;

    public TextView titleLabel;

    public SwipeRefreshLayout swipeRefresh;

    /**
     * Set in onAttach. onCreateView and fetchPutusan both use it, so they need the fragment to be
     * attached first.
     */
    public Context appContext;
    /**
     * caseId and caseNumber come from the idPerkara and noPerkara arguments, and caseNumber
     * decides which rows and buttons are shown.
     */
    public String caseId, caseNumber;
    public String documentId, courtName, caseYear;
    public String titleText, subtitleText, content, fileName, authToken;
    /**
     * Starts as an empty string rather than null, so reading it before any error still gives a
     * string.
     */
    public String errorMessage = "";

    /**
     * The first two characters of the court name, compared with "PN" in onCreateView.
     */
    public String courtPrefix;
    /**
     * Also forms the middle part of the cache key built in fetchPutusan.
     */
    public String TAG = "Putusan";
    /**
     * Read from the "login" preference with a default of 0. Only the value 1 counts as logged in
     * when loadPutusan checks unpublished cases.
     */
    public int loginStatus = 0;
    /**
     * A value of "T" marks a case that loadPutusan keeps closed to guests.
     */
    public String caseCategory;

    /**
     * Builds the request for one case and queues it under a key made of the court id, TAG and
     * refId. For a court id X and a refId of 12, the key is XPutusan12. A cache value of true is
     * the forced path taken by pull to refresh.
     */
    public final void fetchPutusan(String refId, boolean cache) {
        final String CACHEKEY = ServerConfig.getCourtId() + TAG + refId;
        String url = ServerConfig.getApiUrl() + "perkara_detail/putusan/" + refId;
        Request<String> load = new NormalPriorityRequest4(
                this,
                url,
                new DetailResponseHandler(this, refId),
                new RefreshErrorListener(this));
        load.setRetryPolicy(new RetryPolicy(10000, 10, 1.0F));
        // Passing the url too selects the refresh form of addToRequestQueue, which drops the cached
        // answer first, while without it the request only carries the key.
        if (cache) {
            RequestManager.getInstance(appContext).addToRequestQueue(load, CACHEKEY, url);
        } else {
            RequestManager.getInstance(appContext).addToRequestQueue(load, CACHEKEY);
        }
    }

    /**
     * Chooses between the values kept in SessionFlags and a network fetch. While content is still
     * null, the call always fetches.
     */
    public void loadPutusan(final String refId, final boolean cache) {
        // Without a forced reload, values kept in SessionFlags for this same case are used when
        // cacheFlag is "Y" and the verdict content is already loaded, and no request is made.
        if ((!cache) && content != null && SessionFlags.cacheFlag.equals("Y") && refId.equals(SessionFlags.cachedCaseId)) {
            // cachedCount5 and cachedCount6 go to countView6 and countView7, while countView2 and
            // countView5 keep whatever they already show.
            caseId = SessionFlags.cachedCaseId;
            countView0.setText(SessionFlags.cachedCount0);
            countView1.setText(SessionFlags.cachedCount1);
            countView2.setText(SessionFlags.cachedCount2);
            countView3.setText(SessionFlags.cachedCount3);
            countView4.setText(SessionFlags.cachedCount4);
            countView6.setText(SessionFlags.cachedCount5);
            countView7.setText(SessionFlags.cachedCount6);
            // As after a fetch, an unpublished case stays closed to a guest.
            if ("T".equals(caseCategory) && loginStatus != 1) {
                countView3.setEnabled(false);
                countView5.setEnabled(false);
                countView3.setText(getString(R.string.tidak_dipublikasikan));
                countView5.setText(getString(R.string.tidak_dipublikasikan));
            } else if (caseNumber != null) {
                // styleActionButtons calls contains on caseNumber, so the null check above keeps
                // it from throwing.
                styleActionButtons();
            }
        } else {
            // Reached when the reload is forced, when content is still null, when cacheFlag is not
            // "Y", or when refId names a different case.
            fetchPutusan(refId, cache);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onCreateView and fetchPutusan, which both run after attach.
        this.appContext = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        Bundle bundle;

        // Opens one of two screens chosen by view id. A click from any other view falls through
        // the switch and does nothing.
        switch (v.getId()) {
            case R.id.das_frag_nav_0_a_count_5: // Amar putusan
                intent = new Intent(getContext(), HtmlContentActivity.class);
                bundle = new Bundle();
                bundle.putString("title", getString(R.string.amar_putusan));
                bundle.putString("isi", content);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.das_frag_nav_0_a_count_3: // jadwal sidang
                intent = new Intent(getContext(), SidangReloader.class);
                bundle = new Bundle();
                bundle.putString("idPerkara", caseId);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Static accessors for other classes. Every setter here returns the value it stored, so a call
     * can sit inside an expression.
     */
    public static String getAuthToken(PutusanDetailFragment fragment) {
        return fragment.authToken;
    }

    public static String setAuthToken(PutusanDetailFragment fragment, String token) {
        fragment.authToken = token;
        return token;
    }

    public static String getFileName(PutusanDetailFragment fragment) {
        return fragment.fileName;
    }

    public static String setFileName(PutusanDetailFragment fragment, String name) {
        fragment.fileName = name;
        return name;
    }

    public static ConnectivityManager getConnectivityManager(PutusanDetailFragment fragment) {
        return fragment.connectivityManager;
    }

    public static String setErrorMessage(PutusanDetailFragment fragment, String errorMessage) {
        fragment.errorMessage = errorMessage;
        return errorMessage;
    }

    public static String getErrorMessage(PutusanDetailFragment fragment) {
        return fragment.errorMessage;
    }

    public static String setCaseYear(PutusanDetailFragment fragment, String caseYear) {
        fragment.caseYear = caseYear;
        return caseYear;
    }

    public static Context getAppContext(PutusanDetailFragment fragment) {
        return fragment.appContext;
    }

    public static String setCourtName(PutusanDetailFragment fragment, String courtName) {
        fragment.courtName = courtName;
        return courtName;
    }

    public static String getCaseYear(PutusanDetailFragment fragment) {
        return fragment.caseYear;
    }

    public static String setTitleText(PutusanDetailFragment fragment, String titleText) {
        fragment.titleText = titleText;
        return titleText;
    }

    public static String getCourtName(PutusanDetailFragment fragment) {
        return fragment.courtName;
    }

    public static String setSubtitleText(PutusanDetailFragment fragment, String subtitleText) {
        fragment.subtitleText = subtitleText;
        return subtitleText;
    }

    public static String getTitleText(PutusanDetailFragment fragment) {
        return fragment.titleText;
    }

    public static String setContent(PutusanDetailFragment fragment, String content) {
        fragment.content = content;
        return content;
    }

    public static String getSubtitleText(PutusanDetailFragment fragment) {
        return fragment.subtitleText;
    }

    public static String setDocumentId(PutusanDetailFragment fragment, String refId) {
        fragment.documentId = refId;
        return refId;
    }

    public static String getDocumentId(PutusanDetailFragment fragment) {
        return fragment.documentId;
    }

    /**
     * Runs styleActionButtons from outside this class, and caseNumber must already be non-null.
     */
    public static void applyActionButtons(PutusanDetailFragment fragment) {
        fragment.styleActionButtons();
    }

    public static SwipeRefreshLayout getSwipeRefresh(PutusanDetailFragment fragment) {
        return fragment.swipeRefresh;
    }

    /**
     * Turns countView3 and countView5 into bold "..." links according to the case number. Pdt and
     * Pid.Pra numbers style only countView5, while the listed criminal types style both. Matching
     * is case-sensitive, so only the listed spellings count: "1/Pid.B/PN" styles both views and
     * "1/pid.b/PN" styles neither.
     */
    public final void styleActionButtons() {
        if (caseNumber.contains("Pdt") || caseNumber.contains("Pid.Pra") || caseNumber.contains("PID.PRA")) {
            countView5.setOnClickListener(this);
            countView5.setText("...");
            countView5.setTextSize(20);
            countView5.setTypeface(null, Typeface.BOLD);
            countView5.setTextColor(getResources().getColor(R.color.colorFloating));
        }

        if (caseNumber.contains("Pid.B") || caseNumber.contains("PID.B")
                || caseNumber.contains("Pid.Sus.Tpk") || caseNumber.contains("PID.SUS.TPK")
                || caseNumber.contains("Pid.Sus.Anak") || caseNumber.contains("PID.SUS.ANAK")
                || caseNumber.contains("Pid.Sus") || caseNumber.contains("PID.SUS")
                || caseNumber.contains("Pid.S") || caseNumber.contains("PID.S")
                || caseNumber.contains("Pid.C") || caseNumber.contains("PID.C")) {
            countView3.setOnClickListener(this);
            countView3.setText("...");
            countView3.setTextSize(20);
            countView3.setTypeface(null, Typeface.BOLD);
            countView3.setTextColor(getResources().getColor(R.color.colorFloating));
            countView5.setOnClickListener(this);
            countView5.setText("...");
            countView5.setTextSize(20);
            countView5.setTypeface(null, Typeface.BOLD);
            countView5.setTextColor(getResources().getColor(R.color.colorFloating));
        }
    }

    /**
     * Builds the view and then loads. The views must be bound and appContext set before
     * loadPutusan runs, because it writes to the views and fetchPutusan queues its request through
     * appContext.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_template_das_put, container, false);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.rec_two_swiperefresh);

        countView0 = (TextView) view.findViewById(R.id.das_frag_nav_0_a_count_0);
        countView1 = (TextView) view.findViewById(R.id.das_frag_nav_0_a_count_1);
        countView2 = (TextView) view.findViewById(R.id.das_frag_nav_0_a_count_2);
        countView3 = (TextView) view.findViewById(R.id.das_frag_nav_0_a_count_3);
        countView4 = (TextView) view.findViewById(R.id.das_frag_nav_0_a_count_4);
        countView5 = (TextView) view.findViewById(R.id.das_frag_nav_0_a_count_5);
        countView6 = (TextView) view.findViewById(R.id.das_frag_nav_0_a_count_6);
        countView7 = (TextView) view.findViewById(R.id.das_frag_nav_0_a_count_7);

        linearLayout2 = (RelativeLayout) view.findViewById(R.id.das_frag_nav_0_linear_2);
        linearLayout3 = (RelativeLayout) view.findViewById(R.id.das_frag_nav_0_linear_3);
        linearLayout5 = (RelativeLayout) view.findViewById(R.id.das_frag_nav_0_linear_5);

        line2 = view.findViewById(R.id.das_frag_nav_0_line_2);
        line3 = view.findViewById(R.id.das_frag_nav_0_line_3);
        line5 = view.findViewById(R.id.das_frag_nav_0_line_5);

        titleLabel = (TextView) view.findViewById(R.id.temp_card_one_L1);

        connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A guest reads as 0 when no login value was stored.
        loginStatus = this.getActivity().getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE)
                .getInt("login", 0);

        // A court name shorter than two characters is used whole.
        courtPrefix = ServerConfig.getCourtName().length() >= 2 ? ServerConfig.getCourtName().substring(0, 2) : ServerConfig.getCourtName();

        titleLabel.setText(getString(R.string.top_info_tab_layout_16));

        // countView5 opens the putusan text for every case type, while countView3 gets its
        // listener only in styleActionButtons.
        countView5.setOnClickListener(this);

        // Without arguments, caseId and caseNumber keep their earlier values, and if caseNumber is
        // null no row is hidden.
        if (getArguments() != null) {
            caseId = getArguments().getString("idPerkara");
            caseNumber = getArguments().getString("noPerkara");
        }

        if (caseNumber != null) {
            // Pdt.P numbers hide row 5 only at a court whose prefix is "PN", and any other number
            // holding Pid or PID hides rows 2, 3 and 5. For example, "3/Pdt.P/PN" at a PN court
            // drops row 5, while "3/Pdt.G/PN" keeps every row.
            if (caseNumber.contains("Pdt.P") || caseNumber.contains("PDT.P")) {
                if (courtPrefix.equals("PN")) {
                    line5.setVisibility(View.GONE);
                    linearLayout5.removeAllViews();
                }
            } else if (caseNumber.contains("Pid") || caseNumber.contains("PID")) {
                line2.setVisibility(View.GONE);
                linearLayout2.removeAllViews();
                line3.setVisibility(View.GONE);
                linearLayout3.removeAllViews();
                line5.setVisibility(View.GONE);
                linearLayout5.removeAllViews();
            }
        }
        // The first load is not forced, but the swipe listener forces its load. That lambda reads
        // caseId when it runs, not when it was set.
        loadPutusan(caseId, false);
        swipeRefresh.setOnRefreshListener(() -> loadPutusan(caseId, true));
        return view;
    }
}
