/*
 * Drives the Tilang list page under Robolectric. Each test writes court and login settings to the
 * shared preferences, builds the guest or logged-in main screen, switches its bottom navigation to
 * the Tilang item and waits for the first load to end. Rows are read by measuring and laying out
 * the page's RecyclerView at a fixed size so its view holders exist. Actions go through the page's
 * two FABs, the toolbar search and scrolling. TestSupport resets its request record before each
 * test and stops any data copy after it, so tests that edit that copy do not affect the next one.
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
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.TextView;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.login.LoginActivity;
import com.melmenex.sippmext.main.HostActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The traffic-fine verdicts (Tilang item of both main screens) against the stand-in's tilang table. */
@RunWith(RobolectricTestRunner.class)
public class TilangListFragmentTest {
    /**
     * Shared by every test for the preferences and for string resources.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.resetRequests();
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so a copy from startStandInCopy never outlives its test;
        // tests that never started one still reach this call.
        TestSupport.stopStandInCopy();
    }

    /** Opens the Tilang bottom item of the guest (login 0) or logged-in screen of the court. */
    private TilangListFragment open(int login, String court, String code) {
        // The settings go in before the activity is built, since setup() runs its lifecycle at
        // once.
        app.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE).edit().putString("pengadilan", court)
                .putString("int_pengadilan", code).putInt("login", login).putString("id_jabatan", "101")
                .putString("jabatan", "pengacara").apply();
        ServerConfig.selectCourt(court);
        // Login 0 gets LoginActivity; any other value gets HostActivity.
        Class<? extends MainScreenActivity> type = login == 0 ? LoginActivity.class : HostActivity.class;
        MainScreenActivity screen = Robolectric.buildActivity(type).setup().get();
        // Finds the Tilang item by its title instead of a fixed index; if several items shared
        // that title, the last one would win.
        for (int i = 0; i < screen.getBottomNavigation().items.size(); i++) {
            if (screen.getBottomNavigation().items.get(i).title.equals(app.getString(R.string.nav_tilang))) {
                screen.getBottomNavigation().setCurrentItem(i);
            }
        }
        // Runs queued main-looper work, such as a pending fragment transaction, before
        // main_container is read.
        shadowOf(Looper.getMainLooper()).idle();
        TilangListFragment page = (TilangListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Waits for the first refresh to end, so row counts and maxItems come from a finished
        // load.
        TestSupport.idleUntil(() -> !page.swipeRefresh.isRefreshing());
        return page;
    }

    /** The texts of the shown row at position: name, plate and charge, date, fine, short fine. */
    private static String row(TilangListFragment page, int position) {
        // A 20000-pixel height makes the list bind every row at once, so
        // findViewHolderForAdapterPosition finds a holder for any shown position instead of null.
        RecyclerView list = laidOut(page, 20000);
        TilangAdapter.CardViewHolder card = (TilangAdapter.CardViewHolder) list.findViewHolderForAdapterPosition(position);
        return card.nameText.getText() + "|" + card.plateText.getText() + "|" + card.dateText.getText() + "|"
                + card.fineText.getText() + "|" + card.iconView.getText();
    }

    private static RecyclerView laidOut(TilangListFragment page, int height) {
        page.recyclerView.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 480, height);
        return page.recyclerView;
    }

    private static int rows(TilangListFragment page) {
        // The adapter reports one item more than the verdicts; with 10 verdicts getItemCount()
        // returns 11 and this returns 10.
        return page.recyclerView.getAdapter().getItemCount() - 1;
    }

    @Test
    public void latestVerdictsShowWithTheirFinesAndTheCountOnTheBottomBar() {
        TilangListFragment page = open(0, "PN Purwakarta", "Pwk");

        // The guest's first page holds 10 rows while the badge shows the total of 23.
        assertEquals(10, rows(page));
        // The court adds Rp 1.000 to the fine of 49.500.
        assertEquals("Rahmat Hidayat|T 1000 AB · Pasal 291 ayat (1) UU 22/2009 (tidak memakai helm)|10 December " + year(0) + "|Rp.50,500|50rb",
                row(page, 0));
        // BadgeCountCallback marks item 2, the Tilang item in the screen's final order.
        TextView badge = ((MainScreenActivity) page.getActivity()).getBottomNavigation().badges.get(2);
        assertEquals("23", badge.getText().toString());
    }

    @Test
    public void sibolgaAddsTwoThousandToTheFine() throws Exception {
        // Starts a writable copy of the server data and returns its folder, so the rows appended
        // here exist only for this test.
        Path data = TestSupport.startStandInCopy();
        Files.write(data.resolve("courts.tsv"), "Sbg\tsipp.pn-sibolga.go.id\n".getBytes(), StandardOpenOption.APPEND);
        Files.write(data.resolve("tilang.tsv"), ("Sbg\t9001\t12/Pid.S-Lalin/{Y}/PN Sbg\tG0000012\tBB 1200 LK\tMarulam Siregar\t"
                + "Jl. Sisingamangaraja No. 4, Sibolga\tPasal 288\tSTNK\tDenda\t{Y}-12-10\t49500\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.APPEND);

        TilangListFragment page = open(0, "PN Sibolga", "Sbg");

        assertEquals(1, rows(page));
        // The fine of 49500 plus 2000 gives 51500, shown as Rp.51,500 and as 51rb; the row text is
        // the failure message.
        assertTrue(row(page, 0), row(page, 0).endsWith("|Rp.51,500|51rb"));
    }

    @Test
    public void pickingADateListsThatDaysVerdicts() {
        TilangListFragment page = open(0, "PN Purwakarta", "Pwk");

        // The second FAB opens the date picker; updateDate takes a zero-based month, so 2 means
        // March, matching the expected 05 March.
        page.secondFab.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year(0), 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the list has been replaced by that day's three rows.
        TestSupport.idleUntil(() -> rows(page) == 3);

        for (int i = 0; i < 3; i++) {
            assertTrue(row(page, i), row(page, i).contains("|05 March " + year(0) + "|"));
        }
    }

    @Test
    public void searchDialogRefusesShortInputAndFindsAPlateWhileTheToolbarFiltersTheShownRows() throws Exception {
        Path table = TestSupport.startStandInCopy().resolve("tilang.tsv");
        // Puts a slash into one name in the copied table for the last search; both the read and
        // the write use the platform charset.
        Files.write(table, new String(Files.readAllBytes(table)).replace("Rahmat Hidayat", "Rahmat/Hidayat").getBytes());
        TilangListFragment page = open(0, "PN Purwakarta", "Pwk");

        // The toolbar search filters the rows already shown.
        ((MainScreenActivity) page.getActivity()).search("dede");
        // The lowercase query matches a name that starts with a capital letter.
        TestSupport.idleUntil(() -> rows(page) == 1);
        assertTrue(row(page, 0).startsWith("Dede Sunarya|"));

        // Blank input shows the empty-input message, and two characters show the too-short
        // message.
        assertEquals(app.getString(R.string.pesan_isi_tilang), searchFor(page, " "));
        assertEquals(app.getString(R.string.pesan_panjang_isi_tilang), searchFor(page, "T1"));

        searchFor(page, "T 1137");
        TestSupport.idleUntil(() -> rows(page) == 1);
        assertTrue(row(page, 0).startsWith("Dede Sunarya|T 1137 KL"));

        // A slash in the text is sent as part of it.
        searchFor(page, "Rahmat/Hid");
        // Checks both the count and the first row, since the plate search before it also left
        // exactly one row.
        TestSupport.idleUntil(() -> rows(page) == 1 && row(page, 0).startsWith("Rahmat/Hidayat|T 1000 AB"));
    }

    /** Types the text into the search dialog of FAB 1, presses Cari and returns the latest toast. */
    private static String searchFor(TilangListFragment page, String text) {
        page.firstFab.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txt1)).setText(text);
        // The negative button is the dialog's Cari button; idling afterwards lets the toast post.
        // If no new toast appears, the returned text is that of an earlier one.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void scrollingLoadsTheNextPagesAndStopsAtTheEnd() {
        TilangListFragment page = open(1, "PN Purwakarta", "Pwk");
        assertEquals(10, rows(page));
        // The next page is asked for once the count has come.
        TestSupport.idleUntil(() -> page.maxItems == 23);

        // A page that fails is asked for again by the next scroll.
        System.setProperty("sipp.server", "http://127.0.0.1:1/");
        scrollDown(page);
        TestSupport.idleUntil(() -> !page.loading);
        TestSupport.stopStandInCopy();
        // The list already sits at its end, so it is moved up first; otherwise the next scrollDown
        // would not move it.
        laidOut(page, 800).scrollBy(0, -200);
        scrollDown(page);
        TestSupport.idleUntil(() -> rows(page) == 20);
        // Offset holds the start of the last page loaded: 0, then 10, then 20.
        assertEquals(10, page.offset);
        scrollDown(page);
        TestSupport.idleUntil(() -> rows(page) == 23);
        assertTrue(row(page, 22).startsWith("Dian Permana|"));

        // More scrolls at the end load nothing: the count stays at 23, which equals maxItems, and
        // the offset stays at 20.
        scrollDown(page);
        scrollDown(page);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(23, rows(page));
        assertEquals(20, page.offset);
    }

    private static void scrollDown(TilangListFragment page) {
        // 100000 pixels is far beyond the content, so one call reaches the end of the list.
        laidOut(page, 800).scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFailedCountIsToldToTheUser() {
        System.setProperty("sipp.server", "http://127.0.0.1:1/");
        open(0, "PN Purwakarta", "Pwk");
        // Waits on the toast text instead of rows, because the failing server gives no count.
        TestSupport.idleUntil(() -> app.getString(R.string.gagal_parsing_total).equals(ShadowToast.getTextOfLatestToast()));
    }
}
