// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves:
// shared Dialog plumbing for the options and time pickers. Content is either the caller's layout
// (setLayoutRes) or a built-in cancel/submit header, with a row of NumberPickers under it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions mPickerOptions;

    /** Root put into the dialog. */
    protected final LinearLayout contentRoot;
    /** Horizontal row holding the NumberPickers. */
    protected final LinearLayout wheelRow;
    /** Cancel / submit views of the built-in header (null with a caller layout). */
    protected TextView btnCancel;
    protected TextView btnSubmit;

    private final Dialog dialog;

    protected BasePickerView(PickerOptions options, String containerIdName) {
        this.mPickerOptions = options;
        this.context = options.context;

        contentRoot = new LinearLayout(context);
        contentRoot.setOrientation(LinearLayout.VERTICAL);
        contentRoot.setBackgroundColor(Color.WHITE);

        wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        int pad = dp(8);
        wheelRow.setPadding(pad, pad, pad, pad);

        View custom = null;
        if (options.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(options.layoutRes, contentRoot, false);
            contentRoot.addView(custom);
            ViewGroup container = findContainer(custom, containerIdName);
            if (container != null) {
                container.addView(wheelRow, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                contentRoot.addView(wheelRow, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else {
            contentRoot.addView(buildHeader(), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            contentRoot.addView(wheelRow, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // Both modes use a Dialog here, while the library attaches its non-dialog picker to the
        // activity's decor view with its own slide animation; isDialog false only pins this
        // Dialog's window to the bottom at full width.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentRoot);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null && !options.isDialog) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        if (custom != null && options.customListener != null) {
            options.customListener.customLayout(custom);
        }
    }

    /** Looks up the named container id of the app's layout (e.g. "optionspicker"). */
    private ViewGroup findContainer(View custom, String idName) {
        if (idName == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        if (id == 0) {
            return null;
        }
        View v = custom.getId() == id ? custom : custom.findViewById(id);
        return v instanceof ViewGroup ? (ViewGroup) v : null;
    }

    private View buildHeader() {
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setBackgroundColor(0xFFF5F5F5);

        btnCancel = headerButton(mPickerOptions.cancelText);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSubmit = headerButton(mPickerOptions.submitText);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(v);
                dismiss();
            }
        });
        header.addView(btnCancel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        header.addView(btnSubmit, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return header;
    }

    private TextView headerButton(String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(0xFF057DFF);
        tv.setPadding(dp(16), dp(12), dp(16), dp(12));
        tv.setClickable(true);
        return tv;
    }

    /** Called by the built-in submit button; the time picker reports its date here. */
    protected void onSubmit(View clicked) {
    }

    /**
     * Wheels are platform NumberPickers rather than the library's WheelView, so its wheel styling
     * settings (text sizes, colours, line spacing, cyclic mode) have no counterpart here, and
     * wrapping is always off.
     */
    protected NumberPicker newWheel() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    /** Replaces the rows of a wheel and selects the given (clamped) row. */
    protected static void setRows(NumberPicker picker, String[] rows, int select) {
        if (rows == null || rows.length == 0) {
            rows = new String[]{""};
            picker.setEnabled(false);
        } else {
            picker.setEnabled(true);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(rows.length - 1);
        picker.setDisplayedValues(rows);
        picker.setValue(Math.max(0, Math.min(select, rows.length - 1)));
        picker.setWrapSelectorWheel(false);
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    public void show() {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
