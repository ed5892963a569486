/*
 * Checks the hearing schedule page reached from item 1 of LoginActivity's bottom navigation. It
 * covers the criminal and civil hearing tabs, the queue tab and their badges, plus date picking,
 * searching, hearing dialogs, refresh and failure. Each test opens the screen through
 * openSchedule, which keeps the activity and its TwoTabFragment in fields for the helpers. Tests
 * then poll with TestSupport.idleUntil, because the pages fill from requests that answer later.
 * Rows are bound with row before they are read, and badge reads each tab's count from that tab's
 * custom view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.year;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.login.LoginActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.Arrays;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The hearing schedule, item 1 of the guest screen, over stubs/data/jadwal_sidang.tsv. */
@RunWith(RobolectricTestRunner.class)
public class HearingScheduleTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by openSchedule; badge, pickDate, selectTab and the tests read them, so openSchedule
     * must run first.
     */
    private LoginActivity screen;
    private TwoTabFragment schedule;

    @Before
    public void setUp() {
        // Resets TestSupport's request state so one test's requests do not carry into the next.
        TestSupport.resetRequests();
        // The court name and code are written before any screen is built; no login flag is written
        // here.
        app.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE).edit()
                .putString("pengadilan", "PN Purwakarta").putString("int_pengadilan", "Pwk").apply();
        ServerConfig.selectCourt("PN Purwakarta");
    }

    @After
    public void tearDown() {
        TestSupport.stopStandInCopy();
    }

    private ActivityController<LoginActivity> openSchedule() {
        // setup() runs create, start and resume before the bottom item is chosen.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        screen = controller.get();
        // Item 1 is the schedule. Idling lets its fragment transaction commit before
        // main_container is read.
        screen.getBottomNavigation().setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        schedule = (TwoTabFragment) screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The controller is returned so a test can drive the activity's lifecycle.
        return controller;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String badge(int tab) {
        View custom = schedule.getTabLayout().getTabAt(tab).getCustomView();
        // An empty string is returned when the badge container is hidden, so a tab with no count
        // reads as "" rather than as the badge's old text.
        return custom.findViewById(R.id.badgeCotainer).getVisibility() == View.VISIBLE ? text(custom, R.id.badge) : "";
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling to the position and idling gets that row laid out.
        // findViewHolderForAdapterPosition returns null for a row without a bound holder, which
        // would throw on itemView.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls to the end of the list; the next page is asked for 600 ms later. */
    private static void scrollToEnd(RecyclerView list) {
        // The last adapter position, which includes any trailing loading item.
        row(list, list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Picks a date with the tab's date button. */
    private void pickDate(LocalDate date) {
        // The fab creates the dialog kept in datePickerDialog, so the field is read only after the
        // click.
        schedule.fab.performClick();
        DatePickerDialog picker = schedule.datePickerDialog;
        // DatePickerDialog months are zero-based: March, month value 3, is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private AlertDialog tap(View row) {
        row.performClick();
        // The latest dialog is taken as the one this click opened; the cast throws if it is not an
        // AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void selectTab(int tab) {
        schedule.getTabLayout().getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void todaysHearingsOfEachKindShowWithTheirCountsAndPageOnScrolling() {
        openSchedule();
        CaseScheduleFragment criminal = schedule.pagerAdapter.criminalFragment;
        ConnectionHost civil = schedule.pagerAdapter.civilFragment;
        // The badges hold the full counts (12 criminal, 4 civil) while the criminal list shows
        // only its first page of 10; more than one item means real rows beyond any loading item.
        TestSupport.idleUntil(() -> "12".equals(badge(0)) && "4".equals(badge(1))
                && criminal.adapter.getItemCount() > 1 && civil.adapter.getItemCount() > 1);
        assertEquals(app.getString(R.string.js_pidana), schedule.getTabLayout().getTabAt(0).getText());
        // Every row is kept, whatever the length of its texts; the first page holds ten.
        assertEquals(4, ListAdapter2.getItems(civil.adapter).size());
        // Row 1 of the civil list, bound through row() before it is read.
        assertEquals("25/Pdt.G/" + year(0) + "/PN Pwk", text(row(civil.recyclerView, 1), R.id.temp_card_one_L1));
        assertEquals(10, ListAdapter2.getItems(criminal.adapter).size());
        // The top info reads its label, a space, and today's date as FormatUtils formats it.
        assertEquals(app.getString(R.string.top_info_tab_layout_1_tgl) + " " + FormatUtils.formatDate(FormatUtils.getTodayDate()),
                criminal.topInfoText.getText().toString());

        scrollToEnd(criminal.recyclerView);
        // The second page brings the criminal list from 10 to 12 rows, and positions 10 and 11 are
        // the new hearings.
        TestSupport.idleUntil(() -> ListAdapter2.getItems(criminal.adapter).size() == 12);
        assertEquals("42/Pid.B/" + year(0) + "/PN Pwk", text(row(criminal.recyclerView, 10), R.id.temp_card_one_L1));
        assertEquals("45/Pid.B/" + year(0) + "/PN Pwk", text(row(criminal.recyclerView, 11), R.id.temp_card_one_L1));
    }

    @Test
    public void aPickedDateShowsItsHearingsAndADayWithoutHearingsSaysSo() {
        ActivityController<LoginActivity> controller = openSchedule();
        // The first page must be in before the lifecycle is cycled.
        TestSupport.idleUntil(() -> ListAdapter2.getItems(schedule.pagerAdapter.criminalFragment.adapter).size() == 10);
        // Back in front, the pages take the date as before.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragments are read again after the lifecycle pass.
        CaseScheduleFragment criminal = schedule.pagerAdapter.criminalFragment;
        ConnectionHost civil = schedule.pagerAdapter.civilFragment;

        // Tomorrow leaves 2 criminal hearings, and the badge follows with 2.
        pickDate(LocalDate.now().plusDays(1));
        TestSupport.idleUntil(() -> ListAdapter2.getItems(criminal.adapter).size() == 2 && "2".equals(badge(0)));
        assertEquals("48/Pid.B/" + year(0) + "/PN Pwk", ListAdapter2.getItems(criminal.adapter).get(0).getCaseNumber());

        // With the civil tab selected, the same date leaves one civil hearing.
        selectTab(1);
        TestSupport.idleUntil(() -> ListAdapter2.getItems(civil.adapter).size() == 4);
        pickDate(LocalDate.now().plusDays(1));
        TestSupport.idleUntil(() -> ListAdapter2.getItems(civil.adapter).size() == 1);
        assertEquals("11/Pdt.P/" + year(0) + "/PN Pwk", ListAdapter2.getItems(civil.adapter).get(0).getCaseNumber());

        // Two days ahead has no civil hearings; the expected toast joins pesan_sidang_perdata, a
        // space and the formatted date.
        LocalDate empty = LocalDate.now().plusDays(2);
        pickDate(empty);
        String message = app.getString(R.string.pesan_sidang_perdata) + " " + FormatUtils.formatDate(empty.toString());
        TestSupport.idleUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        // The list keeps the hearings of the last day that had some.
        assertEquals(1, ListAdapter2.getItems(civil.adapter).size());
    }

    @Test
    public void aTappedHearingShowsItsPartiesAndAgendaUnlessTheyAreHidden() {
        openSchedule();
        CaseScheduleFragment criminal = schedule.pagerAdapter.criminalFragment;
        ConnectionHost civil = schedule.pagerAdapter.civilFragment;
        TestSupport.idleUntil(() -> ListAdapter2.getItems(criminal.adapter).size() == 10
                && ListAdapter2.getItems(civil.adapter).size() == 4);

        // The first criminal row's dialog labels its text_6 line with the jpu string.
        AlertDialog detail = tap(row(criminal.recyclerView, 0));
        assertTrue(detail.isShowing());
        assertEquals(app.getString(R.string.jpu), text(detail.getWindow().getDecorView(), R.id.det_jad_text_text_6));
        assertEquals("Rina marlina, s.h.", text(detail.getWindow().getDecorView(), R.id.det_jad_text_6));
        assertEquals("Asep saepudin bin udin", text(detail.getWindow().getDecorView(), R.id.det_jad_text_7));
        assertEquals("Pembacaan dakwaan", text(detail.getWindow().getDecorView(), R.id.det_jad_text_4));
        // The positive button closes the dialog; idling lets the dismissal run before isShowing is
        // checked.
        detail.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!detail.isShowing());

        // A child's case keeps its parties hidden.
        detail = tap(row(criminal.recyclerView, 4));
        assertEquals(app.getString(R.string.tidak_dipublikasikan), text(detail.getWindow().getDecorView(), R.id.det_jad_text_7));

        // A petition has one party, the petitioner.
        detail = tap(row(civil.recyclerView, 2));
        assertEquals(app.getString(R.string.pemohon), text(detail.getWindow().getDecorView(), R.id.det_jad_text_text_6));
        // The second party's label is made INVISIBLE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, detail.getWindow().getDecorView().findViewById(R.id.det_jad_text_text_7).getVisibility());
    }

    @Test
    public void theQueueTabListsTodaysQueueAndItsSearchKeepsTheTappedRow() {
        openSchedule();
        // Tab 2 is the queue.
        selectTab(2);
        ControllerHelper queue = schedule.pagerAdapter.queueFragment;
        // The badge counts all 16 queued hearings while the first page shows 10.
        TestSupport.idleUntil(() -> "16".equals(badge(2)) && ItemListAdapter.getFilteredItems(queue.adapter).size() == 10);
        View first = row(queue.recyclerView, 0);
        // The first row's icon shows its place in the queue, "1".
        assertEquals("1", text(first, R.id.temp_card_two_icon));
        assertEquals("12/Pid.B/" + year(0) + "/PN Pwk", text(first, R.id.temp_card_two_L1));
        // A search cleared before the next page still shows each row once.
        screen.search("pdt.g");
        // 2 of the first 10 rows match "pdt.g".
        TestSupport.idleUntil(() -> ItemListAdapter.getFilteredItems(queue.adapter).size() == 2);
        screen.search("");
        TestSupport.idleUntil(() -> ItemListAdapter.getFilteredItems(queue.adapter).size() == 10);
        scrollToEnd(queue.recyclerView);
        TestSupport.idleUntil(() -> ItemListAdapter.getFilteredItems(queue.adapter).size() >= 16);
        // After the second page there are 16 rows plus the trailing loading item, 17 in all; a
        // repeated row would make it more.
        assertEquals(17, queue.adapter.getItemCount());

        screen.search("pdt.g");
        // With both pages in, 3 rows match, and row 1 is the one whose dialog is read.
        TestSupport.idleUntil(() -> ItemListAdapter.getFilteredItems(queue.adapter).size() == 3);
        AlertDialog detail = tap(row(queue.recyclerView, 1));
        assertEquals("25/Pdt.G/" + year(0) + "/PN Pwk", text(detail.getWindow().getDecorView(), R.id.det_ant_text_3));
        assertEquals(app.getString(R.string.penggugat), text(detail.getWindow().getDecorView(), R.id.det_ant_text_text_6));
    }

    @Test
    public void aSearchNarrowsTheHearingsShownAndStopsThePaging() {
        openSchedule();
        CaseScheduleFragment criminal = schedule.pagerAdapter.criminalFragment;
        TestSupport.idleUntil(() -> ListAdapter2.getItems(criminal.adapter).size() == 10);
        screen.search("saksi");
        TestSupport.idleUntil(() -> ListAdapter2.getItems(criminal.adapter).size() == 2);
        // A filtered list is marked as having reached its end, so scrolling while searching asks
        // for no page.
        assertTrue(criminal.adapter.isEndReached());
        screen.search("");
        TestSupport.idleUntil(() -> ListAdapter2.getItems(criminal.adapter).size() == 10);
        // The next page then shows each of its hearings once: 12 rows and the loading row.
        scrollToEnd(criminal.recyclerView);
        TestSupport.idleUntil(() -> ListAdapter2.getItems(criminal.adapter).size() >= 12);
        // 12 hearing rows plus the loading row make 13 items.
        assertEquals(13, criminal.adapter.getItemCount());
    }

    @Test
    public void pullToRefreshShowsTheServersNewHearingsPastTheCache() throws Exception {
        // Returns the directory of editable tables used below.
        Path data = TestSupport.startStandInCopy();
        openSchedule();
        // The queue is made with the page beside it.
        selectTab(1);
        CaseScheduleFragment criminal = schedule.pagerAdapter.criminalFragment;
        ConnectionHost civil = schedule.pagerAdapter.civilFragment;
        // The queue badge is the sum of the two kinds: 12 + 4 = 16.
        TestSupport.idleUntil(() -> "12".equals(badge(0)) && "4".equals(badge(1)) && "16".equals(badge(2)));
        // One criminal and one civil row are appended to the copy's schedule table.
        Files.write(data.resolve("jadwal_sidang.tsv"), Arrays.asList(
                "Pwk\tjs_pidana\t0\t17\t60/Pid.B/{Y}/PN Pwk\tPencurian\tT\tY\tA\tB\tTUNTUTAN\tnull\t13:00\tMenunggu",
                "Pwk\tjs_perdata\t0\t18\t40/Pdt.G/{Y}/PN Pwk\tWanprestasi\tT\tY\tC\tD\tMEDIASI\tnull\t13:15\tMenunggu"),
                StandardOpenOption.APPEND);

        // Each page is pulled. The badges become 13, 5 and 18, the queue rising by both appended
        // rows, and the civil list grows to 5, so each refresh must reach the new rows.
        TestSupport.pullToRefresh(criminal.swipeRefresh);
        TestSupport.pullToRefresh(civil.swipeRefresh);
        TestSupport.pullToRefresh(schedule.pagerAdapter.queueFragment.swipeRefresh);
        TestSupport.idleUntil(() -> "13".equals(badge(0)) && "5".equals(badge(1)) && "18".equals(badge(2))
                && ListAdapter2.getItems(civil.adapter).size() == 5);
    }

    @Test
    public void aFailingServerIsReportedOnEachPageAndStopsItsSpinner() throws Exception {
        // Deleting the schedule table from the copy makes the page requests fail.
        Files.delete(TestSupport.startStandInCopy().resolve("jadwal_sidang.tsv"));
        openSchedule();
        selectTab(2);
        // Both failure toasts, one for the counts and one for the items, must appear, and the
        // queue and civil spinners must stop.
        TestSupport.idleUntil(() -> ShadowToast.showedToast(app.getString(R.string.gagal_parsing_total))
                && ShadowToast.showedToast(app.getString(R.string.gagal_parsing_item))
                && !schedule.pagerAdapter.queueFragment.swipeRefresh.isRefreshing()
                && !schedule.pagerAdapter.civilFragment.swipeRefresh.isRefreshing());
        // The queue badge stays hidden, so badge() reads "".
        assertEquals("", badge(2));
    }
}
