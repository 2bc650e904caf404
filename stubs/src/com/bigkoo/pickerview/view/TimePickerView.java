// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves:
// date/time picker Dialog with one NumberPicker per field enabled by setType
// (year, month, day, hour, minute, second), starting at the current time.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

/**
 * Keeps all six field values in one array, shown or not, and rebuilds the day wheel whenever year
 * or month changes so the day never exceeds that month's length; returnData turns the array into a
 * Date. The wheels here are android.widget.NumberPicker rows, whereas the library draws its own
 * WheelView widget.
 */
public class TimePickerView extends BasePickerView {
    private static final int YEAR_MIN = 1900;
    private static final int YEAR_MAX = 2100;

    private static final int F_YEAR = 0, F_MONTH = 1, F_DAY = 2, F_HOUR = 3, F_MINUTE = 4, F_SECOND = 5;

    /** Current value of every field (month 1-12), shown or not. */
    private final int[] values = new int[6];
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options, "timepicker");
        Calendar now = Calendar.getInstance();
        values[F_YEAR] = Math.max(YEAR_MIN, Math.min(YEAR_MAX, now.get(Calendar.YEAR)));
        values[F_MONTH] = now.get(Calendar.MONTH) + 1;
        values[F_DAY] = now.get(Calendar.DAY_OF_MONTH);
        values[F_HOUR] = now.get(Calendar.HOUR_OF_DAY);
        values[F_MINUTE] = now.get(Calendar.MINUTE);
        values[F_SECOND] = now.get(Calendar.SECOND);

        for (int f = 0; f < 6; f++) {
            if (options.type != null && f < options.type.length && options.type[f]) {
                final int field = f;
                NumberPicker w = newWheel();
                w.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        values[field] = min(field) + newVal;
                        if (field == F_YEAR || field == F_MONTH) {
                            clampDay();
                            fill(F_DAY);
                        }
                    }
                });
                wheels[f] = w;
                wheelRow.addView(w, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        for (int f = 0; f < 6; f++) {
            fill(f);
        }
    }

    private int min(int field) {
        switch (field) {
            case F_YEAR: return YEAR_MIN;
            case F_MONTH:
            case F_DAY: return 1;
            default: return 0;
        }
    }

    private int max(int field) {
        switch (field) {
            case F_YEAR: return YEAR_MAX;
            case F_MONTH: return 12;
            case F_DAY: return daysInMonth();
            case F_HOUR: return 23;
            default: return 59;
        }
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[F_YEAR], values[F_MONTH] - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void clampDay() {
        values[F_DAY] = Math.min(values[F_DAY], daysInMonth());
    }

    private void fill(int field) {
        NumberPicker w = wheels[field];
        if (w == null) {
            return;
        }
        String label = mPickerOptions.labels != null && field < mPickerOptions.labels.length
                && mPickerOptions.labels[field] != null ? mPickerOptions.labels[field] : "";
        int lo = min(field), hi = max(field);
        String[] rows = new String[hi - lo + 1];
        for (int v = lo; v <= hi; v++) {
            String num = field == F_YEAR ? String.valueOf(v) : (v < 10 ? "0" + v : String.valueOf(v));
            rows[v - lo] = num + label;
        }
        setRows(w, rows, values[field] - lo);
    }

    /** The date the wheels currently show (fields not shown keep their starting value). */
    private Date getDate() {
        clampDay();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[F_YEAR], values[F_MONTH] - 1, values[F_DAY],
                values[F_HOUR], values[F_MINUTE], values[F_SECOND]);
        return c.getTime();
    }

    /** Reports the shown date to the OnTimeSelectListener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getDate(), btnSubmit != null ? btnSubmit : contentRoot);
        }
    }

    @Override
    protected void onSubmit(View clicked) {
        returnData();
    }
}
