/*
 * TabFilterListener for SidangFragment. setKey hands the given text to the adapter's filter.
 * onSearchToggled acts only when the fragment's canLoadFirst flag equals toggled: it then sets the
 * top info text to a fixed string and clears the flag.
 */
package unnamed;

import com.melmenex.sippmext.R;

public class SearchListener2 implements TabFilterListener {

	public final SidangFragment fragment;

	public SearchListener2(SidangFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSearchToggled(boolean toggled) {
		if (SidangFragment.isCanLoadFirst(fragment) == toggled) {
			SidangFragment.getTopInfoText(fragment).setText(fragment.getString(R.string.top_info_tab_layout_3_cari_detail_3));
			SidangFragment.setCanLoadFirst(fragment, false);
		}
	}

	@Override
	public void setKey(String trim) {
		SidangFragment.getAdapter(fragment).getFilter().filter(trim);
	}

}
