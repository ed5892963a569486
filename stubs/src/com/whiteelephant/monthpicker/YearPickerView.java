package com.whiteelephant.monthpicker;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the month/year picker library's year list (com.whiteelephant.monthpicker): the
 * years from the lowest to the highest of its range, the chosen one checked.
 */
public class YearPickerView extends ListView {
    public int minYear;

    public YearPickerView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    public void setRange(int minYear, int maxYear) {
        this.minYear = minYear;
        List<String> years = new ArrayList<>();
        for (int year = minYear; year <= maxYear; year++) {
            years.add(String.valueOf(year));
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, years));
    }

    public int getYear(int position) {
        return minYear + position;
    }

    public void setYear(int year) {
        int position = year - minYear;
        if (position >= 0 && position < getCount()) {
            setItemChecked(position, true);
            setSelection(position);
        }
    }
}
