// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves:
// fluent builder for TimePickerView (year/month/day/hour/minute/second NumberPickers in a Dialog).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
    private final PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /** Six flags: year, month, day, hour, minute, second. Missing entries count as false. */
    public TimePickerBuilder setType(boolean[] type) {
        boolean[] t = new boolean[6];
        if (type != null) {
            for (int i = 0; i < t.length && i < type.length; i++) {
                t[i] = type[i];
            }
        }
        options.type = t;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        options.cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        options.submitText = text;
        return this;
    }

    /** Suffixes shown after each wheel value, in setType order. */
    public TimePickerBuilder setLabel(String year, String month, String day,
                                      String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
