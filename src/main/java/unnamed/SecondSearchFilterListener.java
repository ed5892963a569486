package unnamed;

import com.melmenex.sippmext.R;

public class SecondSearchFilterListener implements TabFilterListener {
    public final ListPresenter owner;

    public SecondSearchFilterListener(ListPresenter listPresenter) {
        this.owner = listPresenter;
    }

    @Override
    public void onSearchToggled(boolean isAdvanceExpanded) {
        // Acts only when the reported state equals the stored one, then restores the toggle text
        // and records the panel as collapsed.
        if (ListPresenter.isAdvanceExpanded(this.owner) == isAdvanceExpanded) {
            ListPresenter.detailToggleOf(this.owner).setText(this.owner.getString(R.string.top_info_tab_layout_3_cari_detail_3));
            ListPresenter.setAdvanceExpanded(this.owner, false);
        }
    }

    @Override
    public void setKey(String key) {
        // Filter.filter runs asynchronously, so the list updates after this returns.
        ListPresenter.adapterOf(this.owner).getFilter().filter(key);
    }
}
