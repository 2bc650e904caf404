// Stand-in for kongzue's DialogV2 WaitDialog (com.kongzue.dialog.v2), which no registry serves: shows a
// non-cancelable androidx AlertDialog with a spinner and a tip; back presses go to the
// OnBackPressListener; the static dismiss() closes what is showing. Only the members this app calls.
// (androidx AlertDialog because OnBackPressListener hands one over; needs an AppCompat-themed context.)
package com.kongzue.dialog.v2;

import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.kongzue.dialog.listener.OnBackPressListener;

import java.util.ArrayList;
import java.util.List;

public class WaitDialog {

    private static final List<WaitDialog> sShowing = new ArrayList<>();

    private final AlertDialog mDialog;
    private OnBackPressListener mOnBackPressListener;

    private WaitDialog(AlertDialog dialog) {
        mDialog = dialog;
    }

    public static WaitDialog show(Context context, String tip) {
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        content.addView(progressBar);
        TextView text = new TextView(context);
        text.setText(tip);
        text.setPadding(pad, 0, 0, 0);
        content.addView(text);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setCancelable(false)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        final WaitDialog waitDialog = new WaitDialog(dialog);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (waitDialog.mOnBackPressListener != null) {
                        waitDialog.mOnBackPressListener.OnBackPress(waitDialog.mDialog);
                    }
                    return true;
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                sShowing.remove(waitDialog);
            }
        });
        dialog.show();
        sShowing.add(waitDialog);
        return waitDialog;
    }

    public WaitDialog setOnBackPressListener(OnBackPressListener listener) {
        mOnBackPressListener = listener;
        return this;
    }

    /** Closes every WaitDialog that is showing. */
    public static void dismiss() {
        for (WaitDialog waitDialog : new ArrayList<>(sShowing)) {
            try {
                waitDialog.mDialog.dismiss();
            } catch (RuntimeException ignored) {
                // its window is already gone
            }
            sShowing.remove(waitDialog);
        }
    }
}
