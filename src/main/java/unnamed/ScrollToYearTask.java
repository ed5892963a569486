/*
 * When run, passes the stored position to yearPickerView.Laa.Zc. If the returned value is not
 * negative, it calls yearPickerView.Gc with it; otherwise it does nothing.
 */
package unnamed;

import com.whiteelephant.monthpicker.YearPickerView;

public class ScrollToYearTask implements Runnable {
    public final YearPickerView yearPickerView;
    public final int position;

    public ScrollToYearTask(YearPickerView yearPickerView, int position) {
        this.yearPickerView = yearPickerView;
        this.position = position;
    }

    @Override
    public void run() {
        int position = this.yearPickerView.Laa.Zc(this.position);
        if (position >= 0) {
            this.yearPickerView.Gc(position);
        }
    }
}
