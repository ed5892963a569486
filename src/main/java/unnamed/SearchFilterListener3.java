/*
 * Tab search listener for a CaseScheduleFragment. A toggle resets the top info text and clears the
 * fragment's active flag only when that flag equals the value passed. A key goes to the adapter's
 * Filter, which filters asynchronously.
 */
package unnamed;

import com.melmenex.sippmext.R;

public class SearchFilterListener3 implements TabFilterListener {
    public final CaseScheduleFragment owner;

    public SearchFilterListener3(CaseScheduleFragment refresher) {
        this.owner = refresher;
    }

    @Override
    public void onSearchToggled(boolean advanceExpanded) {
        // With both values true, the text is reset and the flag cleared; when they differ, nothing
        // happens.
        if (CaseScheduleFragment.isActive(this.owner) == advanceExpanded) {
            CaseScheduleFragment.getTopInfoText(this.owner).setText(this.owner.getString(R.string.top_info_tab_layout_3_cari_detail_2));
            CaseScheduleFragment.setActive(this.owner, false);
        }
    }

    @Override
    public void setKey(String key) {
        CaseScheduleFragment.getAdapter(this.owner).getFilter().filter(key);
    }
}
