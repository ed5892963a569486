/*
 * Builds and shows the search dialog each time display is called. A non-null criminalList selects
 * the criminal type array, listeners and search action. Otherwise the civil ones are used. Both
 * spinners start on their first entry, and their listeners write the choices back through the
 * static setters. The search listener reads the fields through the static getters. inputField and
 * the radio buttons stay null until display has run.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.melmenex.sippmext.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The search dialog of the public case lists: a case's number (or a party's name), its type and
 * its year; the list that opened it (the criminal/lawsuit one or the civil/petition one) searches
 * with them. The search button keeps the dialog open while the text is empty.
 */
public class FilterPanel {
    public final Context context;
    /**
     * Only this field's nullness picks the criminal or the civil branch in display. civilList is
     * never checked there.
     */
    public final PerkaraPidanaFragment criminalList;
    public final CaseListFragment civilList;
    public EditText inputField;
    public RadioButton byNumber;
    public RadioButton byParty;
    /**
     * Both stay "" until display sets them to the first spinner entries.
     */
    public String caseType = "";
    public String caseYear = "";

    public FilterPanel(Context context, PerkaraPidanaFragment criminalList, CaseListFragment civilList) {
        this.context = context;
        this.criminalList = criminalList;
        this.civilList = civilList;
    }

    public void display() {
        // Inflating with a null root ignores the layout's root parameters. The dialog then hosts
        // the view through setView.
        View view = LayoutInflater.from(context).inflate(R.layout.filter_panel, null);
        inputField = view.findViewById(R.id.filter_panel_text);
        byNumber = view.findViewById(R.id.filter_panel_by_number);
        byParty = view.findViewById(R.id.filter_panel_by_party);

        String[] types = context.getResources().getStringArray(criminalList != null ? R.array.filter_panel_types_criminal : R.array.filter_panel_types_civil);
        // This default makes a search without touching the spinner still carry a type.
        caseType = types[0];
        Spinner typeSpinner = view.findViewById(R.id.filter_panel_type);
        typeSpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, types));
        typeSpinner.setOnItemSelectedListener(criminalList != null ? new FilterSelectionListener(this) : new SpinnerItemSelectListener(this));

        List<String> years = new ArrayList<>();
        // getCurrentYear must parse as an int, or this throws. A current year Y gives Y, Y-1 and
        // so on down to 1990. A year before 1990 leaves the list empty, and get(0) then throws.
        for (int year = Integer.parseInt(FormatUtils.getCurrentYear()); year >= 1990; year--) {
            years.add(String.valueOf(year));
        }
        // The default year is the first entry, which is the current year.
        caseYear = years.get(0);
        Spinner yearSpinner = view.findViewById(R.id.filter_panel_year);
        yearSpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, years));
        yearSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));

        // The button listeners are null here because the positive one is replaced after show.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.filter_panel_title)
                .setView(view)
                .setPositiveButton(R.string.filter_panel_search, null)
                .setNegativeButton(R.string.filter_panel_cancel, null)
                .show();
        DialogInterface.OnClickListener search = criminalList != null ? new SearchDialogClickListener2(this) : new SearchDialogClickListener3(this);
        // getButton returns the button only after show(). Setting the button's own OnClickListener
        // bypasses AlertDialog's automatic dismiss, so the search listener decides when the dialog
        // closes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> search.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * This and getQueryField return the same field. The other getter pairs below also alias one
     * field each.
     */
    public static EditText getInputField(FilterPanel panel) {
        return panel.inputField;
    }

    public static EditText getQueryField(FilterPanel panel) {
        return panel.inputField;
    }

    public static RadioButton getRadioPrimary(FilterPanel panel) {
        return panel.byNumber;
    }

    public static RadioButton getFirstOption(FilterPanel panel) {
        return panel.byNumber;
    }

    public static RadioButton getRadioSecondary(FilterPanel panel) {
        return panel.byParty;
    }

    public static RadioButton getSecondOption(FilterPanel panel) {
        return panel.byParty;
    }

    /**
     * getFirstParam and getCourtCode both return caseType, the selected type entry.
     */
    public static String getFirstParam(FilterPanel panel) {
        return panel.caseType;
    }

    public static String getCourtCode(FilterPanel panel) {
        return panel.caseType;
    }

    /**
     * getSecondParam and getCourtType both return caseYear, the selected year as text.
     */
    public static String getSecondParam(FilterPanel panel) {
        return panel.caseYear;
    }

    public static String getCourtType(FilterPanel panel) {
        return panel.caseYear;
    }

    public static Context getHostActivity(FilterPanel panel) {
        return panel.context;
    }

    public static Context getContext(FilterPanel panel) {
        return panel.context;
    }

    /**
     * Null when the panel was opened from the civil list.
     */
    public static PerkaraPidanaFragment getSearchListener(FilterPanel panel) {
        return panel.criminalList;
    }

    public static CaseListFragment getSearchLogger(FilterPanel panel) {
        return panel.civilList;
    }

    /**
     * setFilter and applySelection both overwrite caseType with the given entry.
     */
    public static void setFilter(FilterPanel panel, String type) {
        panel.caseType = type;
    }

    public static void applySelection(FilterPanel panel, String type) {
        panel.caseType = type;
    }

    /**
     * Stores the chosen year entry, which starts as the current year.
     */
    public static void setSelectedValue(FilterPanel panel, String year) {
        panel.caseYear = year;
    }
}
