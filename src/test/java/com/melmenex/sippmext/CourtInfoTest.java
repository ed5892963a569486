/*
 * Robolectric tests of the court-information section, run as a guest unless a test raises the
 * stored login flag. Each test starts from the court stored in setUp, reaches screens by tapping
 * the same items and cards a user would, and waits with TestSupport.idleUntil for asynchronous
 * answers. Tests that change the served data write tsv files into the directory startStandInCopy
 * returns, and tearDown stops that copy.
 */
package com.melmenex.sippmext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.melmenex.sippmext.app.court.info.procedure.CourtProcedureActivity;
import com.melmenex.sippmext.app.court.info.profile.CourtProfileActivity;
import com.melmenex.sippmext.app.court.info.service.CourtServiceActivity;
import com.melmenex.sippmext.feature.service.info.InformasiActivity;
import com.melmenex.sippmext.feature.service.info.fee.SimulasiBiayaActivity;
import com.melmenex.sippmext.login.LoginActivity;
import com.melmenex.sippmext.main.HostActivity;
import com.melmenex.sippmext.web.viewer.WebHostFragment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MainScreenActivity;
import unnamed.ServerConfig;
import unnamed.SharedItemList;
import unnamed.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class CourtInfoTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * clickCard builds this lazily and reuses it for every card within one test. JUnit makes a new
     * instance of the class per test, so each test starts with null.
     */
    private LoginActivity guest;

    @Before
    public void setUp() {
        // Requests left over from an earlier test are cleared, and the shared item list is
        // replaced, so a test that waits for it to fill sees only its own load.
        TestSupport.resetRequests();
        SharedItemList.items = new ArrayList<>();
        // login 0 leaves the user a guest. The court is both stored in preferences and selected in
        // ServerConfig, so screens and requests agree on the court.
        prefs().edit().putString("pengadilan", "PN Purwakarta").putString("int_pengadilan", "Pwk").putInt("login", 0).apply();
        ServerConfig.selectCourt("PN Purwakarta");
    }

    @After
    public void tearDown() {
        TestSupport.stopStandInCopy();
    }

    private SharedPreferences prefs() {
        // This must be the preferences file the app reads, or the values written in setUp would
        // not reach it.
        return app.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE);
    }

    /** Taps the main screen's court-information item, as the user does. */
    private void openCourtInfo(MainScreenActivity screen) {
        TestSupport.tapNavItem(screen, R.string.nav_seputar_pengadilan);
    }

    /** Taps a card of the guest screen's court information; returns what it starts. */
    private Intent clickCard(int card) {
        // The information item is opened once per test, so later clicks land on the same screen.
        if (guest == null) {
            guest = Robolectric.buildActivity(LoginActivity.class).setup().get();
            openCourtInfo(guest);
        }
        guest.findViewById(card).performClick();
        // getNextStartedActivity takes the intent off the queue, so each click returns only what
        // it started, or null when it started nothing.
        return shadowOf(guest).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // A wrong target fails here, naming both classes, before any activity is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theInformationItemOfBothMainScreensShowsItsTwoTabs() {
        guest = Robolectric.buildActivity(LoginActivity.class).setup().get();
        openCourtInfo(guest);
        TabLayout tabs = guest.findViewById(R.id.tab_two_tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(app.getString(R.string.informasi), tabs.getTabAt(0).getText());
        assertEquals(app.getString(R.string.aplikasi), tabs.getTabAt(1).getText());
        // The header shows the stored court name in capitals.
        assertEquals("Seputar PN PURWAKARTA", text(guest, R.id.text_1));

        tabs.getTabAt(1).select();
        // The pager follows the tab selection only after the main looper runs its pending work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) guest.findViewById(R.id.tab_two_pager)).getCurrentItem());

        // Storing login 1 and a role lets the signed-in HostActivity be checked the same way.
        prefs().edit().putInt("login", 1).putString("id_jabatan", "101").putString("jabatan", "pengacara").apply();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        openCourtInfo(host);
        assertEquals(2, ((TabLayout) host.findViewById(R.id.tab_two_tablayout)).getTabCount());
    }

    @Test
    public void anInformationPageShowsTheServersTextAndReloadsOnAPull() throws Exception {
        Path data = TestSupport.startStandInCopy();
        InformasiActivity page = open(InformasiActivity.class, clickCard(R.id.das_frag_nav_1_button_7));
        assertEquals(app.getString(R.string.tidak_pernah_terpidana), page.getTitle().toString());
        // The text arrives asynchronously, so the test polls until the loaded requirement text is
        // shown.
        TestSupport.idleUntil(() -> text(page, R.id.simpleTextView).contains("fotokopi KTP, surat pengantar"));

        // Rewriting informasi.tsv changes what the next request returns; the pull must then show
        // the new row and stop the spinner.
        Files.write(data.resolve("informasi.tsv"), "id\tberita\n6\t<p>Syarat baru</p>\n".getBytes());
        SwipeRefreshLayout swipe = page.findViewById(R.id.rec_one_swiperefresh);
        TestSupport.pullToRefresh(swipe);
        TestSupport.idleUntil(() -> text(page, R.id.simpleTextView).trim().equals("Syarat baru"));
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void theLetterAndECourtButtonsOpenTheirLinks() {
        InformasiActivity letter = open(InformasiActivity.class, clickCard(R.id.das_frag_nav_1_button_7));
        // The letter button is clicked only after the shared items have loaded.
        TestSupport.idleUntil(() -> !SharedItemList.items.isEmpty());
        letter.findViewById(R.id.btnDownloadSurat).performClick();
        assertEquals("https://sipp.pn-batusangkar.go.id/android/formulir/tidak_pernah_terpidana.pdf",
                shadowOf(letter).getNextStartedActivity().getDataString());

        InformasiActivity ecourt = open(InformasiActivity.class, clickCard(R.id.das_frag_nav_1_button_16));
        // The e-court card reuses the same button with another label and sends an ACTION_VIEW
        // link.
        assertEquals(app.getString(R.string.buka_aplikasi_ecourt), text(ecourt, R.id.btnDownloadSurat));
        ecourt.findViewById(R.id.btnDownloadSurat).performClick();
        Intent view = shadowOf(ecourt).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://ecourt.mahkamahagung.go.id/", view.getDataString());

        InformasiActivity manual = open(InformasiActivity.class, clickCard(R.id.das_frag_nav_1_button_17));
        // The manual card hides the button as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, manual.findViewById(R.id.btnDownloadSurat).getVisibility());
    }

    @Test
    public void theCourtPagesShowTheChosenCourtsText() {
        // All three pages are opened before waiting, so their requests run together, and a single
        // poll checks each page's court-specific text.
        Activity profile = open(CourtProfileActivity.class, clickCard(R.id.das_frag_nav_1_button_6));
        Activity service = open(CourtServiceActivity.class, clickCard(R.id.das_frag_nav_1_button_9));
        Activity procedure = open(CourtProcedureActivity.class, clickCard(R.id.das_frag_nav_1_button_10));
        TestSupport.idleUntil(() -> text(profile, R.id.simpleTextView).startsWith("Pengadilan Negeri Purwakarta mengadili")
                && text(service, R.id.simpleTextView).startsWith("Layanan PN Purwakarta")
                && text(procedure, R.id.simpleTextView).startsWith("Prosedur berperkara di PN Purwakarta"));
        assertEquals(app.getString(R.string.layanan_pengadilan), service.getTitle().toString());
    }

    @Test
    public void theMapCardsNeedAMapsAppAndTheFeeCardOpensTheSimulation() {
        // With no app able to show geo links, the map card starts nothing.
        assertNull(clickCard(R.id.das_frag_nav_1_button_11));

        ComponentName maps = new ComponentName("com.google.android.apps.maps", "Maps");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addDataScheme("geo");
        // Implicit intents resolve only to filters that carry CATEGORY_DEFAULT, so the registered
        // activity needs it to be found.
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(maps, geo);
        // Both map cards now start geo intents: one marks the court's place, the other carries a
        // search term.
        assertEquals("geo:-6.558311,107.447452?q=-6.558311,107.447452(PN Purwakarta)", clickCard(R.id.das_frag_nav_1_button_11).getDataString());
        assertEquals("geo:-6.558311,107.447452?q=Bank Rakyat Indonesia", clickCard(R.id.das_frag_nav_1_button_15).getDataString());

        assertEquals(SimulasiBiayaActivity.class.getName(), clickCard(R.id.das_frag_nav_1_button_12).getComponent().getClassName());
    }

    @Test
    public void theWebCardsOpenTheirSiteThatKeepsItsOwnLinksAndPinsTheBundledCertificate() throws Exception {
        Intent site = clickCard(R.id.das_frag_nav_1_button_14);
        // The website card only passes its address as the url extra; the test never opens that
        // activity.
        assertEquals("http://pn-purwakarta.go.id/", site.getStringExtra("url"));
        WebHostFragment page = open(WebHostFragment.class, clickCard(R.id.das_frag_nav_1_button_13));
        assertEquals(app.getString(R.string.aplikasi_sipp), page.getTitle().toString());
        // On creation the web page loads the chosen court's address.
        assertEquals("http://sipp.pn-purwakarta.go.id/", shadowOf(page.webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        // Links on the court's own host stay in the WebView (false); any other host goes to an
        // outside activity (true).
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "http://sipp.pn-purwakarta.go.id/list_perkara"));
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "https://example.org/"));
        assertEquals("https://example.org/", shadowOf(page).getNextStartedActivity().getDataString());
        // A longer host that merely begins with the court's host name still counts as outside, so
        // a prefix of the address is not a match.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "http://sipp.pn-purwakarta.go.id.example.org/"));

        X509Certificate bundled = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(app.getResources().openRawResource(R.raw.direktori_putusan));
        // A one-element array lets the anonymous handler record its last call.
        String[] answer = new String[1];
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answer[0] = "proceed";
            }

            @Override
            public void cancel() {
                answer[0] = "cancel";
            }
        };
        client.onReceivedSslError(page.webView, handler, new SslError(SslError.SSL_UNTRUSTED, new SslCertificate(bundled), "https://x/"));
        // An SSL error whose certificate is the bundled one lets the load proceed.
        assertEquals("proceed", answer[0]);
        SslCertificate other = new SslCertificate("other", "other", new Date(), new Date());
        client.onReceivedSslError(page.webView, handler, new SslError(SslError.SSL_UNTRUSTED, other, "https://x/"));
        // Any other certificate is canceled; the same handler is reused, so its answer is
        // overwritten.
        assertEquals("cancel", answer[0]);
    }

    @Test
    public void theManualBookMenuItemOpensTheFirstLink() {
        // Before the links have come nothing opens.
        System.setProperty("sipp.server", "http://127.0.0.1:1/");
        // The server address is set before the screen is built, so this screen's requests go to
        // that address.
        guest = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(guest).clickMenuItem(R.id.menu_manual_book);
        assertEquals(null, shadowOf(guest).getNextStartedActivity());
        // The copy is stopped and a new screen is built; the test then waits for the shared items
        // before the menu opens the manual's link.
        TestSupport.stopStandInCopy();
        guest = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.idleUntil(() -> !SharedItemList.items.isEmpty());
        shadowOf(guest).clickMenuItem(R.id.menu_manual_book);
        assertEquals("https://sipp.pn-batusangkar.go.id/android/buku_manual.pdf", shadowOf(guest).getNextStartedActivity().getDataString());
    }

    @Test
    public void loggingOutFromAnInformationPageRestartsTheApp() {
        prefs().edit().putInt("login", 1).apply();
        // The page is started directly with an id extra instead of through a card, with login set
        // to 1.
        InformasiActivity page = Robolectric.buildActivity(InformasiActivity.class, new Intent(app, InformasiActivity.class).putExtra("id", "9")).setup().get();
        shadowOf(page).clickMenuItem(R.id.menu_logout);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the confirmed logout run before the restart is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Logout resets the stored login flag to 0 and finishes the page.
        assertEquals(0, prefs().getInt("login", 1));
        assertTrue(page.isFinishing());
    }
}
