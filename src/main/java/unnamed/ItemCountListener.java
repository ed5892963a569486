package unnamed;

import android.view.View;

/**
 * Handles the item-count reply. The response must be a plain integer string, since
 * Integer.parseInt throws NumberFormatException on anything else.
 */
public class ItemCountListener implements Listeners.ResponseListener<String>
{
    public final CaseListFragment2 fragment;

    public ItemCountListener(CaseListFragment2 fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response)
    {
        CaseListFragment2.setLoadLimit(this.fragment, Integer.parseInt(response));
        // The badge shows the raw response text, and only when the parsed count is above zero.
        // Zero or negative leaves the badge untouched.
        if(CaseListFragment2.getLoadLimit(this.fragment) > 0)
        {
            if(CaseListFragment2.getBadgeView(this.fragment) != null)
            {
                CaseListFragment2.getBadgeView(this.fragment).setText(response);
            }
            if(CaseListFragment2.getBadgeContainer(this.fragment) != null)
            {
                CaseListFragment2.getBadgeContainer(this.fragment).setVisibility(View.VISIBLE);
            }
        }
    }
}
