/*
 * Checks the lists a logged-in user sees on HostActivity. start writes the login preferences and
 * builds the screen. It then picks the case, hearing and certificate pages out of the child
 * fragments of the ParentTabsFragment in main_container. Each list loads its first page by itself,
 * and the tab badges show totals. The tests then scroll, search, refresh or tap rows, and wait
 * with TestSupport.idleUntil for adapters, badges or toasts to change. Some tests edit or delete
 * the .tsv tables under the path from TestSupport.startStandInCopy to change the answers the lists
 * get.
 */
package com.melmenex.sippmext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.year;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melmenex.sippmext.cerai.detail.AktaCeraiDetailActivity;
import com.melmenex.sippmext.main.HostActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.CaseListFragment2;
import unnamed.DivorceListFragment;
import unnamed.ParentTabsFragment;
import unnamed.ServerConfig;
import unnamed.SidangFragment;
import unnamed.TestSupport;

/** The logged-in user's lists: own cases (tab 0), hearings (tab 1) and divorce certificates. */
@RunWith(RobolectricTestRunner.class)
public class UserListsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by start for each test. JUnit builds a new instance per test, so nothing carries over
     * between tests.
     */
    private HostActivity screen;
    private ParentTabsFragment tabs;
    private CaseListFragment2 cases;
    private SidangFragment hearings;
    /**
     * Stays null when the user gets no certificate tab (certificate flag 0), as the no-cases test
     * asserts.
     */
    private DivorceListFragment certificates;

    @Before
    public void setUp() {
        TestSupport.resetRequests();
    }

    @After
    public void tearDown() {
        TestSupport.stopStandInCopy();
    }

    /** Opens the user's main screen of PN Purwakarta, whose first item holds the user's lists. */
    private void start(String userId, String jabatan, int aktaCerai) {
        // Saves the state a logged-in user has: court name and code, login flag 1, the user id
        // under id_jabatan, the role under jabatan, and the certificate flag that decides whether
        // the certificate tab exists.
        app.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE).edit()
                .putString("pengadilan", "PN Purwakarta").putString("int_pengadilan", "Pwk").putInt("login", 1)
                .putString("id_jabatan", userId).putString("jabatan", jabatan).putInt("akta_cerai", aktaCerai).apply();
        ServerConfig.selectCourt("PN Purwakarta");
        screen = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Idles so the tab host and its pages are attached before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // main_container holds the tab host. Its child fragment manager holds the pages.
        tabs = (ParentTabsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Pages are matched by type, not by position. A page the user does not get leaves its
        // field null.
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof CaseListFragment2) {
                cases = (CaseListFragment2) page;
            } else if (page instanceof SidangFragment) {
                hearings = (SidangFragment) page;
            } else if (page instanceof DivorceListFragment) {
                certificates = (DivorceListFragment) page;
            }
        }
    }

    /** The lawyer advokat1, who has cases, hearings and divorce certificates. */
    private void openLawyer() {
        start("101", "pengacara", 1);
        // The adapters count one row beyond their items (an empty case list still reports 1), so a
        // count above 1 means the first page came in. Badges 0, 1 and 3 fill in from separate
        // answers, hence the wait on each.
        TestSupport.idleUntil(() -> cases.adapter.getItemCount() > 1 && hearings.adapter.getItemCount() > 1
                && certificates.adapter.getItemCount() > 1 && !badge(0).isEmpty() && !badge(1).isEmpty() && !badge(3).isEmpty());
    }

    private String badge(int tab) {
        // Each tab carries a custom view that holds the badge TextView.
        return ((TextView) tabs.getTabLayout().getTabAt(tab).getCustomView().findViewById(R.id.badge)).getText().toString();
    }

    private static String text(RecyclerView list, int row, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // scroll to a row before reading or tapping it.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    private static void scrollToEnd(RecyclerView list) {
        // The last adapter position is the extra row after the items. Scrolling to it and idling
        // lets the list's scroll handling ask for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLawyerSeesOwnCasesHearingsAndCertificatesWithTheCountsOnTheTabs() {
        openLawyer();
        // Five tabs for a user whose certificate flag is 1, against four in the no-cases test.
        assertEquals(5, tabs.getTabLayout().getTabCount());
        // Badges give totals, 24 cases and 12 hearings, while each list shows only its first 10
        // rows.
        assertEquals("24", badge(0));
        assertEquals("12", badge(1));
        TestSupport.idleUntil(() -> "12".equals(badge(3)));
        assertEquals(10, cases.adapter.displayedItems.size());
        assertEquals("3/Pid.Sus/" + year(0) + "/PN Pwk", text(cases.recyclerView, 0, R.id.temp_card_one_L1));
        assertEquals("Sidang pertama", text(hearings.recyclerView, 0, R.id.temp_card_four_b_L2));
        assertEquals("Ruang Sidang 1", text(hearings.recyclerView, 0, R.id.temp_card_four_b_R3));
        assertEquals(10, certificates.adapter.getDisplayedItems().size());
        assertEquals("101/Pdt.G/" + year(-2) + "/PN Pwk", text(certificates.recyclerView, 0, R.id.temp_card_one_L1));
        assertEquals(app.getString(R.string.seri) + " AC-0001234", text(certificates.recyclerView, 0, R.id.temp_card_one_R1));
    }

    @Test
    public void scrollingToTheEndLoadsTheRestOfEachList() {
        openLawyer();
        scrollToEnd(cases.recyclerView);
        scrollToEnd(hearings.recyclerView);
        scrollToEnd(certificates.recyclerView);
        // Advances the main looper clock by 700 ms so that work the lists post with a delay gets
        // to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // After one more page each, cases reach 10+10=20 of 24, while hearings and certificates
        // reach their total of 12 (10+2).
        TestSupport.idleUntil(() -> cases.adapter.displayedItems.size() == 20 && hearings.adapter.items.size() == 12
                && certificates.adapter.getDisplayedItems().size() == 12);
        scrollToEnd(cases.recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // A third page brings the cases from 20 to their total of 24.
        TestSupport.idleUntil(() -> cases.adapter.displayedItems.size() == 24);
        assertEquals("1/Pid.Sus/" + year(-1) + "/PN Pwk", cases.adapter.displayedItems.get(11).caseNumber);
        assertEquals("0193/AC/" + year(-1) + "/PN Pwk", certificates.adapter.getDisplayedItems().get(11).getDate());
        // offset is 20 after two requests although only 12 hearing rows came, so it grows by a
        // full page per request, not by the rows received.
        assertEquals(20, hearings.offset);
    }

    @Test
    public void aPartySeesOnlyTheCertificatesOfTheirCases() {
        start("202", "pihak", 1);
        // Party 202 has 4 cases (badge 0) and exactly one certificate.
        TestSupport.idleUntil(() -> certificates.adapter.getItemCount() > 1 && "4".equals(badge(0)));
        assertEquals(1, certificates.adapter.getDisplayedItems().size());
        assertEquals("AC-0001234", certificates.adapter.getDisplayedItems().get(0).getNumber());
    }

    @Test
    public void aUserWithoutCasesSeesTheEmptyMessagesAndNoCertificateTab() {
        start("203", "pihak", 0);
        // Empty lists show the _null info texts instead of rows.
        TestSupport.idleUntil(() -> app.getString(R.string.top_info_tab_layout_5_null).equals(cases.topInfoText.getText().toString())
                && app.getString(R.string.top_info_tab_layout_10_null).equals(hearings.topInfoText.getText().toString()));
        // With the certificate flag at 0, the tab host builds four tabs and no
        // DivorceListFragment.
        assertEquals(4, tabs.getTabLayout().getTabCount());
        assertNull(certificates);
        // Only the extra row remains, and the case badge container is hidden rather than showing
        // 0.
        assertEquals(1, cases.adapter.getItemCount());
        assertEquals(View.GONE, tabs.getTabLayout().getTabAt(0).getCustomView().findViewById(R.id.badgeCotainer).getVisibility());
    }

    @Test
    public void tappingAHearingShowsItsPopUpWithTheLabelsOfItsKindOfCase() {
        openLawyer();
        // Row 0's pop-up names the second party under the terdakwa label, chosen from the kind of
        // case in the row's number.
        hearings.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog popUp = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Maya Anggraini", ((TextView) popUp.findViewById(R.id.det_jad_text_7)).getText().toString());
        assertEquals(app.getString(R.string.terdakwa), ((TextView) popUp.findViewById(R.id.det_jad_text_text_7)).getText().toString());
        popUp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button closes the pop-up once the looper has idled.
        assertFalse(popUp.isShowing());

        // A petition (Pdt.P) has one party only.
        hearings.recyclerView.scrollToPosition(7);
        shadowOf(Looper.getMainLooper()).idle();
        hearings.recyclerView.findViewHolderForAdapterPosition(7).itemView.performClick();
        popUp = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.pemohon), ((TextView) popUp.findViewById(R.id.det_jad_text_text_6)).getText().toString());
        assertEquals(View.INVISIBLE, popUp.findViewById(R.id.det_jad_text_text_7).getVisibility());
    }

    @Test
    public void theToolbarSearchFiltersTheUsersLists() {
        openLawyer();
        // Opening the search changes the hearing info text at once, before any query is typed.
        screen.searchView.setIconified(false);
        assertEquals(app.getString(R.string.top_info_tab_layout_3_cari_detail_3), hearings.topInfoText.getText().toString());
        // With submit false the lists filter as the text changes. "Pdt.G" keeps 4 cases, 4
        // hearings and all 10 shown certificates.
        screen.searchView.setQuery("Pdt.G", false);
        TestSupport.idleUntil(() -> cases.adapter.displayedItems.size() == 4 && hearings.adapter.items.size() == 4
                && certificates.adapter.getDisplayedItems().size() == 10);
        // "talak" matches 5 certificates and no case at all.
        screen.searchView.setQuery("talak", false);
        TestSupport.idleUntil(() -> certificates.adapter.getDisplayedItems().size() == 5 && cases.adapter.displayedItems.isEmpty());
    }

    @Test
    public void pullToRefreshLoadsTheListsAgainPastTheCache() throws Exception {
        Path data = TestSupport.startStandInCopy();
        openLawyer();
        // Appends a new case and a new hearing for user 101, one row more than each badge counted
        // before.
        Files.write(data.resolve("perkara.tsv"), "Pwk\t1095\t15/Pid.B/{Y}/PN Pwk\t{Y}-12-01\tPencurian\tPendaftaran Perkara\t10\t\t\t\t\t101\t\t\n".getBytes(), StandardOpenOption.APPEND);
        Files.write(data.resolve("sidang_terakhir.tsv"), "Pwk\t1095\t15/Pid.B/{Y}/PN Pwk\tSidang pertama\t{Y}-12-15\t09:00\tRuang Sidang 1\tPencurian\tT\tA\tB\tC\tD\t101\t\t\n".getBytes(), StandardOpenOption.APPEND);
        Path table = data.resolve("akta_cerai.tsv");
        List<String> rows = new ArrayList<>(Files.readAllLines(table));
        // The new certificate goes in at index 1, right after the header row, so it becomes the
        // first one shown.
        rows.add(1, "5099\t9/Pdt.G/{Y}/PN Pwk\tAC-0009999\t0009/AC/{Y}/PN Pwk\t{Y}-12-01\tCerai Gugat\t\t\tA\tB\tC\tD\t101\t\t");
        Files.write(table, rows);
        // The test expects badges 25 and 13 and the new certificate first, so each refresh must
        // fetch fresh answers instead of reusing cached ones.
        TestSupport.pullToRefresh(cases.swipeRefresh);
        TestSupport.pullToRefresh(hearings.refreshLayout);
        TestSupport.pullToRefresh(certificates.refreshLayout);
        TestSupport.idleUntil(() -> "25".equals(badge(0)) && "13".equals(badge(1)) && !cases.swipeRefresh.isRefreshing()
                && !hearings.refreshLayout.isRefreshing() && "AC-0009999".equals(certificates.adapter.getDisplayedItems().get(0).getNumber()));
    }

    @Test
    public void unreadableAnswersAreReportedAndStopTheRefreshIndicators() throws Exception {
        Path data = TestSupport.startStandInCopy();
        // All three tables are deleted before the screen opens, so every first load fails.
        Files.delete(data.resolve("perkara.tsv"));
        Files.delete(data.resolve("sidang_terakhir.tsv"));
        Files.delete(data.resolve("akta_cerai.tsv"));
        start("101", "pengacara", 1);
        // Totals and items report their failures separately (gagal_parsing_total and
        // gagal_parsing_item), and every refresh indicator must still stop.
        TestSupport.idleUntil(() -> ShadowToast.showedToast(app.getString(R.string.gagal_parsing_total))
                && ShadowToast.showedToast(app.getString(R.string.gagal_parsing_item)) && !cases.swipeRefresh.isRefreshing()
                && !hearings.refreshLayout.isRefreshing() && !certificates.refreshLayout.isRefreshing());
        // Only the extra row is left in the certificate list.
        assertEquals(1, certificates.adapter.getItemCount());
    }

    @Test
    public void tappingACertificateOpensItsDetailWhichRefreshesAndLogsOut() throws Exception {
        openLawyer();
        // Row 1 is the second certificate. Its tap puts the case id "5002" into the idPerkara
        // extra.
        certificates.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals("5002", intent.getStringExtra("idPerkara"));
        AktaCeraiDetailActivity detail = Robolectric.buildActivity(AktaCeraiDetailActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> !detail.refreshLayout.isRefreshing());
        // countLabels indices 0, 4, 6 and 9 hold the case number, a party name, the certificate
        // number and the divorce kind, as the expected values show.
        assertEquals("118/Pdt.G/" + year(-2) + "/PN Pwk", detail.countLabels[0].getText().toString());
        assertEquals("Lina Marlina", detail.countLabels[4].getText().toString());
        assertEquals("0118/AC/" + year(-2) + "/PN Pwk", detail.countLabels[6].getText().toString());
        assertEquals("Cerai Talak", detail.countLabels[9].getText().toString());

        TestSupport.pullToRefresh(detail.refreshLayout);
        // Checked right after the pull, before idling, while the reload is still running.
        assertTrue(detail.refreshLayout.isRefreshing());
        TestSupport.idleUntil(() -> !detail.refreshLayout.isRefreshing());

        // The menu item is passed straight to onOptionsItemSelected. Confirming the dialog
        // finishes the detail, restarts SplashActivity and resets the login flag.
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.menu_logout));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, app.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE).getInt("login", 0));
    }

    @Test
    public void anUnreadableCertificateIsReported() throws Exception {
        Path data = TestSupport.startStandInCopy();
        // The table text is kept so it can be written back with one header changed.
        String rows = new String(Files.readAllBytes(data.resolve("akta_cerai.tsv")));
        Files.delete(data.resolve("akta_cerai.tsv"));
        // Opens the detail for case 5001 while the table is missing, which should raise the
        // gagal_parsing toast.
        Robolectric.buildActivity(AktaCeraiDetailActivity.class, new Intent(app, AktaCeraiDetailActivity.class).putExtra("idPerkara", "5001")).setup();
        TestSupport.idleUntil(() -> ShadowToast.showedToast(app.getString(R.string.gagal_parsing)));

        // A certificate that lacks one of its fields is reported too.
        ShadowToast.reset();
        // The written-back table renames the alamat_pihak2 header, so the certificate lacks that
        // field. The toasts were reset before, so only this load's toast counts, and the refresh
        // must stop.
        Files.write(data.resolve("akta_cerai.tsv"), rows.replace("\talamat_pihak2\t", "\t_alamat_pihak2\t").getBytes());
        AktaCeraiDetailActivity detail = Robolectric.buildActivity(AktaCeraiDetailActivity.class,
                new Intent(app, AktaCeraiDetailActivity.class).putExtra("idPerkara", "5001")).setup().get();
        TestSupport.idleUntil(() -> ShadowToast.showedToast(app.getString(R.string.gagal_parsing)) && !detail.refreshLayout.isRefreshing());
    }
}
