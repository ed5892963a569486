package com.whiteelephant.monthpicker;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Arrays;

/**
 * Stand-in for the month/year picker library's view (com.whiteelephant.monthpicker): a header
 * with the chosen date, the list of years and, unless only the year is picked, the list of months.
 * A tap on a year or a month chooses it.
 */
public class MonthPickerView extends LinearLayout {
    public final String[] months = Arrays.copyOf(new DateFormatSymbols().getMonths(), 12);
    public final boolean yearOnly;
    public final TextView header;
    public final YearPickerView yearView;
    public final ListView monthList;
    public int month;
    public int year;

    public MonthPickerView(Context context, boolean yearOnly) {
        super(context);
        this.yearOnly = yearOnly;
        setOrientation(VERTICAL);
        header = new TextView(context);
        header.setTextSize(24);
        header.setPadding(32, 24, 32, 24);
        addView(header);
        yearView = new YearPickerView(context);
        yearView.setOnItemClickListener((parent, view, position, id) -> setDate(month, yearView.getYear(position)));
        addView(yearView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        monthList = new ListView(context);
        monthList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        monthList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, months));
        monthList.setOnItemClickListener((parent, view, position, id) -> setDate(position, year));
        monthList.setVisibility(yearOnly ? GONE : VISIBLE);
        addView(monthList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setDate(int month, int year) {
        this.month = month;
        this.year = year;
        yearView.setYear(year);
        monthList.setItemChecked(month, true);
        header.setText(yearOnly ? String.valueOf(year) : months[month] + " " + year);
    }
}
