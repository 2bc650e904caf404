// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves:
// plain settings holder filled by the builders and read by the picker views.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public final Context context;

    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    /** Caller layout used as dialog content, 0 for the built-in header. */
    public int layoutRes;
    public CustomListener customListener;

    public boolean outSideCancelable = true;
    /** true: centred dialog; false: sheet anchored to the bottom of the screen. */
    public boolean isDialog;
    /** When the first wheel moves, the linked wheels go back to their first row. */
    public boolean restoreItem;

    public String cancelText = "Cancel";
    public String submitText = "OK";

    /** year, month, day, hour, minute, second */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};

    public PickerOptions(Context context) {
        this.context = context;
    }
}
