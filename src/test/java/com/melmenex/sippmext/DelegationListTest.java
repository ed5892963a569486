/*
 * Robolectric tests of the delegation tab of the main screen's case item, and of a delegation's
 * detail screen. start writes the PN Purwakarta court and login level into the preferences, builds
 * the guest or logged-in activity, and picks the DelegationFragment out of the tab host's child
 * fragments. The tests then idle the main looper until the expected rows, badge or toasts appear.
 * Tests that change the served data call TestSupport.startStandInCopy first and edit files in the
 * folder it returns. This year has 13 delegations, shown 10 to a page.
 */
package com.melmenex.sippmext;

import static org.junit.Assert.assertEquals;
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
import android.widget.EditText;
import android.widget.TextView;

import com.melmenex.sippmext.app.delegation.detail.summary.DelegationDetailFragment;
import com.melmenex.sippmext.login.LoginActivity;
import com.melmenex.sippmext.main.HostActivity;
import com.melmenex.sippmext.ui.views.general.details.DelegationDetailActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DelegationFragment;
import unnamed.MainScreenActivity;
import unnamed.ParentTabsFragment;
import unnamed.ServerConfig;
import unnamed.TestSupport;

/** The delegations of the court: tab 2 of the main screen's case item, and a delegation's detail. */
@RunWith(RobolectricTestRunner.class)
public class DelegationListTest {
    /**
     * The application context, used for preferences and expected strings.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private MainScreenActivity screen;
    private ParentTabsFragment tabs;
    private DelegationFragment list;

    @Before
    public void setUp() {
        TestSupport.resetRequests();
    }

    @After
    public void tearDown() {
        TestSupport.stopStandInCopy();
    }

    /** Opens the guest (login 0) or logged-in main screen of PN Purwakarta, whose first item holds the tabs. */
    private void start(int login) {
        // Written before the activity is built, so the values are in place when it starts.
        app.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE).edit().putString("pengadilan", "PN Purwakarta")
                .putString("int_pengadilan", "Pwk").putInt("login", login).putString("id_jabatan", "101")
                .putString("jabatan", "pengacara").apply();
        ServerConfig.selectCourt("PN Purwakarta");
        // Login 0 opens the guest activity; any other value opens the logged-in host.
        Class<? extends MainScreenActivity> type = login == 0 ? LoginActivity.class : HostActivity.class;
        screen = Robolectric.buildActivity(type).setup().get();
        // Runs the posted work so the tab fragments exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        tabs = (ParentTabsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // If no child is a DelegationFragment, list stays null; the logged-in test checks for that
        // while waiting.
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof DelegationFragment) {
                list = (DelegationFragment) page;
            }
        }
    }

    private void open() {
        start(0);
        // Waits for more rows than the loading row alone, and for a badge count.
        TestSupport.idleUntil(() -> list.adapter.getItemCount() > 1 && !badge().isEmpty());
    }

    private String badge() {
        return ((TextView) tabs.getTabLayout().getTabAt(2).getCustomView().findViewById(R.id.badge)).getText().toString();
    }

    private String caseNumber(int row) {
        return list.adapter.items.get(row).getCaseNumber();
    }

    private void scrollToEnd() {
        // The last position is the loading row; the extra 700 ms lets delayed work started by the
        // scroll run.
        list.recyclerView.scrollToPosition(list.adapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    private void search(String year) {
        // The secondary button opens a dialog with a year field, and its negative button submits
        // the search.
        list.secondaryFab.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txt1)).setText(year);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theThirdTabListsThisYearsDelegationsWithTheirCount() {
        open();
        assertEquals(app.getString(R.string.tab_delegasi), tabs.getTabLayout().getTabAt(2).getText());
        // The badge counts all 13 rows this year, while the first page holds only 10.
        assertEquals("13", badge());
        assertEquals(10, list.adapter.items.size());
        assertEquals("20/Pdt.G/" + year(0) + "/PN Bdg", caseNumber(0));
        assertEquals(app.getString(R.string.top_info_tab_layout_20, String.valueOf(year(0))), list.topInfoText.getText().toString());
        View row = list.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        // Row 1's right-hand line names the destination court.
        assertEquals(app.getString(R.string.delegasi_ke, "PN Karawang"), ((TextView) row.findViewById(R.id.temp_card_one_R1)).getText().toString());
    }

    @Test
    public void theLoggedInUsersCaseItemListsTheDelegationsToo() {
        start(1);
        TestSupport.idleUntil(() -> list != null && list.adapter.items.size() == 10);
        assertEquals("20/Pdt.G/" + year(0) + "/PN Bdg", caseNumber(0));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilAllAreShown() {
        open();
        scrollToEnd();
        // The second page brings the last 3 rows, for 10 + 3 = 13 in all, and the offset now
        // stands at 20.
        TestSupport.idleUntil(() -> list.adapter.items.size() == 13);
        assertEquals("56/Pdt.G/" + year(0) + "/PN Bgr", caseNumber(12));
        assertEquals(20, list.offset);
        // A second scroll adds no rows and leaves the offset at 20; the loading row at position 13
        // is hidden.
        scrollToEnd();
        assertEquals(13, list.adapter.items.size());
        assertEquals(20, list.offset);
        RecyclerView.ViewHolder loadingRow = list.recyclerView.findViewHolderForAdapterPosition(13);
        assertEquals(View.GONE, loadingRow.itemView.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void pickingOrSearchingAYearListsThatYearsDelegations() {
        open();
        // Picking last year replaces the list with its 4 rows and updates both the badge and the
        // top info text.
        TestSupport.pickYear(list.primaryFab, year(-1));
        TestSupport.idleUntil(() -> list.adapter.items.size() == 4 && "4".equals(badge()));
        assertEquals("31/Pdt.G/" + year(-1) + "/PN Pwk", caseNumber(0));
        assertEquals(app.getString(R.string.top_info_tab_layout_20, String.valueOf(year(-1))), list.topInfoText.getText().toString());

        // Searching by year works the same way, here giving 2 rows two years back.
        search(String.valueOf(year(-2)));
        TestSupport.idleUntil(() -> list.adapter.items.size() == 2 && "2".equals(badge()));
        assertEquals("39/Pdt.G/" + year(-2) + "/PN Pwk", caseNumber(0));

        // A year without delegations keeps the list and says so; an empty field asks for a year.
        search("2019");
        // The toast names the searched year, while the 2 rows of the earlier search stay shown.
        TestSupport.idleUntil(() -> app.getString(R.string.pesan_delegasi, "2019").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list.adapter.items.size());
        // A field holding only a space counts as empty.
        search(" ");
        assertEquals(app.getString(R.string.pesan_isi_tahun_delegasi), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theToolbarSearchNarrowsTheShownRowsUntilItIsCleared() {
        open();
        // Opening the search changes the top info text before any query is typed.
        screen.searchView.setIconified(false);
        assertEquals(app.getString(R.string.top_info_tab_layout_3_cari_detail_3), list.topInfoText.getText().toString());
        // "bandung" leaves 2 of the 10 loaded rows; clearing the query restores all 10.
        screen.searchView.setQuery("bandung", false);
        assertEquals(2, list.adapter.items.size());
        assertEquals("19/Pdt.G/" + year(0) + "/PN Pwk", caseNumber(1));
        screen.searchView.setQuery("", false);
        assertEquals(10, list.adapter.items.size());
    }

    @Test
    public void pullToRefreshLoadsTheListAgainPastTheCache() throws Exception {
        Path data = TestSupport.startStandInCopy();
        open();
        // A 14th delegation of this year is added to the copied data after the first load, so only
        // a request that skips the cache can count it.
        Files.write(data.resolve("delegasi.tsv"), ("Pwk\t5190\tMasuk\t{Y}-12-10\t80/Pdt.G/{Y}/PN Bdg\t{Y}-12-10\tW.BAN/300/HK.02/12/{Y}"
                + "\t{Y}-12-11\tRelaas Panggilan Sidang\tPN Bandung\tPN Purwakarta\n").getBytes(), StandardOpenOption.APPEND);
        TestSupport.pullToRefresh(list.swipeRefresh);
        // The badge going from 13 to 14 shows that the refresh reached the server data.
        TestSupport.idleUntil(() -> "14".equals(badge()) && !list.swipeRefresh.isRefreshing());
    }

    @Test
    public void tappingARowOpensTheDelegationWithItsSummary() {
        open();
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(DelegationDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The row at position 1 carries delegation id 5102.
        assertEquals("5102", intent.getStringExtra("idDelegasi"));

        // The detail screen is built from the same intent the row started.
        DelegationDetailActivity detail = Robolectric.buildActivity(DelegationDetailActivity.class, intent).setup().get();
        // The second child of the field list is the destination court.
        TextView court = (TextView) ((android.view.ViewGroup) detail.findViewById(R.id.delegasi_detail_fields)).getChildAt(1);
        assertEquals(app.getString(R.string.delegasi_pn_tujuan) + ": PN Karawang", court.getText().toString());
        DelegationDetailFragment summary = (DelegationDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.delegasi_detail_summary);
        TestSupport.idleUntil(() -> !summary.swipeRefresh.isRefreshing());
        assertEquals("Euis Rohaeti", summary.bailiffView.getText().toString());
        assertEquals("13 November " + year(0), summary.executionDateView.getText().toString());
        assertEquals("Selesai", summary.delegationStatusView.getText().toString());
    }

    @Test
    public void unreadableAnswersAreReportedAndStopTheRefreshIndicator() throws Exception {
        Path data = TestSupport.startStandInCopy();
        // Without the table, both the total and the rows fail to parse, each with its own toast,
        // and the indicator still stops.
        Files.delete(data.resolve("delegasi.tsv"));
        start(0);
        TestSupport.idleUntil(() -> ShadowToast.showedToast(app.getString(R.string.gagal_parsing_total))
                && ShadowToast.showedToast(app.getString(R.string.gagal_parsing_item)) && !list.swipeRefresh.isRefreshing());
        // Only the loading row remains.
        assertEquals(1, list.adapter.getItemCount());

        // A delegation without a summary.
        Intent intent = new Intent(app, DelegationDetailActivity.class).putExtra("idDelegasi", "5999");
        DelegationDetailActivity detail = Robolectric.buildActivity(DelegationDetailActivity.class, intent).setup().get();
        DelegationDetailFragment summary = (DelegationDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.delegasi_detail_summary);
        TestSupport.idleUntil(() -> ShadowToast.showedToast(app.getString(R.string.gagal_ringkasan_delegasi)) && !summary.swipeRefresh.isRefreshing());

        // A summary that lacks one of its fields is reported too.
        ShadowToast.reset();
        Path table = data.resolve("delegasi_detail.tsv");
        // Renaming the jurusita column leaves delegation 5102's summary without that field.
        Files.write(table, new String(Files.readAllBytes(table)).replace("\tjurusita\t", "\t_jurusita\t").getBytes());
        DelegationDetailActivity partial = Robolectric.buildActivity(DelegationDetailActivity.class,
                new Intent(app, DelegationDetailActivity.class).putExtra("idDelegasi", "5102")).setup().get();
        DelegationDetailFragment partialSummary = (DelegationDetailFragment) partial.getSupportFragmentManager().findFragmentById(R.id.delegasi_detail_summary);
        TestSupport.idleUntil(() -> ShadowToast.showedToast(app.getString(R.string.gagal_ringkasan_delegasi)) && !partialSummary.swipeRefresh.isRefreshing());
    }
}
