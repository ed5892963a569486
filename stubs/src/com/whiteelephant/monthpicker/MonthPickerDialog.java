package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;

import unnamed.MonthPickerCancelListener;
import unnamed.MonthPickerDismissListener;

/**
 * Stand-in for the month/year picker library's dialog (com.whiteelephant.monthpicker, which no
 * registry serves): a MonthPickerView with OK and cancel buttons; OK hands the chosen month
 * (0 to 11) and year to the listener and closes the dialog, cancel closes it.
 */
public class MonthPickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    public final MonthPickerView pickerView;
    public final OnDateSetListener listener;

    public MonthPickerDialog(Context context, OnDateSetListener listener, MonthPickerView pickerView) {
        super(context);
        this.pickerView = pickerView;
        this.listener = listener;
        setView(pickerView);
        pickerView.dateSetListener = new MonthPickerDismissListener(this);
        pickerView.cancelListener = new MonthPickerCancelListener(this);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> pickerView.dateSetListener.l());
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> pickerView.cancelListener.onCancel());
    }

    /** Hands the chosen month and year to the listener. */
    public void applySelectedMonth() {
        listener.onDateSet(pickerView.month, pickerView.year);
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private final int year;
        private final int month;
        private int minYear = 1900;
        private int maxYear = 2100;
        private boolean yearOnly;

        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            this.context = context;
            this.listener = listener;
            this.year = year;
            this.month = month;
        }

        public Builder showYearOnly() {
            yearOnly = true;
            return this;
        }

        public Builder setYearRange(int minYear, int maxYear) {
            this.minYear = minYear;
            this.maxYear = maxYear;
            return this;
        }

        public MonthPickerDialog build() {
            MonthPickerView view = new MonthPickerView(context, yearOnly);
            view.Bda.setRange(minYear, maxYear);
            view.setDate(month, year);
            return new MonthPickerDialog(context, listener, view);
        }
    }
}
