/*
 * Turns a spinner pick into a filter change: the picked item's text goes, with the held panel, to
 * FilterPanel.applySelection. Clearing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerItemSelectListener implements AdapterView.OnItemSelectedListener {
	public final FilterPanel filterPanel;

	public SpinnerItemSelectListener(FilterPanel filterPanel) {
		this.filterPanel = filterPanel;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
		String item = adapterView.getItemAtPosition(i).toString();
		FilterPanel.applySelection(filterPanel, item);
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}
}
