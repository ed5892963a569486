/*
 * Drives the verdict tab, a party's case list across courts and the court's district list through
 * real activities under Robolectric, checking rows, paging, search, taps and failure toasts. Each
 * test writes the settings through prefs (or generalData) and then builds the screen, so the court
 * and user are fixed before any request is made. Tests that change data take a copy of the data
 * files from TestSupport.startStandInCopy and edit files in it; setUp resets the recorded requests
 * and tearDown calls stopStandInCopy. The helpers verdicts, generalData, text and scrollToEnd all
 * idle the main looper before reading views, so posted work and answers have landed before
 * anything is asserted.
 */
package com.melmenex.sippmext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.year;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melmenex.sippmext.app.court.info.area.CourtAreaActivity;
import com.melmenex.sippmext.feature.service.info.network.NetworkActivity;
import com.melmenex.sippmext.login.LoginActivity;
import com.melmenex.sippmext.main.HostActivity;
import com.melmenex.sippmext.perkara.view.PerkaraDetailActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.CaseDetailFragment;
import unnamed.FormatUtils;
import unnamed.ItemNetworkHost;
import unnamed.ParentTabsFragment;
import unnamed.ServerConfig;
import unnamed.TestSupport;

/** The user's verdicts, a party's cases in every court and the court's districts, from the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class MoreListsTest {
    /**
     * The application context, used for the settings file, string resources and the shadowed
     * package manager.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.resetRequests();
    }

    @After
    public void tearDown() {
        TestSupport.stopStandInCopy();
    }

    /**
     * The login flag and the two jabatan keys decide which user's tabs and data the screens show,
     * for example 1/"101"/"pengacara" for the user with eleven verdicts and 0/""/"" for a guest.
     * selectCourt is given the same court name as the "pengadilan" setting, so the settings and
     * the requests name one court.
     */
    private void prefs(int login, String userId, String jabatan) {
        app.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE).edit()
                .putString("pengadilan", "PN Purwakarta").putString("int_pengadilan", "Pwk").putInt("login", login)
                .putString("id_jabatan", userId).putString("jabatan", jabatan).putInt("akta_cerai", 0).apply();
        ServerConfig.selectCourt("PN Purwakarta");
    }

    /** The last tab of the user's case tabs, the verdicts, once its first answer is in. */
    private ItemNetworkHost verdicts(HostActivity screen) {
        // Idles first so that the host's tabs fragment is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ParentTabsFragment tabs = (ParentTabsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Checks that the last tab is the verdicts tab before selecting it, so a change in tab
        // order fails here instead of as a wrong row later.
        assertEquals(app.getString(R.string.tab_putusanku), tabs.getTabLayout().getTabAt(tabs.getTabLayout().getTabCount() - 1).getText());
        tabs.getTabLayout().getTabAt(tabs.getTabLayout().getTabCount() - 1).select();
        ItemNetworkHost page = null;
        // The page is found by type. If several children are ItemNetworkHost, the last one listed
        // wins, and page stays null if there are none.
        for (Fragment fragment : tabs.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ItemNetworkHost) {
                page = (ItemNetworkHost) fragment;
            }
        }
        // Copied to an effectively final local because the lambda below cannot capture page, which
        // the loop reassigns.
        ItemNetworkHost list = page;
        // The first load counts as finished once the refresh indicator stops.
        TestSupport.idleUntil(() -> !list.swipeRefresh.isRefreshing());
        return list;
    }

    /**
     * The row must be laid out; otherwise findViewHolderForAdapterPosition returns null and this
     * throws.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    private static void scrollToEnd(RecyclerView list, int rows) {
        // Scrolls far past the end so that the list's end-of-list handling asks for the next page.
        list.scrollBy(0, 100000);
        // Advances the looper clock by 700 ms so that work posted with a delay, such as the next
        // page's request, gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // With rows data rows, the adapter holds rows + 1 items, the last being the loading row;
        // for example, 11 verdicts give 12 items.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == rows + 1);
        // Brings the loading row itself into view so that its holder exists for the visibility
        // check.
        list.scrollToPosition(rows);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLawyerSeesTheVerdictsOfHisCasesPageByPageAndOpensTheirCase() {
        prefs(1, "101", "pengacara");
        HostActivity screen = Robolectric.buildActivity(HostActivity.class).setup().get();
        ItemNetworkHost list = verdicts(screen);
        assertEquals(app.getString(R.string.top_info_tab_layout_11), list.infoText.getText().toString());
        // Eleven items before any scrolling are ten verdicts plus the loading row, so one page
        // holds ten.
        assertEquals(11, list.adapter.getItemCount());
        assertEquals("3/Pid.Sus/" + year(0) + "/PN Pwk", text(list.recyclerView, 0, R.id.temp_card_four_b_L1));
        assertEquals("Putusan sudah diunggah", text(list.recyclerView, 0, R.id.temp_card_four_b_R1));
        // Row 0 has an uploaded verdict and row 1 does not, so the icon text tells the two states
        // apart.
        assertEquals(app.getString(R.string.sudah_tersedia), text(list.recyclerView, 0, R.id.temp_card_four_b_icon));
        // The expected date goes through FormatUtils.formatDate, so the assertion follows whatever
        // format that method produces.
        assertEquals(app.getString(R.string.tgl_putusan) + " : " + FormatUtils.formatDate(year(0) + "-01-03"), text(list.recyclerView, 0, R.id.temp_card_four_b_R2));
        assertEquals(app.getString(R.string.belum_tersedia), text(list.recyclerView, 1, R.id.temp_card_four_b_icon));

        // The next page's row is shown as a row, and the loading row goes once the short page is in.
        scrollToEnd(list.recyclerView, 11);
        // Row 10 is the eleventh verdict, the only row on the second page.
        assertEquals("3/Pdt.G/" + year(0) + "/PN Pwk", text(list.recyclerView, 10, R.id.temp_card_four_b_L1));
        // Position 11 is the loading row, which hides its spinner once a page shorter than ten has
        // arrived.
        assertEquals(View.GONE, list.recyclerView.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.loading).getVisibility());

        // getNextStartedActivity pops the intent, so the later call sees only the intent started
        // by the long click.
        list.recyclerView.findViewHolderForAdapterPosition(10).itemView.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(PerkaraDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1022", detail.getStringExtra("idPerkara"));
        assertEquals("3/Pdt.G/" + year(0) + "/PN Pwk", detail.getStringExtra("noPerkara"));
        // The long click counts as handled (performLongClick returns true) and opens row 9's case,
        // id 1019.
        assertTrue(list.recyclerView.findViewHolderForAdapterPosition(9).itemView.performLongClick());
        assertEquals("1019", shadowOf(screen).getNextStartedActivity().getStringExtra("idPerkara"));
    }

    @Test
    public void theToolbarSearchNarrowsTheVerdictsAndAPullShowsNewOnes() throws Exception {
        // The row appended below goes into this copy, so other tests still see the original data.
        Path data = TestSupport.startStandInCopy();
        prefs(1, "202", "pihak");
        HostActivity screen = Robolectric.buildActivity(HostActivity.class).setup().get();
        ItemNetworkHost list = verdicts(screen);
        // filteredItems holds only verdict rows and never the loading row; user 202 has three.
        assertEquals(3, list.adapter.filteredItems.size());
        screen.searchView.setIconified(false);
        // Opening the toolbar search swaps the tab's info line for the search hint.
        assertEquals(app.getString(R.string.top_info_tab_layout_3_cari_detail_3), list.infoText.getText().toString());
        screen.searchView.setQuery("maya", false);
        // "maya" matches only case 1022. The filter's result arrives after posted work runs, hence
        // the wait.
        TestSupport.idleUntil(() -> list.adapter.filteredItems.size() == 1);
        assertEquals("1022", String.valueOf(list.adapter.filteredItems.get(0).id));
        // An empty query brings back all three rows.
        screen.searchView.setQuery("", false);
        TestSupport.idleUntil(() -> list.adapter.filteredItems.size() == 3);

        // Appends one more verdict row carrying user id 202, in the same tab-separated layout as
        // the file's other rows.
        Files.write(data.resolve("putusan.tsv"), "Pwk\t1018\t3/Pdt.P/{Y}/PN Pwk\tPermohonan Ganti Nama\tMaya Anggraini\t-\tAgus Pranoto, S.H.\t{Y}-09-01\tPutusan belum diunggah\t\t202\t\n".getBytes(), StandardOpenOption.APPEND);
        // A pull reloads the tab, and the appended row raises the count from three to four.
        TestSupport.pullAndWait(list.swipeRefresh);
        TestSupport.idleUntil(() -> list.adapter.filteredItems.size() == 4);
    }

    @Test
    public void aUserWithoutVerdictsIsToldSoAndAnUnreadableAnswerIsReported() throws Exception {
        // User 203 has no verdicts, so the info line shows the empty-list text.
        prefs(1, "203", "pihak");
        ItemNetworkHost empty = verdicts(Robolectric.buildActivity(HostActivity.class).setup().get());
        assertEquals(app.getString(R.string.top_info_tab_layout_11_null), empty.infoText.getText().toString());

        Path data = TestSupport.startStandInCopy();
        // Without the verdict table, the answer for user 101 cannot be read.
        Files.delete(data.resolve("putusan.tsv"));
        // Requests are reset again so that the second screen starts as it would after setUp.
        TestSupport.resetRequests();
        prefs(1, "101", "pengacara");
        ItemNetworkHost failed = verdicts(Robolectric.buildActivity(HostActivity.class).setup().get());
        TestSupport.idleUntil(() -> ShadowToast.showedToast(app.getString(R.string.gagal_parsing_item)));
        // One item means only the loading row is left after the failure toast.
        assertEquals(1, failed.adapter.getItemCount());
    }

    /** Opens the general data of a case as the case row's tap does. */
    private CaseDetailFragment generalData(String id, String number) {
        // Settings are reset to a guest (login 0) before the detail screen opens.
        prefs(0, "", "");
        // The extras are the ones a row tap puts in, as the first test checks.
        Intent intent = new Intent(app, PerkaraDetailActivity.class).putExtra("idPerkara", id).putExtra("noPerkara", number);
        PerkaraDetailActivity detail = Robolectric.buildActivity(PerkaraDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast assumes the first fragment is the general-data page and fails otherwise.
        return (CaseDetailFragment) detail.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void aPartysNameOpensThePartysCasesInEveryCourtNumberedAndSearchable() {
        CaseDetailFragment page = generalData("1016", "4/Pdt.P/" + year(0) + "/PN Pwk");
        TestSupport.idleUntil(() -> !page.swipeRefresh.isRefreshing());
        // Tapping the first party puts the name in the "pihak" extra; the test then builds
        // NetworkActivity from that very intent.
        page.party1View.performClick();
        Intent intent = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals("Andi Wijaya", intent.getStringExtra("pihak"));
        NetworkActivity cases = Robolectric.buildActivity(NetworkActivity.class, intent).setup().get();
        // Waits both for loading to end and for the total line, perkara_pihak_total formatted with
        // 11 and the name.
        TestSupport.idleUntil(() -> !cases.swipeRefreshLayout.isRefreshing()
                && app.getString(R.string.perkara_pihak_total, 11, "Andi Wijaya").equals(cases.infoText.getText().toString()));
        assertEquals(View.INVISIBLE, cases.progressBar.getVisibility());
        // Ten of the eleven cases are shown on the first page.
        assertEquals(10, cases.adapter.displayedItems.size());
        // Headings are numbered from 1, as "1. " followed by the case number.
        assertEquals("1. 1/Pid.B/" + year(0) + "/PN Pwk", text(cases.recyclerView, 0, R.id.das_frag_nav_0_a_count_0));
        assertEquals("PN Purwakarta", text(cases.recyclerView, 0, R.id.das_frag_nav_0_text_3));
        assertEquals("Minutasi", text(cases.recyclerView, 0, R.id.das_frag_nav_0_a_count_3));

        // The eleventh case, from another court (PN Bdg), arrives only with the second page.
        scrollToEnd(cases.recyclerView, 11);
        assertEquals("11. 12/Pdt.G/" + year(0) + "/PN Bdg", text(cases.recyclerView, 10, R.id.das_frag_nav_0_a_count_0));
        SearchView search = cases.findViewById(R.id.perkara_pihak_search);
        // "karawang" matches two of the eleven; clearing the query restores all 11, so the search
        // runs over both loaded pages.
        search.setQuery("karawang", false);
        TestSupport.idleUntil(() -> cases.adapter.displayedItems.size() == 2);
        search.setQuery("", false);
        TestSupport.idleUntil(() -> cases.adapter.displayedItems.size() == 11);

        // A party that is not published opens nothing.
        CaseDetailFragment hidden = generalData("1022", "3/Pdt.G/" + year(0) + "/PN Pwk");
        TestSupport.idleUntil(() -> !hidden.swipeRefresh.isRefreshing());
        hidden.party1View.performClick();
        // No started activity means the tap on an unpublished party did nothing.
        assertNull(shadowOf(hidden.getActivity()).getNextStartedActivity());
    }

    @Test
    public void thePartysListReportsFailuresAndReloadsOnAPull() throws Exception {
        Path data = TestSupport.startStandInCopy();
        Path table = data.resolve("perkara_pihak.tsv");
        // The table's bytes are kept so the file can be restored before the pull.
        byte[] rows = Files.readAllBytes(table);
        Files.delete(table);
        NetworkActivity cases = Robolectric.buildActivity(NetworkActivity.class,
                new Intent(app, NetworkActivity.class).putExtra("pihak", "Fajar Nugroho")).setup().get();
        // The total request and the list request fail separately, each with its own toast, and the
        // refresh indicator must still stop.
        TestSupport.idleUntil(() -> ShadowToast.showedToast(app.getString(R.string.gagal_parsing_total))
                && ShadowToast.showedToast(app.getString(R.string.error_koneksi)) && !cases.swipeRefreshLayout.isRefreshing());
        // The progress bar is hidden after a failure just as after a success.
        assertEquals(View.INVISIBLE, cases.progressBar.getVisibility());

        // With the file restored, a pull reloads: Fajar Nugroho has two cases, and the second is
        // headed "2. " with a PN Bsk number.
        Files.write(table, rows);
        TestSupport.pullAndWait(cases.swipeRefreshLayout);
        TestSupport.idleUntil(() -> cases.adapter.displayedItems.size() == 2);
        assertEquals("2. 1/Pdt.G/" + year(0) + "/PN Bsk", cases.adapter.displayedItems.get(1).getHeading());
    }

    @Test
    public void theCourtsDistrictsAreListedSearchableAndOpenTheMap() {
        prefs(0, "", "");
        LoginActivity guest = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The navigation item opens the court information page, whose button 19 starts
        // CourtAreaActivity.
        TestSupport.tapNavItem(guest, R.string.nav_seputar_pengadilan);
        guest.findViewById(R.id.das_frag_nav_1_button_19).performClick();
        Intent intent = shadowOf(guest).getNextStartedActivity();
        CourtAreaActivity area = Robolectric.buildActivity(CourtAreaActivity.class, intent).setup().get();
        RecyclerView list = area.findViewById(R.id.rec_log_recycler);
        // The court has twelve districts.
        TestSupport.idleUntil(() -> area.adapter.displayedItems.size() == 12);
        assertEquals("Kecamatan Purwakarta", text(list, 0, R.id.temp_card_five_L2));
        assertEquals("P", text(list, 0, R.id.temp_card_five_icon));

        ((SearchView) area.findViewById(R.id.perkara_pihak_search)).setQuery("jati", false);
        // "jati" leaves a single district.
        TestSupport.idleUntil(() -> area.adapter.displayedItems.size() == 1);
        // Idles so that the filtered row is bound before it is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // The row shown first is the district found, whose map the maps app opens.
        String geo = "geo:" + ServerConfig.getCourtCoordinates() + "?q=Kecamatan Jatiluhur Kabupaten Purwakarta";
        // Registers the maps package as able to handle this exact geo intent, so a lookup for that
        // intent finds an activity under Robolectric.
        ResolveInfo mapsApp = new ResolveInfo();
        mapsApp.activityInfo = new ActivityInfo();
        mapsApp.activityInfo.packageName = "com.google.android.apps.maps";
        mapsApp.activityInfo.name = "Maps";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(geo)).setPackage("com.google.android.apps.maps"), mapsApp);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The started intent's data must equal the geo URI built from the court's coordinates and
        // the district's name.
        assertEquals(geo, shadowOf(area).getNextStartedActivity().getData().toString());
    }

    @Test
    public void unreadableDetailsAndSettingsAreReported() throws Exception {
        Path data = TestSupport.startStandInCopy();
        // The rows are kept as text so that an altered copy can be written back later.
        String rows = new String(Files.readAllBytes(data.resolve("detail_data_umum.tsv")));
        Files.delete(data.resolve("detail_data_umum.tsv"));
        // Without the table, the general data cannot be read, and the gagal_parsing toast appears.
        generalData("1025", "1/Pdt.G/" + year(0) + "/PN Pwk");
        TestSupport.idleUntil(() -> ShadowToast.showedToast(app.getString(R.string.gagal_parsing)));

        // A case that lacks one of its fields is reported too.
        ShadowToast.reset();
        // Replacing the tab-bounded "prodeo" with "_prodeo" leaves the case without that field, so
        // the same toast must appear and the refresh must still end.
        Files.write(data.resolve("detail_data_umum.tsv"), rows.replace("\tprodeo\t", "\t_prodeo\t").getBytes());
        CaseDetailFragment partial = generalData("1025", "1/Pdt.G/" + year(0) + "/PN Pwk");
        TestSupport.idleUntil(() -> ShadowToast.showedToast(app.getString(R.string.gagal_parsing)) && !partial.swipeRefresh.isRefreshing());

        // After the login, the question for the user's divorce certificates fails.
        Files.delete(data.resolve("akta_cerai.tsv"));
        ShadowToast.reset();
        LoginActivity guest = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The last bottom item is the login page.
        guest.getBottomNavigation().setCurrentItem(guest.getBottomNavigation().items.size() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) guest.findViewById(R.id.login_username)).setText("advokat1");
        ((EditText) guest.findViewById(R.id.login_password)).setText("rahasia1");
        guest.findViewById(R.id.login_button).performClick();
        // The login goes as far as the certificate request, whose failure shows this toast, and no
        // activity starts afterwards.
        TestSupport.idleUntil(() -> ShadowToast.showedToast(app.getString(R.string.gagal_parsing_perkara_gugatan)));
        assertNull(shadowOf(guest).getNextStartedActivity());
    }
}
