/*
 * Each click opens a new SearchDialog built from the TilangListFragment's host context and the
 * fragment itself.
 */
package unnamed;

import android.view.View;

public class ViewClickListener implements View.OnClickListener
{
	public final TilangListFragment fragment;
	
	public ViewClickListener(TilangListFragment connectionFragment)
	{
		this.fragment=connectionFragment;
	}

	@Override
	public void onClick(final View v)
	{
		new SearchDialog(TilangListFragment.getHostContext(this.fragment), this.fragment).showSearchDialog();
	}
}
