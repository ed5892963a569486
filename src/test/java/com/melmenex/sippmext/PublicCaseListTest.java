/*
 * Exercises the guest screen's two public case lists, criminal and civil, for the selected court
 * and year: badge counts, paging by offset, year picking, the search dialog, the toolbar search,
 * pull refresh, row taps and failure toasts. start writes the court into the settings, builds
 * LoginActivity and finds the two tab fragments by type, storing them in fields. open adds a wait
 * until both lists have rows and both badges show text, and every test calls open or start before
 * touching those fields. Tests that change data edit the copy returned by
 * TestSupport.startStandInCopy, and tearDown calls stopStandInCopy.
 */
package com.melmenex.sippmext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.year;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.melmenex.sippmext.login.LoginActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.CaseListFragment;
import unnamed.EventListAdapter;
import unnamed.ParentTabsFragment;
import unnamed.PerkaraPidanaFragment;
import unnamed.ServerConfig;
import unnamed.TestSupport;

/** The guest's public case lists: the criminal (tab 0) and civil (tab 1) cases of the year. */
@RunWith(RobolectricTestRunner.class)
public class PublicCaseListTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * These four fields are set by start and stay null until a test calls start or open.
     */
    private LoginActivity screen;
    private ParentTabsFragment tabs;
    private PerkaraPidanaFragment criminal;
    private CaseListFragment civil;

    @Before
    public void setUp() {
        TestSupport.resetRequests();
    }

    @After
    public void tearDown() {
        TestSupport.stopStandInCopy();
    }

    /** Opens the guest screen of the court, whose first item holds the case lists, and waits for them. */
    private void open(String court, String code) {
        start(court, code);
        // More than one item means at least one case row besides the loading row; an empty badge
        // means its count has not arrived yet.
        TestSupport.idleUntil(() -> criminal.adapter.getItemCount() > 1 && civil.adapter.getItemCount() > 1
                && !badge(0).isEmpty() && !badge(1).isEmpty());
    }

    private void start(String court, String code) {
        // The court name and its code must agree, for example "PN Purwakarta" with "Pwk".
        app.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE).edit()
                .putString("pengadilan", court).putString("int_pengadilan", code).apply();
        ServerConfig.selectCourt(court);
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Idles so that the tab fragments are attached before they are searched for.
        shadowOf(Looper.getMainLooper()).idle();
        tabs = (ParentTabsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Fragments of any other type are ignored, and a field keeps its earlier value if no match
        // is found.
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof PerkaraPidanaFragment) {
                criminal = (PerkaraPidanaFragment) page;
            } else if (page instanceof CaseListFragment) {
                civil = (CaseListFragment) page;
            }
        }
    }

    private String badge(int tab) {
        // The badge lives in each tab's custom view.
        return ((TextView) tabs.getTabLayout().getTabAt(tab).getCustomView().findViewById(R.id.badge)).getText().toString();
    }

    private static String number(EventListAdapter adapter, int row) {
        // displayedItems excludes the loading row, unlike getItemCount.
        return adapter.displayedItems.get(row).caseNumber;
    }

    private static void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Scrolls the list to its last row; a further page follows after a delay. */
    private static void scrollToEnd(RecyclerView list) {
        // The last position is the loading row.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visibility of the spinner in the list's loading row (its last row, shown). */
    private static int spinner(RecyclerView list) {
        // The loading row must be laid out, so callers use this only after scrollToEnd.
        return list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.loading).getVisibility();
    }

    /** Fills the search dialog that the button opens, and presses its search button. */
    private AlertDialog search(View searchButton, String text, boolean byParty, int yearRow) {
        searchButton.performClick();
        // The latest dialog is taken to be the one the click just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.filter_panel_text)).setText(text);
        ((RadioButton) dialog.findViewById(byParty ? R.id.filter_panel_by_party : R.id.filter_panel_by_number)).setChecked(true);
        ((Spinner) dialog.findViewById(R.id.filter_panel_year)).setSelection(yearRow);
        // Lets the spinner's selection handling run before the search button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // The click may leave the dialog open, so it is returned for the caller to check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void bothTabsListThisYearsCasesOfTheCourtWithTheirCounts() {
        open("PN Purwakarta", "Pwk");
        // Thirteen criminal and twelve civil cases this year, with ten of each shown, so a page
        // holds ten.
        assertEquals("13", badge(0));
        assertEquals("12", badge(1));
        assertEquals(10, criminal.adapter.displayedItems.size());
        assertEquals(10, civil.adapter.displayedItems.size());
        assertEquals("3/Pid.Sus/" + year(0) + "/PN Pwk", number(criminal.adapter, 0));
        assertEquals("8/Pdt.G/" + year(0) + "/PN Pwk", number(civil.adapter, 0));
        // The info line is the prefix, a space, the year, then the suffix.
        assertEquals(app.getString(R.string.top_info_tab_layout_19) + " " + year(0) + app.getString(R.string.top_info_tab_layout_19_c), criminal.topInfoText.getText().toString());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPagesUntilAllAreShown() {
        open("PN Purwakarta", "Pwk");
        scrollToEnd(criminal.recyclerView);
        // While more pages remain, the loading row shows its spinner.
        assertEquals(View.VISIBLE, spinner(criminal.recyclerView));
        scrollToEnd(civil.recyclerView);
        // 700 ms lets the delayed requests for the next pages run.
        idleFor(700);
        TestSupport.idleUntil(() -> criminal.adapter.displayedItems.size() == 13 && civil.adapter.displayedItems.size() == 12);
        assertEquals("1/Pid.B/" + year(0) + "/PN Pwk", number(criminal.adapter, 12));
        // Two pages of ten leave the offset at 20, even though only 13 and 12 cases exist.
        assertEquals(20, criminal.offset);
        assertEquals(20, civil.offset);
        // Past the last page the loading row shows no spinner, and the end of the list adds nothing.
        scrollToEnd(criminal.recyclerView);
        scrollToEnd(civil.recyclerView);
        // 1200 ms is longer than the page delay used above, so any further request would have run
        // by now, yet the offset stays at 20.
        idleFor(1200);
        assertEquals(View.GONE, spinner(criminal.recyclerView));
        assertEquals(View.GONE, spinner(civil.recyclerView));
        assertEquals(13, criminal.adapter.displayedItems.size());
        assertEquals(12, civil.adapter.displayedItems.size());
        assertEquals(20, criminal.offset);
    }

    @Test
    public void aListShorterThanAPageShowsNoLoadingSpinner() {
        open("PN Batusangkar", "Bsk");
        // Two cases are fewer than a page of ten, so the spinner is gone from the start.
        assertEquals("2", badge(0));
        assertEquals("2/Pid.B/" + year(0) + "/PN Bsk", number(criminal.adapter, 0));
        assertEquals(1, civil.adapter.displayedItems.size());
        scrollToEnd(criminal.recyclerView);
        assertEquals(View.GONE, spinner(criminal.recyclerView));
    }

    @Test
    public void pickingAnotherYearListsThatYearsCases() {
        open("PN Purwakarta", "Pwk");
        // Each tab has its own button that opens the year picker.
        TestSupport.pickYear(criminal.primaryFab, year(-1));
        TestSupport.pickYear(civil.firstFab, year(-1));
        TestSupport.idleUntil(() -> criminal.adapter.displayedItems.size() == 3 && civil.adapter.displayedItems.size() == 2
                && badge(0).equals("3") && badge(1).equals("2"));
        assertEquals("1/Pid.Sus/" + year(-1) + "/PN Pwk", number(criminal.adapter, 0));
        assertEquals("2/Pdt.G/" + year(-1) + "/PN Pwk", number(civil.adapter, 0));
        assertEquals("3", badge(0));
        assertEquals("2", badge(1));
        assertTrue(civil.infoText.getText().toString().contains(String.valueOf(year(-1))));

        // A year without cases keeps the list shown and says so.
        TestSupport.pickYear(criminal.primaryFab, year(-2));
        // The empty year is reported by the pesan_perkaraku toast while the three earlier rows
        // stay shown.
        TestSupport.idleUntil(() -> app.getString(R.string.pesan_perkaraku).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, criminal.adapter.displayedItems.size());
    }

    @Test
    public void theSearchDialogFindsACaseByItsNumberOrAPartyAndWantsAText() throws Exception {
        Path table = TestSupport.startStandInCopy().resolve("perkara.tsv");
        // Gives one party a name containing a slash, for the last search below.
        Files.write(table, new String(Files.readAllBytes(table)).replace("Lukman Hakim", "Lukman Hakim/Kim").getBytes());
        open("PN Purwakarta", "Pwk");
        // A blank text is refused with the pesan_no_perkara toast, and the dialog stays open.
        AlertDialog dialog = search(criminal.secondaryFab, " ", false, 0);
        assertEquals(app.getString(R.string.pesan_no_perkara), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        dialog = search(criminal.secondaryFab, "1", false, 1);
        // A successful search closes the dialog, narrows both the list and the badge to one, and
        // ends the info line with the number found.
        TestSupport.idleUntil(() -> criminal.adapter.displayedItems.size() == 1 && badge(0).equals("1"));
        assertFalse(dialog.isShowing());
        assertEquals("1/Pid.B/" + year(-1) + "/PN Pwk", number(criminal.adapter, 0));
        assertEquals("1", badge(0));
        assertTrue(criminal.topInfoText.getText().toString().endsWith(app.getString(R.string.top_info_tab_layout_19_e) + " 1/Pid.B/" + year(-1) + "/PN Pwk"));

        // A party search for "andi" matches only civil case 4/Pdt.G.
        search(civil.secondFab, "andi", true, 0);
        TestSupport.idleUntil(() -> civil.adapter.displayedItems.size() == 1);
        assertEquals("4/Pdt.G/" + year(0) + "/PN Pwk", number(civil.adapter, 0));

        // The text is sent as one part of the address, slash and all.
        search(criminal.secondaryFab, "Hakim/Kim", true, 0);
        search(civil.secondFab, "Hakim/Kim", true, 0);
        // Each tab returns the case of the party whose name now holds the slash.
        TestSupport.idleUntil(() -> ("8/Pid.B/" + year(0) + "/PN Pwk").equals(number(criminal.adapter, 0))
                && ("5/Pdt.G/" + year(0) + "/PN Pwk").equals(number(civil.adapter, 0)));
    }

    @Test
    public void theToolbarSearchNarrowsTheShownRowsUntilItIsCleared() {
        open("PN Purwakarta", "Pwk");
        screen.searchView.setIconified(false);
        // Opening the toolbar search swaps the info line for the search hint.
        assertEquals(app.getString(R.string.top_info_tab_layout_3_cari_detail_2), criminal.topInfoText.getText().toString());
        screen.searchView.setQuery("narkotika", false);
        // "narkotika" matches two criminal rows and no civil row, so one query filters both tabs.
        TestSupport.idleUntil(() -> criminal.adapter.displayedItems.size() == 2 && civil.adapter.displayedItems.isEmpty());

        // Cleared, the search shows all rows again, and further pages add each case once.
        screen.searchView.setQuery("", false);
        TestSupport.idleUntil(() -> criminal.adapter.displayedItems.size() == 10);
        scrollToEnd(criminal.recyclerView);
        idleFor(700);
        // After paging with the cleared search, allItems and displayedItems both hold 13, so no
        // case is added twice.
        TestSupport.idleUntil(() -> criminal.adapter.allItems.size() == 13);
        assertEquals(13, criminal.adapter.displayedItems.size());
    }

    @Test
    public void pullToRefreshLoadsTheListAgainPastTheCache() throws Exception {
        Path data = TestSupport.startStandInCopy();
        open("PN Purwakarta", "Pwk");
        // Appends one criminal row and one civil row to the copied table, then pulls both tabs.
        Files.write(data.resolve("perkara.tsv"), ("Pwk\t1090\t14/Pid.B/{Y}/PN Pwk\t{Y}-12-01\tPencurian\tPendaftaran Perkara\t10\tpidana\t14\tPid.B\tRudi\n"
                + "Pwk\t1091\t9/Pdt.G/{Y}/PN Pwk\t{Y}-12-01\tWanprestasi\tPendaftaran Perkara\t10\tperdata\t9\tPdt.G\tRudi\n").getBytes(), StandardOpenOption.APPEND);
        for (SwipeRefreshLayout layout : new SwipeRefreshLayout[]{criminal.swipeRefresh, civil.swipeRefresh}) {
            TestSupport.pullToRefresh(layout);
        }
        // The badges move from 13 to 14 and from 12 to 13, so the pull fetched fresh counts.
        TestSupport.idleUntil(() -> "14".equals(badge(0)) && "13".equals(badge(1)) && !criminal.swipeRefresh.isRefreshing());
    }

    @Test
    public void tappingARowOpensThatCasesDetail() {
        open("PN Purwakarta", "Pwk");
        // Row 1 of the civil list is case 1015.
        civil.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(PerkaraDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1015", detail.getStringExtra("idPerkara"));
    }

    @Test
    public void unreadableAnswersAreReportedAndStopTheRefreshIndicator() throws Exception {
        Path data = TestSupport.startStandInCopy();
        // start is used rather than open, because open would wait for rows that never arrive.
        Files.delete(data.resolve("perkara.tsv"));
        start("PN Purwakarta", "Pwk");
        TestSupport.idleUntil(() -> ShadowToast.showedToast(app.getString(R.string.gagal_parsing_total))
                && ShadowToast.showedToast(app.getString(R.string.gagal_parsing_item)) && !criminal.swipeRefresh.isRefreshing());
        // A single item is only the loading row.
        assertEquals(1, criminal.adapter.getItemCount());
    }
}
