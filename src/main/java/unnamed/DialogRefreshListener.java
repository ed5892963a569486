package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

/** Pull-to-refresh of CostInputDialog: clears the fields and the lists, then stops the spinner. */
public class DialogRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CostInputDialog dialog;

    public DialogRefreshListener(CostInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh() {
        CostInputDialog.triggerRefresh(dialog);
        // The spinner is stopped as soon as the reset call returns.
        CostInputDialog.getRefreshLayout(dialog).setRefreshing(false);
    }
}
