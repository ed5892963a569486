package com.whiteelephant.monthpicker;

import android.content.Context;
import android.graphics.Color;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Arrays;

import unnamed.MonthPickerToggleListener;

/**
 * Stand-in for the month/year picker library's view (com.whiteelephant.monthpicker): a header with
 * the chosen month and year, and under it the list of months or, after a tap on the year, the list
 * of years (only the years when only the year is picked). A tap on a year or a month chooses it; a
 * tap on the month in the header shows the months again. The dialog's OK and cancel go to the
 * view's listeners a and b.
 */
public class MonthPickerView extends LinearLayout {

    /** Told when the picking is cancelled. */
    public interface a {
        void onCancel();
    }

    /** Told when the chosen date is confirmed. */
    public interface b {
        void l();
    }

    public final String[] months = Arrays.copyOf(new DateFormatSymbols().getMonths(), 12);
    public final boolean yearOnly;
    /** Header: the month (Dda) and the year (Eda); the one whose list shows has colour Hda, the other Gda. */
    public final TextView Dda, Eda;
    public final int Gda = Color.LTGRAY, Hda = Color.BLACK;
    /** The month list (Ada) and the year list (Bda). */
    public final ListView Ada;
    public final YearPickerView Bda;
    public a cancelListener;
    public b dateSetListener;
    public int month;
    public int year;

    public MonthPickerView(Context context, boolean yearOnly) {
        super(context);
        this.yearOnly = yearOnly;
        setOrientation(VERTICAL);
        Bda = new YearPickerView(context);
        Bda.setOnItemClickListener((parent, view, position, id) -> setDate(month, Bda.getYear(position)));
        Bda.setVisibility(yearOnly ? VISIBLE : GONE);
        Ada = new ListView(context);
        Ada.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        Ada.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, months));
        Ada.setOnItemClickListener((parent, view, position, id) -> setDate(position, year));
        Ada.setVisibility(yearOnly ? GONE : VISIBLE);
        LinearLayout header = new LinearLayout(context);
        header.setPadding(32, 24, 32, 24);
        Dda = new TextView(context);
        Dda.setTextSize(24);
        Dda.setPadding(0, 0, 24, 0);
        Dda.setTextColor(Hda);
        Dda.setOnClickListener(new MonthPickerToggleListener(this));
        Dda.setVisibility(yearOnly ? GONE : VISIBLE);
        header.addView(Dda);
        Eda = new TextView(context);
        Eda.setTextSize(24);
        Eda.setTextColor(yearOnly ? Hda : Gda);
        Eda.setOnClickListener(v -> {
            Ada.setVisibility(GONE);
            Bda.setVisibility(VISIBLE);
            Dda.setTextColor(Gda);
            Eda.setTextColor(Hda);
        });
        header.addView(Eda);
        addView(header);
        addView(Bda, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(Ada, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setDate(int month, int year) {
        this.month = month;
        this.year = year;
        Bda.setYear(year);
        Ada.setItemChecked(month, true);
        Dda.setText(months[month]);
        Eda.setText(String.valueOf(year));
    }
}
