/*
 * Connects tab search events to a ControllerHelper. A search key filters the helper's adapter. A
 * toggle whose flag equals the current searching state resets the info text and clears that state.
 */
package unnamed;

import com.melmenex.sippmext.R;

public class SearchFilterListener implements TabFilterListener {
    public final ControllerHelper controllerHelper;

    public SearchFilterListener(ControllerHelper controllerHelper) {
        this.controllerHelper = controllerHelper;
    }

    @Override
    public void onSearchToggled(boolean isCariDetail) {
        // Example: with searching true, a toggle with true resets the text, while a toggle with
        // false does nothing.
        if (ControllerHelper.isSearching(controllerHelper) == isCariDetail) {
            ControllerHelper.getInfoText(controllerHelper).setText(controllerHelper.getString(R.string.top_info_tab_layout_3_cari_detail_3));
            ControllerHelper.setSearching(controllerHelper, false);
        }
    }

    @Override
    public void setKey(String str) {
        ControllerHelper.getAdapter(controllerHelper).getFilter().filter(str);
    }
}
