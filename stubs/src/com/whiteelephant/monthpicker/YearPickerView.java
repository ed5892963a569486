package com.whiteelephant.monthpicker;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScrollToYearTask;

/**
 * Stand-in for the month/year picker library's year list (com.whiteelephant.monthpicker): the
 * years from the lowest to the highest of its range, the chosen one checked and scrolled to the
 * middle of the list.
 */
public class YearPickerView extends ListView {

    /** The years of the range, one a row. */
    public static class YearAdapter extends ArrayAdapter<String> {
        public final int minYear;

        public YearAdapter(Context context, List<String> years, int minYear) {
            super(context, android.R.layout.simple_list_item_single_choice, years);
            this.minYear = minYear;
        }

        /** The row of the year, or -1 outside the range. */
        public int Zc(int year) {
            int position = year - minYear;
            return position >= 0 && position < getCount() ? position : -1;
        }
    }

    public YearAdapter Laa;

    public YearPickerView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    public void setRange(int minYear, int maxYear) {
        List<String> years = new ArrayList<>();
        for (int year = minYear; year <= maxYear; year++) {
            years.add(String.valueOf(year));
        }
        Laa = new YearAdapter(getContext(), years, minYear);
        setAdapter(Laa);
    }

    public int getYear(int position) {
        return Laa.minYear + position;
    }

    public void setYear(int year) {
        if (Laa.Zc(year) >= 0) {
            setItemChecked(Laa.Zc(year), true);
        }
        // Scrolled once the list is laid out and knows its height.
        post(new ScrollToYearTask(this, year));
    }

    /** Scrolls the row to the middle of the list. */
    public void Gc(int position) {
        setSelectionFromTop(position, getHeight() / 2);
    }
}
