/*
 * Opens PerkaraDetailActivity as a case row's tap does, then checks each tab in turn. open saves
 * the court and login flag and builds the activity. tab selects a tab, finds its fragment by type
 * and waits for its first load to finish. The tests read the tab's views, scroll for more pages,
 * pull to refresh, or tap a field and inspect the intent the tap starts. Several tests open a
 * second activity for the same or another case and return to the first, pinning which case's data
 * each tab shows. Some edit or delete the .tsv tables under TestSupport.startStandInCopy's path to
 * change or fail the answers.
 */
package com.melmenex.sippmext.perkara.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.year;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melmenex.sippmext.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiRequestFactory;
import unnamed.BiayaAdapter;
import unnamed.BiayaItem;
import unnamed.BiayaListFragment;
import unnamed.CaseDetailFragment;
import unnamed.CaseItem2;
import unnamed.CourtItem;
import unnamed.DetailData;
import unnamed.FormatUtils;
import unnamed.PaginatedCardAdapter;
import unnamed.PenetapanAdapter;
import unnamed.PenetapanListFragment;
import unnamed.PutusanDetailFragment;
import unnamed.RelasListFragment;
import unnamed.ResultAdapter;
import unnamed.ServerConfig;
import unnamed.TestSupport;

/** The detail of a case as a row tap opens it: each tab, the rules they rest on, the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class PerkaraDetailTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.resetRequests();
    }

    @After
    public void tearDown() {
        TestSupport.stopStandInCopy();
    }

    /** Opens the detail as the case row's tap does (CaseClickListener's extras), as a guest (0) or a user (1). */
    private PerkaraDetailActivity open(String id, String number, int login) {
        app.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE).edit()
                .putString("pengadilan", "PN Purwakarta").putString("int_pengadilan", "Pwk").putInt("login", login).apply();
        ServerConfig.selectCourt("PN Purwakarta");
        // The extras carry the case id and its number text, which the tabs load and show.
        Intent intent = new Intent(app, PerkaraDetailActivity.class).putExtra("idPerkara", id).putExtra("noPerkara", number);
        return Robolectric.buildActivity(PerkaraDetailActivity.class, intent).setup().get();
    }

    /** Taps the tab and waits for its first answer. */
    private <F extends Fragment> F tab(PerkaraDetailActivity activity, int index, Class<F> type) {
        // Selecting the tab moves the pager, and idling attaches the page.
        activity.tabLayout.getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Pages are looked up by class in the activity's fragment manager. If two match, findFirst
        // takes the first.
        F page = type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
        // Each page kind has its own refresh layout: data_umum for general data, rec_two for the
        // verdict, rec_one for the lists.
        SwipeRefreshLayout refresh = page.getView().findViewById(page instanceof CaseDetailFragment ? R.id.data_umum_swiperefresh
                : page instanceof PutusanDetailFragment ? R.id.rec_two_swiperefresh : R.id.rec_one_swiperefresh);
        // The verdict tab shows no refresh indicator while it loads: its date tells that it is in.
        TestSupport.idleUntil(() -> !refresh.isRefreshing() && (!(page instanceof PutusanDetailFragment)
                || text(page.getView(), R.id.das_frag_nav_0_a_count_0).length() > 0));
        return page;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Scrolls to the end of the list and waits until the next page is in. */
    private static void scrollToEnd(RecyclerView list, int rowsExpected) {
        // 100000 pixels scrolls past the end of any list here, landing on the extra row.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // The adapter reports one row beyond its items, so 12 rows show as a count of 13.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == rowsExpected + 1);
    }

    private Intent tap(Activity activity, View view) {
        view.performClick();
        // getNextStartedActivity returns and removes the intent the click started, or gives null
        // if none was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void generalDataShowsTheCaseFollowsTheTableAndStartsAfreshForTheNextCase() throws Exception {
        Path data = TestSupport.startStandInCopy();
        // Login flag 0 opens the case as a guest.
        PerkaraDetailActivity activity = open("1025", "1/Pdt.G/" + year(0) + "/PN Pwk", 0);
        View general = tab(activity, 0, CaseDetailFragment.class).getView();
        assertEquals("1/Pdt.G/" + year(0) + "/PN Pwk", text(general, R.id.data_umum_no_perkara));
        assertEquals("Fajar Nugroho", text(general, R.id.data_umum_pihak1));
        assertEquals("250000000", text(general, R.id.data_umum_nilai));
        // For this Pdt.G case the value row carries the nilai_sengketa label.
        assertEquals(app.getString(R.string.nilai_sengketa), text(general, R.id.data_umum_nilai_label));

        Path table = data.resolve("detail_data_umum.tsv");
        // Renames a party in the general data table. The pulled refresh must show the new name,
        // not the first answer.
        Files.write(table, new String(Files.readAllBytes(table)).replace("Fajar Nugroho", "Fajar Nugroho Putra").getBytes());
        TestSupport.pullAndWait(general.findViewById(R.id.data_umum_swiperefresh));
        assertEquals("Fajar Nugroho Putra", text(general, R.id.data_umum_pihak1));

        // The next case opened shows its own data, not the one kept for the case before.
        View next = tab(open("1013", "1/Pid.B/" + year(0) + "/PN Pwk", 0), 0, CaseDetailFragment.class).getView();
        assertEquals("Andi Wijaya", text(next, R.id.data_umum_pihak2));
        // For the Pid.B case the same row shows the anak_korban label, with tidak as its value.
        assertEquals(app.getString(R.string.anak_korban), text(next, R.id.data_umum_nilai_label));
        assertEquals(app.getString(R.string.tidak), text(next, R.id.data_umum_nilai));

        // Shown again after a swipe to the fourth tab, the tab of the case before keeps its own case.
        activity.viewPager.setCurrentItem(3, false);
        assertEquals("1/Pdt.G/" + year(0) + "/PN Pwk", text(tab(activity, 0, CaseDetailFragment.class).getView(), R.id.data_umum_no_perkara));

        // A tab whose own load failed, shown again after the case came in elsewhere, opens its claims.
        byte[] rows = Files.readAllBytes(table);
        // Deleting the general data table makes the first load of case 1016 fail. The table is
        // written back before a second activity for 1016 loads the case.
        Files.delete(table);
        PerkaraDetailActivity failed = open("1016", "4/Pdt.P/" + year(0) + "/PN Pwk", 0);
        tab(failed, 0, CaseDetailFragment.class);
        Files.write(table, rows);
        tab(open("1016", "4/Pdt.P/" + year(0) + "/PN Pwk", 0), 0, CaseDetailFragment.class);
        // Back on the failed activity's tab 0, the test expects the data loaded through the other
        // activity, and a claims tap whose "isi" extra holds the claims text.
        failed.viewPager.setCurrentItem(3, false);
        View kept = tab(failed, 0, CaseDetailFragment.class).getView();
        assertEquals("Andi Wijaya", text(kept, R.id.data_umum_pihak1));
        assertTrue(tap(failed, kept.findViewById(R.id.data_umum_tuntutan)).getStringExtra("isi").contains("Menetapkan sah"));
    }

    @Test
    public void anUnpublishedCaseHidesPartiesClaimsAndVerdictFromGuestsButNotFromUsers() {
        // The text shown in place of hidden fields.
        String hidden = app.getString(R.string.tidak_dipublikasikan);
        // Case 1022 is unpublished, and it is opened here as a guest.
        PerkaraDetailActivity guest = open("1022", "3/Pdt.G/" + year(0) + "/PN Pwk", 0);
        View general = tab(guest, 0, CaseDetailFragment.class).getView();
        assertEquals(hidden, text(general, R.id.data_umum_pihak1));
        assertEquals(hidden, text(general, R.id.data_umum_alamat_pihak2));
        assertEquals(app.getString(R.string.tidak), text(general, R.id.data_umum_publikasi));
        // The claims tap passes the hidden text as "isi", not the claims.
        assertEquals(hidden, tap(guest, general.findViewById(R.id.data_umum_tuntutan)).getStringExtra("isi"));
        View verdict = tab(guest, 4, PutusanDetailFragment.class).getView();
        // The verdict text field count_5 is disabled for guests, and count_3 shows the hidden
        // text.
        assertFalse(verdict.findViewById(R.id.das_frag_nav_0_a_count_5).isEnabled());
        assertEquals(hidden, text(verdict, R.id.das_frag_nav_0_a_count_3));

        // The same case with login flag 1 shows parties, address, claims and verdict text.
        PerkaraDetailActivity user = open("1022", "3/Pdt.G/" + year(0) + "/PN Pwk", 1);
        general = tab(user, 0, CaseDetailFragment.class).getView();
        assertEquals("Indah Permata", text(general, R.id.data_umum_pihak1));
        assertEquals("Jl. Gandanegara No. 8, Purwakarta", text(general, R.id.data_umum_alamat_pihak2));
        assertTrue(tap(user, general.findViewById(R.id.data_umum_tuntutan)).getStringExtra("isi").contains("Menghukum Tergugat"));
        verdict = tab(user, 4, PutusanDetailFragment.class).getView();
        assertTrue(verdict.findViewById(R.id.das_frag_nav_0_a_count_5).isEnabled());
        assertTrue(tap(user, verdict.findViewById(R.id.das_frag_nav_0_a_count_5)).getStringExtra("isi").contains("Menolak gugatan"));
    }

    @Test
    public void hearingsTabListsTheCaseHearingsPageByPage() {
        // Tab 1 is an ApiRequestFactory page whose adapter is a ResultAdapter.
        ApiRequestFactory hearings = tab(open("1025", "1/Pdt.G/" + year(0) + "/PN Pwk", 0), 1, ApiRequestFactory.class);
        ResultAdapter adapter = (ResultAdapter) hearings.recyclerView.getAdapter();
        assertEquals(10, adapter.items.size());
        // Dates pass through FormatUtils.formatDate, so the expected value is built with the same
        // call.
        assertEquals(FormatUtils.formatDate(year(0) + "-01-26"), adapter.items.get(0).getDate());
        scrollToEnd(hearings.recyclerView, 12);
        CourtItem eleventh = adapter.items.get(10);
        // The row at index 10 is titled with number 11, so numbering continues across pages from
        // the row's position.
        assertEquals(app.getString(R.string.sidang_ke_upper) + " 11", eleventh.getTitle());
        assertEquals("Kesimpulan", eleventh.getPhone());
    }

    @Test
    public void feeLedgerKeepsTheBalanceRowByRowThroughMoneyInAndOutPagesAndRefresh() {
        BiayaListFragment fees = tab(open("1025", "1/Pdt.G/" + year(0) + "/PN Pwk", 0), 2, BiayaListFragment.class);
        View first = fees.recyclerView.getLayoutManager().findViewByPosition(0);
        // Each row shows money in, money out ("-" when there is none) and the balance after it,
        // through the biaya_* format strings.
        assertEquals(app.getString(R.string.biaya_masuk, "Rp.1000000"), text(first, R.id.das_frag_nav_0_a_count_3));
        assertEquals(app.getString(R.string.biaya_keluar, "-"), text(first, R.id.das_frag_nav_0_a_count_4));
        assertEquals(app.getString(R.string.biaya_sisa, "Rp.1000000"), text(first, R.id.das_frag_nav_0_a_count_5));

        // A refresh counts the balance again from the first row.
        TestSupport.pullAndWait(fees.refreshLayout);
        scrollToEnd(fees.recyclerView, 14);
        // Running balances of the 14 rows, carried on through the page the scroll loads. For
        // example, 1000000 to 970000 is 30000 out, 615000 to 1115000 is 500000 in, and the last
        // row ends at 0.
        String[] balances = {"1000000", "970000", "895000", "795000", "645000", "625000", "615000",
                "1115000", "965000", "565000", "555000", "545000", "395000", "0"};
        List<BiayaItem> rows = ((BiayaAdapter) fees.recyclerView.getAdapter()).allItems;
        for (int i = 0; i < balances.length; i++) {
            // Row numbers carry a leading space.
            assertEquals(" " + (i + 1), rows.get(i).getNumber());
            assertEquals("Rp." + balances[i], rows.get(i).getBalance());
        }
    }

    @Test
    public void decreesTabShowsItsRowsAndPagesWhenScrolledDown() {
        PenetapanListFragment decrees = tab(open("1025", "1/Pdt.G/" + year(0) + "/PN Pwk", 0), 3, PenetapanListFragment.class);
        PenetapanAdapter adapter = (PenetapanAdapter) decrees.recyclerView.getAdapter();
        // The first page holds 10 decrees.
        assertEquals(10, adapter.items.size());
        // Row 0's count_3 field holds "Hakim Ketua".
        assertEquals("Hakim Ketua", text(decrees.recyclerView.getLayoutManager().findViewByPosition(0), R.id.das_frag_nav_0_a_count_3));
        scrollToEnd(decrees.recyclerView, 12);
        // getLinkTarget holds the row number with a leading space: " 11" for index 10.
        assertEquals(" 11", adapter.items.get(10).getLinkTarget());
        assertTrue(adapter.items.get(11).getDescription().startsWith("Hari Sidang Lanjutan"));
    }

    @Test
    public void verdictTabOpensTheVerdictTextAndTheHearingHistory() {
        // The verdict kept for the case opened before is not shown for this one.
        tab(open("1025", "1/Pdt.G/" + year(0) + "/PN Pwk", 0), 4, PutusanDetailFragment.class);
        // Case 1025's verdict was loaded just before. Case 1013 must show its own verdict, not the
        // one kept for 1025.
        PerkaraDetailActivity activity = open("1013", "1/Pid.B/" + year(0) + "/PN Pwk", 0);
        View verdict = tab(activity, 4, PutusanDetailFragment.class).getView();
        // Waits for 1013's own verdict date rather than any non-empty date.
        TestSupport.idleUntil(() -> FormatUtils.formatDate(year(0) + "-03-05").equals(text(verdict, R.id.das_frag_nav_0_a_count_0)));
        // The line_2 row is hidden for this case.
        assertEquals(View.GONE, verdict.findViewById(R.id.das_frag_nav_0_line_2).getVisibility());

        // The count_5 field opens HtmlContentActivity, titled amar_putusan and showing the verdict
        // text.
        Intent textIntent = tap(activity, verdict.findViewById(R.id.das_frag_nav_0_a_count_5));
        HtmlContentActivity textScreen = Robolectric.buildActivity(HtmlContentActivity.class, textIntent).setup().get();
        assertEquals(app.getString(R.string.amar_putusan), textScreen.getTitle().toString());
        assertTrue(text(textScreen.getWindow().getDecorView(), R.id.html_content_text).startsWith("MENGADILI: Menyatakan Terdakwa"));

        // The count_3 field opens SidangReloader, which lists 4 hearings for this case.
        Intent historyIntent = tap(activity, verdict.findViewById(R.id.das_frag_nav_0_a_count_3));
        assertEquals(SidangReloader.class.getName(), historyIntent.getComponent().getClassName());
        SidangReloader history = Robolectric.buildActivity(SidangReloader.class, historyIntent).setup().get();
        TestSupport.idleUntil(() -> !history.swipeRefresh.isRefreshing());
        assertEquals(4, history.adapter.allItems.size());
        assertEquals("Pemeriksaan identitas", history.adapter.allItems.get(0).getFourth());

        // A case whose data did not arrive opens an empty page.
        PerkaraDetailActivity missing = open("9999", "9/Pdt.G/" + year(0) + "/PN Pwk", 0);
        // Case 9999 has no data. The test waits for gagal_parsing and for the general-data refresh
        // to stop.
        TestSupport.idleUntil(() -> app.getString(R.string.gagal_parsing).equals(ShadowToast.getTextOfLatestToast())
                && !((SwipeRefreshLayout) missing.findViewById(R.id.data_umum_swiperefresh)).isRefreshing());
        // The claims field of the failed case still starts HtmlContentActivity, but with empty
        // text.
        Intent emptyIntent = tap(missing, missing.findViewById(R.id.data_umum_tuntutan));
        HtmlContentActivity emptyScreen = Robolectric.buildActivity(HtmlContentActivity.class, emptyIntent).setup().get();
        assertEquals("", text(emptyScreen.getWindow().getDecorView(), R.id.html_content_text));
    }

    @Test
    public void hearingHistoryNumbersItsRowsAcrossPages() {
        // SidangReloader opened directly needs only the court selected and the idPerkara extra.
        ServerConfig.selectCourt("PN Purwakarta");
        Intent intent = new Intent(app, SidangReloader.class).putExtra("idPerkara", "1025");
        SidangReloader history = Robolectric.buildActivity(SidangReloader.class, intent).setup().get();
        TestSupport.idleUntil(() -> !history.swipeRefresh.isRefreshing());
        assertEquals(10, history.adapter.allItems.size());
        // One more page takes the history from 10 to 12 rows.
        scrollToEnd(history.recyclerView, 12);
        DetailData eleventh = history.adapter.allItems.get(10);
        assertEquals(app.getString(R.string.sidang_ke_upper) + " 11", eleventh.getThird());
        // getSecond joins the formatted date and the time.
        assertEquals(FormatUtils.formatDate(year(0) + "-04-06") + " 09:00", eleventh.getSecond());
    }

    @Test
    public void summonsTabPagesWithoutSkippingRows() {
        RelasListFragment summons = tab(open("1025", "1/Pdt.G/" + year(0) + "/PN Pwk", 0), 5, RelasListFragment.class);
        // Tab 5 starts with 10 rows plus the extra row.
        assertEquals(11, summons.recyclerView.getAdapter().getItemCount());
        // Two scrolls load 20 rows, then 23. Row index 20 is titled 21 and its category says
        // ke-21, so the third page starts right after row 20.
        scrollToEnd(summons.recyclerView, 20);
        scrollToEnd(summons.recyclerView, 23);
        List<CaseItem2> rows = ((PaginatedCardAdapter) summons.recyclerView.getAdapter()).allItems;
        assertEquals(app.getString(R.string.relas_ke_upper) + " 21", rows.get(20).getTitle());
        assertEquals("Panggilan sidang ke-21", rows.get(20).getCategory());
        // Row index 2's party field holds the tidak_bertemu text.
        assertEquals(app.getString(R.string.tidak_bertemu), rows.get(2).getParty());
        assertEquals("Joko Susilo", rows.get(1).getPhone());
    }
}
