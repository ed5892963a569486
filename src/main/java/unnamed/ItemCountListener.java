package unnamed;

import android.view.View;

/**
 * Handles the item-count reply, a plain integer string; any other body is ignored.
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
        // A body that is no number leaves the count as it was.
        try {
            CaseListFragment2.setLoadLimit(this.fragment, Integer.parseInt(response));
        } catch (NumberFormatException e) {
            return;
        }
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
