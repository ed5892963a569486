package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Iterator;

public class ListFilter2 extends Filter {
    public final NotificationListAdapter owner;

    public ListFilter2(NotificationListAdapter notificationListAdapter) {
        super();
        this.owner = notificationListAdapter;
    }

    /**
     * performFiltering runs on a Filter worker thread; publishResults runs on the UI thread.
     */
    @Override
    public Filter.FilterResults performFiltering(CharSequence constraint) {
        String charString = constraint.toString();
        Object result;
        // An empty query ends filtering and shows a copy of the original list.
        if (charString.isEmpty()) {
            NotificationListAdapter notificationListAdapter = this.owner;
            result = new ArrayList(NotificationListAdapter.getAllItems(notificationListAdapter));
        } else {
            Iterator it = NotificationListAdapter.getAllItems(this.owner).iterator();
            ArrayList list2 = new ArrayList();
            while (it.hasNext()) {
                DetailData listData = (DetailData) it.next();
                // Case-insensitive substring match on the second or fourth field. Either match
                // keeps the item, in original order.
                if (listData.getSecond().toLowerCase().contains(charString.toLowerCase()) || listData.getFourth().toLowerCase().contains(charString.toLowerCase())) {
                    list2.add(listData);
                }
            }
            result = list2;
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        // Returns the computed list; the adapter stores it on the UI thread.
        filterResults.values = result;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, Filter.FilterResults results) {
        // Stores the flag and the result on the UI thread before notifying.
        NotificationListAdapter.setIsLoading(this.owner, constraint.length() > 0);
        NotificationListAdapter.setFilteredItems(this.owner, (ArrayList) results.values);
        this.owner.notifyDataSetChanged();
    }
}
