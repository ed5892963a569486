/*
 * Robolectric tests of the fee simulation flow. The menu card opens DepositFeeActivity for a case
 * type, which fetches the fixed components and both sides' summons steps. PanjarCalcActivity then
 * adds parties, and each party's summons fee is multiplied by its side's call count. Most expected
 * counts and totals are read from the TSV tables under stubs/data rather than written in. Each
 * test starts with the request log reset and every static List field of CaseData emptied. Tests
 * that change or stop the server work on a copy, and tearDown stops that copy.
 */
package com.melmenex.sippmext.deposit.fee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.feature.service.info.fee.SimulasiBiayaActivity;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.CaseData;
import unnamed.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class FeeSimulationTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.resetRequests();
        // CaseData keeps its lists in static fields, which outlive a single test in the same JVM.
        // Replacing each List-typed field with an empty list keeps rows from an earlier test out
        // of the counts.
        for (Field field : CaseData.class.getFields()) {
            if (field.getType() == List.class) {
                field.set(null, new ArrayList<>());
            }
        }
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, failed ones included, so a copy started by a test does
        // not outlive it.
        TestSupport.stopStandInCopy();
    }

    private static String rp(int amount) {
        // Matches the screens' amounts: under an English default locale, rp(125000) gives
        // "Rp.125,000"; the grouping separator follows Locale.getDefault().
        return "Rp." + String.format(Locale.getDefault(), "%,d", amount);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int rows(Activity activity, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(id)).getAdapter();
        // A list with no adapter yet counts as empty, so idleUntil can poll before the first
        // answer arrives.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Rows of a stubs/data table whose first columns are the given values. */
    private static List<String[]> table(String name, String... key) throws Exception {
        List<String[]> rows = new ArrayList<>();
        // The path is relative, so it resolves against the working directory the tests run in.
        for (String line : Files.readAllLines(Paths.get("stubs/data", name + ".tsv"))) {
            String[] cells = line.split("\t");
            // Compares only the first key.length cells, joined by tabs. copyOf pads a shorter line
            // with nulls, which join writes as "null", so such a line does not match. For example,
            // the key (gugatan, Penggugat) matches lines starting "gugatan\tPenggugat\t".
            if (String.join("\t", key).equals(String.join("\t", Arrays.copyOf(cells, key.length)))) {
                rows.add(cells);
            }
        }
        return rows;
    }

    /** Taps a card of the fee-simulation menu, opened as the court-information card opens it. */
    private DepositFeeActivity openFeePage(int card) {
        SimulasiBiayaActivity menu = Robolectric.buildActivity(SimulasiBiayaActivity.class,
                new Intent(app, SimulasiBiayaActivity.class)).setup().get();
        // Under Robolectric the click only records the started Intent; the page is then built from
        // that Intent, so it gets the extras the card set.
        menu.findViewById(card).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        DepositFeeActivity page = Robolectric.buildActivity(DepositFeeActivity.class, next).setup().get();
        // The page counts as loaded only when all three lists have rows and the action button is
        // enabled; the failure test expects the button to stay off when the fetches fail.
        TestSupport.idleUntil(() -> page.actionButton.isEnabled() && rows(page, R.id.rec_log_recycler_2) > 0
                && rows(page, R.id.rec_log_recycler_1) > 0 && rows(page, R.id.rec_log_recycler_0) > 0);
        return page;
    }

    private PanjarCalcActivity openCalculator(DepositFeeActivity page) {
        page.findViewById(R.id.btn1).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        return Robolectric.buildActivity(PanjarCalcActivity.class, next).setup().get();
    }

    private static void idle() {
        // Runs main-looper tasks due within the next 100ms of simulated time, so posted answers
        // and dialog updates are delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void choose(AlertDialog dialog, int spinnerId, String value) {
        Spinner spinner = dialog.findViewById(spinnerId);
        // Polls because the spinner's list is filled by a request, so the value may not be in it
        // yet.
        TestSupport.idleUntil(() -> {
            idle();
            for (int i = 0; i < spinner.getCount(); i++) {
                if (spinner.getItemAtPosition(i).equals(value)) {
                    // As the spinner's own list picks it: one selection event, from the layout.
                    // (Robolectric's setSelection(int) also calls the listener itself, so each
                    // choice would be fetched twice and a late second answer would clear the next list.)
                    spinner.setSelection(i, false);
                    idle();
                    return true;
                }
            }
            return false;
        });
    }

    /** Adds a party through the "tambah" button of a side and the dialog, as a user does. */
    private static String addParty(PanjarCalcActivity calc, int button, String name, String... region) {
        calc.findViewById(button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        idle();
        ((EditText) dialog.findViewById(R.id.das_frag_nav_0_a_count_1)).setText(name);
        // One spinner per region level, widest first; region holds one value per level in the same
        // order and may give fewer than four.
        int[] spinners = {R.id.spinner_1, R.id.spinner_2, R.id.spinner_3, R.id.spinner_4};
        SwipeRefreshLayout loading = dialog.findViewById(R.id.rec_one_swiperefresh);
        for (int i = 0; i < region.length; i++) {
            // Each choice waits for the answer of the one before, as a user waits for the list.
            TestSupport.idleUntil(() -> !loading.isRefreshing());
            choose(dialog, spinners[i], region[i]);
        }
        TextView fee = dialog.findViewById(R.id.das_frag_nav_0_a_count_7);
        // The fee field is empty until the chosen region yields a fee; its text is kept before
        // confirming, so the caller can check the per-call fee.
        TestSupport.idleUntil(() -> fee.getText().length() > 0);
        String shown = fee.getText().toString();
        // The positive button adds the party to the list of the side whose button opened the
        // dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return shown;
    }

    @Test
    public void eachCaseTypeCardOpensItsComponentsTotalAndBothSidesSteps() throws Exception {
        int[] cards = {R.id.das_frag_nav_1_button_1, R.id.das_frag_nav_1_button_2, R.id.das_frag_nav_1_button_3,
                R.id.das_frag_nav_1_button_4, R.id.das_frag_nav_1_button_5};
        // Each card's case type with the names of its first and second side, in card order; the
        // names select rows of biaya_tidak_tetap.tsv.
        String[][] types = {{"gugatan", "Penggugat", "Tergugat"}, {"permohonan", "Pemohon", "Termohon"},
                {"banding", "Pembanding", "Terbanding"}, {"kasasi", "Pemohon", "Termohon"}, {"pk", "Pemohon", "Termohon"}};
        for (int i = 0; i < cards.length; i++) {
            DepositFeeActivity page = openFeePage(cards[i]);
            List<String[]> fixed = table("biaya_tetap", types[i][0]);
            int total = 0;
            for (String[] row : fixed) {
                // The third column holds the amount; for gugatan the rows sum to 125000, as the
                // next test also expects.
                total += Integer.parseInt(row[2]);
            }
            assertEquals(types[i][0], fixed.size(), rows(page, R.id.rec_log_recycler_0));
            assertEquals(rp(total), text(page, R.id.das_frag_nav_0_a_count_4));
            // Each side's step count is the number of rows keyed by case type and that side's
            // name, for example gugatan and Penggugat.
            assertEquals(table("biaya_tidak_tetap", types[i][0], types[i][1]).size(), rows(page, R.id.rec_log_recycler_1));
            assertEquals(table("biaya_tidak_tetap", types[i][0], types[i][2]).size(), rows(page, R.id.rec_log_recycler_2));
        }
    }

    @Test
    public void partiesAddedThroughTheDialogCostTheSummonsFeeTimesTheirSidesCallsUntilReset() {
        DepositFeeActivity page = openFeePage(R.id.das_frag_nav_1_button_1);
        PanjarCalcActivity calc = openCalculator(page);
        // gugatan: components 125,000; the penggugat is called 3 times, the tergugat 4 times.
        assertEquals(rp(125000), text(calc, R.id.das_frag_nav_0_a_count_4));
        assertEquals(rp(125000), text(calc, R.id.das_frag_nav_0_a_count_7));
        assertTrue(text(calc, R.id.das_frag_nav_0_text_11).contains("3x"));

        // A per-call fee of 100,000 times the penggugat's 3 calls gives 300,000, so the total
        // becomes 125,000 + 300,000 = 425,000.
        assertEquals(rp(100000), addParty(calc, R.id.btn1, "Budi", "Jawa Barat", "Purwakarta", "Jatiluhur", "Jatimekar"));
        assertEquals(1, rows(calc, R.id.rec_log_recycler_1));
        assertEquals("Budi", calc.pemohonRows.get(0).name);
        // The region reads from narrowest to widest, the reverse of the order in which it was
        // chosen.
        assertEquals("Jatimekar, Jatiluhur, Purwakarta, Jawa Barat", calc.pemohonRows.get(0).identitas);
        assertEquals(rp(300000), calc.pemohonRows.get(0).fee);
        assertEquals(rp(300000), text(calc, R.id.das_frag_nav_0_a_count_5));
        assertEquals(rp(425000), text(calc, R.id.das_frag_nav_0_a_count_7));

        // Tergugat: 75,000 times 4 calls is 300,000, so the total becomes 125,000 + 300,000 +
        // 300,000 = 725,000.
        assertEquals(rp(75000), addParty(calc, R.id.btn2, "Sari", "Jawa Barat", "Purwakarta", "Purwakarta", "Nagri Kaler"));
        assertEquals(1, rows(calc, R.id.rec_log_recycler_1));
        assertEquals(1, rows(calc, R.id.rec_log_recycler_2));
        assertEquals(rp(300000), text(calc, R.id.das_frag_nav_0_a_count_6));
        assertEquals(rp(725000), text(calc, R.id.das_frag_nav_0_a_count_7));

        // btn3 resets the calculator: both party lists empty, the first side's sum becomes empty
        // text rather than Rp.0, and the total falls back to the components.
        calc.findViewById(R.id.btn3).performClick();
        assertEquals(0, rows(calc, R.id.rec_log_recycler_1));
        assertEquals(0, rows(calc, R.id.rec_log_recycler_2));
        assertEquals("", text(calc, R.id.das_frag_nav_0_a_count_5));
        assertEquals(rp(125000), text(calc, R.id.das_frag_nav_0_a_count_7));
    }

    /** Pulls a screen's list down, as a user does to reload it. */
    private static void pull(Activity activity) {
        TestSupport.pullToRefresh(activity.findViewById(R.id.rec_one_swiperefresh));
    }

    @Test
    public void pullingDownFetchesTheComponentsAgainOnBothScreens() throws Exception {
        // Works on a copy so the appended row stays out of stubs/data; writing to the copy changes
        // what later fetches return.
        Path data = TestSupport.startStandInCopy();
        DepositFeeActivity page = openFeePage(R.id.das_frag_nav_1_button_1);
        PanjarCalcActivity calc = openCalculator(page);
        // One more gugatan component of 5000: four rows totalling 125,000 become five totalling
        // 130,000.
        Files.write(data.resolve("biaya_tetap.tsv"), "gugatan\tLegalisasi\t5000\n".getBytes(), StandardOpenOption.APPEND);

        pull(page);
        TestSupport.idleUntil(() -> rp(130000).equals(text(page, R.id.das_frag_nav_0_a_count_4)));
        assertEquals(5, rows(page, R.id.rec_log_recycler_0));
        // The calculator fetches its own components, so it needs its own pull; its total rises by
        // the same 5000 because no party was added.
        pull(calc);
        TestSupport.idleUntil(() -> rp(130000).equals(text(calc, R.id.das_frag_nav_0_a_count_4)));
        assertEquals(rp(130000), text(calc, R.id.das_frag_nav_0_a_count_7));
        assertFalse(calc.refreshLayout.isRefreshing());
    }

    @Test
    public void withTheStandInStoppedTheErrorShowsAndTheSpinnerStops() throws Exception {
        TestSupport.startStandInCopy();
        PanjarCalcActivity calc = openCalculator(openFeePage(R.id.das_frag_nav_1_button_1));
        // The property is read before stopping and set back after, so requests still go to the
        // stopped copy's address and fail.
        String stopped = System.getProperty("sipp.server");
        TestSupport.stopStandInCopy();
        System.setProperty("sipp.server", stopped);

        calc.findViewById(R.id.btn1).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        idle();
        ((Spinner) dialog.findViewById(R.id.spinner_1)).setSelection(10);
        TestSupport.idleUntil(() -> app.getString(R.string.gagal_membaca_data_kabkota).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((SwipeRefreshLayout) dialog.findViewById(R.id.rec_one_swiperefresh)).isRefreshing());

        // A page opened fresh for another case type shows one toast per failed request, leaves the
        // action button off and stops the refresh spinner.
        SimulasiBiayaActivity menu = Robolectric.buildActivity(SimulasiBiayaActivity.class).setup().get();
        menu.findViewById(R.id.das_frag_nav_1_button_2).performClick();
        DepositFeeActivity page = Robolectric.buildActivity(DepositFeeActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // Robolectric's network counts as connected, so each of the three requests reports its part.
        TestSupport.idleUntil(() -> ShadowToast.showedToast(app.getString(R.string.gagal_parsing_item_biaya_tetap))
                && ShadowToast.showedToast(app.getString(R.string.gagal_parsing_item_biaya_pihak_1))
                && ShadowToast.showedToast(app.getString(R.string.gagal_parsing_item_biaya_pihak_2)));
        assertFalse(page.actionButton.isEnabled());
        assertFalse(page.swipeRefresh.isRefreshing());
    }

    @Test
    public void theUsersMenuLogsOutOfEachFeeScreen() {
        // login=1 marks a signed-in user; a logout is expected to set it to 0.
        app.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE).edit().putInt("login", 1).apply();
        DepositFeeActivity page = openFeePage(R.id.das_frag_nav_1_button_1);
        Activity[] screens = {Robolectric.buildActivity(SimulasiBiayaActivity.class).setup().get(), page, openCalculator(page)};
        for (Activity screen : screens) {
            // Set again for each screen because the previous screen's logout cleared it.
            app.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE).edit().putInt("login", 1).apply();
            shadowOf(screen).clickMenuItem(R.id.menu_logout);
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            // Each screen must start SplashActivity, clear login and finish itself.
            assertEquals(com.melmenex.sippmext.SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertEquals(0, app.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE).getInt("login", 1));
            assertTrue(screen.isFinishing());
        }
    }
}
