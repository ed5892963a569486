/*
 * Copies the string form of each newly chosen dropdown entry into a FilterPanel through
 * FilterPanel.setFilter; losing the selection does nothing, so the last filter stays.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class FilterSelectionListener implements AdapterView.OnItemSelectedListener {
    public final FilterPanel panel;

    public FilterSelectionListener(FilterPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        FilterPanel.setFilter(panel, parent.getItemAtPosition(position).toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
