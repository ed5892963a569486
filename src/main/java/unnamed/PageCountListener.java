package unnamed;

import android.view.View;

/**
 * Handles the page-count reply, a plain integer string; any other body is ignored.
 */
public class PageCountListener implements Listeners.ResponseListener<String>
{
    public final CaseListFragment fragment;

    public PageCountListener(CaseListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response)
    {
        // A body that is no number leaves the count as it was.
        try {
            CaseListFragment.setLimit(this.fragment, Integer.parseInt(response));
        } catch (NumberFormatException e) {
            return;
        }
        // The badge shows the raw response text, and only when the parsed count is above zero.
        // Zero or negative leaves the badge untouched.
        if(CaseListFragment.getLimit(this.fragment) > 0)
        {
            if(CaseListFragment.getBadgeText(this.fragment) != null)
            {
                CaseListFragment.getBadgeText(this.fragment).setText(response);
            }
            if(CaseListFragment.getBadgeContainer(this.fragment) != null)
            {
                CaseListFragment.getBadgeContainer(this.fragment).setVisibility(View.VISIBLE);
            }
        }
    }
}
