/*
 * Builds and shows an AlertDialog where a region is picked through four spinners and a fee is
 * fetched, then hands the selection to the host activity's addRow when the save button is pressed.
 * showDialog must run first, because it inflates rootView and looks up every view that the fetch
 * and adapter methods dereference. Each fetch turns the refresh indicator on and queues a request
 * through RequestManager whose listeners receive this dialog. The static accessors give those
 * listener classes read and write access to the codes, flags, item lists and views. The chosen
 * codes are kept in fields and are joined into both the request URLs and the request ids.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.deposit.fee.PanjarCalcActivity;

import java.util.ArrayList;

import org.json.JSONArray;

public class CostInputDialog {
    /**
     * Set in submitSelection from nameView's current text.
     */
    public String kabKotaName;
    /**
     * The region codes start null, and string concatenation in the fetch methods turns a null code
     * into the text "null" in both the URL and the id.
     */
    public String kabKotaCode;
    public String kecamatanCode;
    public String kelurahanCode;
    /**
     * Last path segment of the fee URL and the final suffix of the fee request id.
     */
    public String callCode;
    /**
     * Set in submitSelection from countView's current text.
     */
    public String countText;
    /**
     * Selects the label and the title in showDialog and must be non-null, because a switch on a
     * null String throws NullPointerException. A value outside the five cases leaves the label
     * unchanged and the title empty.
     */
    public String type;
    /**
     * Starts at 0 in the constructor, changes through setAmount, and is passed to addRow
     * unchanged.
     */
    public int amount;
    /**
     * The value "P" picks the first party's wording in showDialog and any other value picks the
     * opposing party's. It must be non-null whenever type matches a case, because equals is called
     * on it.
     */
    public String party;

    public Spinner typeSpinner;
    public Spinner kabKotaSpinner;
    public Spinner kecamatanSpinner;
    public Spinner kelurahanSpinner;

    public TextView nameView;
    public TextView countView;
    public TextView feeView;
    public TextView labelView;

    /**
     * Backing lists for the spinner adapters. Reloads and the set*Adapter methods replace the list
     * object rather than clearing it, so an adapter built earlier keeps pointing at the old list.
     */
    public ArrayList<String> typeItems = new ArrayList<>();
    public ArrayList<String> kabKotaItems = new ArrayList<>();
    public ArrayList<String> kecamatanItems = new ArrayList<>();
    public ArrayList<String> kelurahanItems = new ArrayList<>();

    /**
     * Apart from showDialog clearing initialized, this class changes these flags only through its
     * static setters.
     */
    public boolean initialized = false;
    public boolean kecamatanLoaded = false;
    public boolean kelurahanLoaded = false;
    public boolean pickerReady = false;

    public PanjarCalcActivity host;
    public View rootView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Obtained in showDialog, and null before that call.
     */
    public ConnectivityManager connectivity;

    public CostInputDialog(final PanjarCalcActivity host, final String type, final String party) {
        this.amount = 0;
        this.host = host;
        this.type = type;
        this.party = party;
    }

    /**
     * Static accessors for callers that hold only a dialog reference. Each setter returns the
     * value it assigned, and each trigger method calls the matching instance method.
     */
    public static int setAmount(final CostInputDialog d, final int amount) {
        return d.amount = amount;
    }

    public static String setKecamatanCode(final CostInputDialog d, final String kecamatanCode) {
        return d.kecamatanCode = kecamatanCode;
    }

    public static void triggerRefresh(final CostInputDialog d) {
        d.refresh();
    }

    public static void applyKabKotaItems(final CostInputDialog d, final ArrayList list) {
        d.setKabKotaAdapter(list);
    }

    public static boolean setKecamatanLoaded(final CostInputDialog d, final boolean b) {
        return d.kecamatanLoaded = b;
    }

    public static SwipeRefreshLayout getRefreshLayout(final CostInputDialog d) {
        return d.refreshLayout;
    }

    public static String setKelurahanCode(final CostInputDialog d, final String kelurahanCode) {
        return d.kelurahanCode = kelurahanCode;
    }

    public static void applyKecamatanItems(final CostInputDialog d, final ArrayList list) {
        d.setKecamatanAdapter(list);
    }

    public static boolean setKelurahanLoaded(final CostInputDialog d, final boolean b) {
        return d.kelurahanLoaded = b;
    }

    public static String setCallCode(final CostInputDialog d, final String callCode) {
        return d.callCode = callCode;
    }

    public static void triggerKabKotaReload(final CostInputDialog d) {
        d.reloadKabKotaList();
    }

    public static void applyKelurahanItems(final CostInputDialog d, final ArrayList list) {
        d.setKelurahanAdapter(list);
    }

    public static boolean setPickerReady(final CostInputDialog d, final boolean pickerReady) {
        return d.pickerReady = pickerReady;
    }

    public static String setKabKotaCode(final CostInputDialog d, final String kabKotaCode) {
        return d.kabKotaCode = kabKotaCode;
    }

    public static boolean isKecamatanLoaded(final CostInputDialog d) {
        return d.kecamatanLoaded;
    }

    public static boolean setInitialized(final CostInputDialog d, final boolean initialized) {
        return d.initialized = initialized;
    }

    public static void triggerKecamatanReload(final CostInputDialog d) {
        d.reloadKecamatanList();
    }

    public static boolean isKelurahanLoaded(final CostInputDialog d) {
        return d.kelurahanLoaded;
    }

    public static void triggerKelurahanReload(final CostInputDialog d) {
        d.reloadKelurahanList();
    }

    public static boolean isPickerReady(final CostInputDialog d) {
        return d.pickerReady;
    }

    public static void triggerFeeLoad(final CostInputDialog d) {
        d.fetchFee();
    }

    public static TextView getNameView(final CostInputDialog d) {
        return d.nameView;
    }

    public static ArrayList getKabKotaItems(final CostInputDialog d) {
        return d.kabKotaItems;
    }

    public static ArrayList getKecamatanItems(final CostInputDialog d) {
        return d.kecamatanItems;
    }

    public static ArrayList getKelurahanItems(final CostInputDialog d) {
        return d.kelurahanItems;
    }

    public static ConnectivityManager getConnectivityManager(final CostInputDialog d) {
        return d.connectivity;
    }

    public static int getAmount(final CostInputDialog d) {
        return d.amount;
    }

    public static TextView getFeeView(final CostInputDialog d) {
        return d.feeView;
    }

    public static String getType(final CostInputDialog d) {
        return d.type;
    }

    public static String getParty(final CostInputDialog d) {
        return d.party;
    }

    public static PanjarCalcActivity getHost(final CostInputDialog d) {
        return d.host;
    }

    public static void triggerSubmit(final CostInputDialog d) {
        d.submitSelection();
    }

    public static boolean isInitialized(final CostInputDialog d) {
        return d.initialized;
    }

    /**
     * Drops the current kab/kota list, queues a new fetch and attaches a fresh
     * SpinnerSelectionListener4. The spinner keeps its existing adapter, and the old list inside
     * it, until setKabKotaAdapter is called.
     */
    public final void reloadKabKotaList() {
        kabKotaItems = new ArrayList<>();
        fetchKabKota();
        kabKotaSpinner.setOnItemSelectedListener(new SpinnerSelectionListener4(this));
    }

    /**
     * Same pattern for kecamatan, using SpinnerSelectionListener.
     */
    public final void reloadKecamatanList() {
        kecamatanItems = new ArrayList<>();
        fetchKecamatan();
        kecamatanSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
    }

    /**
     * Same pattern for kelurahan, using SpinnerSelectionListener2.
     */
    public final void reloadKelurahanList() {
        kelurahanItems = new ArrayList<>();
        fetchKelurahan();
        kelurahanSpinner.setOnItemSelectedListener(new SpinnerSelectionListener2(this));
    }

    /**
     * Rebuilds typeItems from ServerConfig.provinceNames in array order, so spinner position i
     * shows provinceNames[i]. Each call also attaches a new TypeSpinnerListener.
     */
    public final void setupTypeSpinner() {
        typeItems = new ArrayList<>();
        for (int i = 0; i < ServerConfig.provinceNames.length; i++) {
            typeItems.add(ServerConfig.provinceNames[i]);
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(rootView.getContext(), R.layout.notification_template_spinn, typeItems);
        adapter.setDropDownViewResource(R.layout.notification_template_spinn);
        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(new TypeSpinnerListener(this));
    }

    /**
     * Turns the refresh indicator on, then queues a String request for the fee. With codes 13, 01,
     * 005 and 2 the id is "Kel13010052" and the URL ends in biaya_panggilan/13/01/005/2. The id
     * shares the "Kel" prefix with fetchKelurahan's id and differs from it only by the callCode
     * suffix. Unlike the three list fetches, this one also passes the URL to addToRequestQueue.
     */
    public final void fetchFee() {
        refreshLayout.setRefreshing(true);
        final String id = "Kel" + kabKotaCode + kecamatanCode + kelurahanCode + callCode;
        final String feeUrl = ServerConfig.getBaseUrl() + "setup_pn_batusangkar/biaya_panggilan/" + kabKotaCode + "/" + kecamatanCode + "/" + kelurahanCode + "/" + callCode;
        final Request<String> fr = new PriorityRequest(this, feeUrl, new FeeResponseListener(this), new FeeErrorListener(this));
        fr.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));
        RequestManager.getInstance(host).addToRequestQueue(fr, id, feeUrl);
    }

    /**
     * Fetches the kab/kota list as a JSON array for kabKotaCode. The id is "KabKota" plus that
     * code, for example "KabKota13".
     */
    public final void fetchKabKota() {
        refreshLayout.setRefreshing(true);
        final String id = "KabKota" + kabKotaCode;
        final String kkUrl = ServerConfig.getBaseUrl() + "setup_pn_batusangkar/kab_kota/" + kabKotaCode;
        final Request<JSONArray> kkr = new NormalPriorityRequest3(this, kkUrl, new JsonArrayResponseListener3(this), new NetworkErrorCallback2(this));
        kkr.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));
        RequestManager.getInstance(host).addToRequestQueue(kkr, id);
    }

    /**
     * Fetches the kecamatan list at kec/kabKota/kecamatan. Codes are joined with no separator in
     * the id, so "1" and "301" give the same id "Kec1301" as "13" and "01".
     */
    public final void fetchKecamatan() {
        refreshLayout.setRefreshing(true);
        final String id = "Kec" + kabKotaCode + kecamatanCode;
        final String kecUrl = ServerConfig.getBaseUrl() + "setup_pn_batusangkar/kec/" + kabKotaCode + "/" + kecamatanCode;
        final Request<JSONArray> kecr = new NormalPriorityRequest3(this, kecUrl, new KecamatanResponseListener(this), new KecamatanErrorListener(this));
        kecr.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));
        RequestManager.getInstance(host).addToRequestQueue(kecr, id);
    }

    /**
     * Fetches the kelurahan list at kel/kabKota/kecamatan/kelurahan. The id is "Kel" followed by
     * the three codes.
     */
    public final void fetchKelurahan() {
        refreshLayout.setRefreshing(true);
        final String id = "Kel" + kabKotaCode + kecamatanCode + kelurahanCode;
        final String kelUrl = ServerConfig.getBaseUrl() + "setup_pn_batusangkar/kel/" + kabKotaCode + "/" + kecamatanCode + "/" + kelurahanCode;
        final Request<JSONArray> kelr = new NormalPriorityRequest3(this, kelUrl, new KelurahanResponseListener(this), new KelurahanErrorListener(this));
        kelr.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));
        RequestManager.getInstance(host).addToRequestQueue(kelr, id);
    }

    public void showDialog() {
        rootView = LayoutInflater.from(host).inflate(R.layout.notification_template_das_calc_det, null);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.rec_one_swiperefresh);
        typeSpinner = (Spinner) rootView.findViewById(R.id.spinner_1);
        kabKotaSpinner = (Spinner) rootView.findViewById(R.id.spinner_2);
        kecamatanSpinner = (Spinner) rootView.findViewById(R.id.spinner_3);
        kelurahanSpinner = (Spinner) rootView.findViewById(R.id.spinner_4);
        labelView = (TextView) rootView.findViewById(R.id.das_frag_nav_0_text_1);
        nameView = (TextView) rootView.findViewById(R.id.das_frag_nav_0_a_count_1);
        countView = (TextView) rootView.findViewById(R.id.das_frag_nav_0_a_count_6);
        feeView = (TextView) rootView.findViewById(R.id.das_frag_nav_0_a_count_7);
        connectivity = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Must come after feeView is looked up, because it sets that view's background.
        applyFeeBorder();
        // Custom dialog title, with its text set by the type and party switch below.
        final TextView myMsg = new TextView(host);
        // Each case sets the field label and the title text as a pair, and there is no default
        // branch.
        switch (type) {
            case "gugatan":
                if (party.equals("P")) {
                    labelView.setText(host.getResources().getString(R.string.nama_penggugat));
                    myMsg.setText(host.getResources().getString(R.string.tambah_penggugat));
                    break;
                } else {
                    labelView.setText(host.getResources().getString(R.string.nama_tergugat));
                    myMsg.setText(host.getResources().getString(R.string.tambah_tergugat));
                    break;
                }
            case "banding":
                if (party.equals("P")) {
                    labelView.setText(host.getResources().getString(R.string.nama_pemohon_banding));
                    myMsg.setText(host.getResources().getString(R.string.tambah_pemohon_banding));
                    break;
                } else {
                    labelView.setText(host.getResources().getString(R.string.nama_termohon_banding));
                    myMsg.setText(host.getResources().getString(R.string.tambah_termohon_banding));
                    break;
                }
            case "kasasi":
                if (party.equals("P")) {
                    labelView.setText(host.getResources().getString(R.string.nama_pemohon_kasasi));
                    myMsg.setText(host.getResources().getString(R.string.tambah_pemohon_kasasi));
                    break;
                } else {
                    labelView.setText(host.getResources().getString(R.string.nama_termohon_kasasi));
                    myMsg.setText(host.getResources().getString(R.string.tambah_termohon_kasasi));
                    break;
                }
            case "pk":
                if (party.equals("P")) {
                    labelView.setText(host.getResources().getString(R.string.nama_pemohon_pk));
                    myMsg.setText(host.getResources().getString(R.string.tambah_pemohon_pk));
                    break;
                } else {
                    labelView.setText(host.getResources().getString(R.string.nama_termohon_pk));
                    myMsg.setText(host.getResources().getString(R.string.tambah_termohon_pk));
                    break;
                }
            case "permohonan":
                if (party.equals("P")) {
                    labelView.setText(host.getResources().getString(R.string.nama_pemohon));
                    myMsg.setText(host.getResources().getString(R.string.tambah_pemohon));
                    break;
                } else {
                    labelView.setText(host.getResources().getString(R.string.nama_termohon));
                    myMsg.setText(host.getResources().getString(R.string.tambah_termohon));
                    break;
                }
        }
        // Cleared before the type spinner gets its listener, so reopening the dialog on the same
        // instance starts with the flag false.
        initialized = false;
        refreshLayout.setOnRefreshListener(new DialogRefreshListener(this));
        setupTypeSpinner();
        // Gravity value 1 is Gravity.CENTER_HORIZONTAL, and the padding values are in pixels.
        myMsg.setGravity(1);
        myMsg.setPadding(1, 30, 1, 30);
        myMsg.setBackgroundColor(ContextCompat.getColor(host, R.color.colorDetailPopup));
        myMsg.setTextSize(20.0f);
        myMsg.setTextColor(ContextCompat.getColor(host, R.color.backgroundcolor));
        final AlertDialog.Builder builder = new AlertDialog.Builder(host);
        // Saving goes through SaveClickListener, and no negative button is set.
        builder.setPositiveButton(host.getResources().getString(R.string.simpan), new SaveClickListener(this));
        builder.setCustomTitle(myMsg);
        builder.setView(rootView);
        builder.create();
        builder.show();
    }

    /**
     * Reads both text views at the moment of the press and passes them to host.addRow with the
     * stored codes, amount and party. Any code that was never set stays null.
     */
    public final void submitSelection() {
        kabKotaName = nameView.getText().toString();
        countText = countView.getText().toString();
        host.addRow(kabKotaName, kabKotaCode, kecamatanCode, kelurahanCode, callCode, countText, amount, party);
    }

    /**
     * Gives feeView a background of a rectangle with a 2 px red stroke and 15 px rounded corners.
     */
    public final void applyFeeBorder() {
        final GradientDrawable border = new GradientDrawable();
        border.setShape(GradientDrawable.RECTANGLE);
        border.setStroke(2, Color.RED);
        border.setCornerRadius(15.0f);
        feeView.setBackgroundDrawable(border);
    }

    /**
     * Installs a new adapter over the given list, which also becomes kabKotaItems. The two methods
     * below do the same for the kecamatan and kelurahan spinners.
     */
    public final void setKabKotaAdapter(final ArrayList<String> items) {
        kabKotaItems = items;
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(rootView.getContext(), R.layout.notification_template_spinn, kabKotaItems);
        adapter.setDropDownViewResource(R.layout.notification_template_spinn);
        kabKotaSpinner.setAdapter(adapter);
    }

    public final void setKecamatanAdapter(final ArrayList<String> items) {
        kecamatanItems = items;
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(rootView.getContext(), R.layout.notification_template_spinn, kecamatanItems);
        adapter.setDropDownViewResource(R.layout.notification_template_spinn);
        kecamatanSpinner.setAdapter(adapter);
    }

    public final void setKelurahanAdapter(final ArrayList<String> items) {
        kelurahanItems = items;
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(rootView.getContext(), R.layout.notification_template_spinn, kelurahanItems);
        adapter.setDropDownViewResource(R.layout.notification_template_spinn);
        kelurahanSpinner.setAdapter(adapter);
    }

    /**
     * Empties the three result views, rebuilds the type spinner and gives the other three spinners
     * new empty lists. Codes, amount and flags keep their values.
     */
    public final void refresh() {
        nameView.setText("");
        countView.setText("");
        feeView.setText("");
        setupTypeSpinner();
        setKabKotaAdapter(kabKotaItems = new ArrayList<>());
        setKecamatanAdapter(kecamatanItems = new ArrayList<>());
        setKelurahanAdapter(kelurahanItems = new ArrayList<>());
    }
}
