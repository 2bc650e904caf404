// Stand-in for LoadingDailog (com.android.tu.loadingdialog), which no registry serves: a Dialog with a
// spinner and a message on a dark rounded box, made through its Builder; only the members this app calls.
package com.android.tu.loadingdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builder.create() makes a new dialog from the builder's settings on each call: a titleless window
 * with a transparent background holding a dark rounded box with a spinner and a white message,
 * which is hidden when the message is null or empty. By default the back key and outside touches
 * do not cancel it.
 */
public class LoadingDailog extends Dialog {

    private TextView mMessageView;

    public LoadingDailog(Context context) {
        super(context);
    }

    /** The message shown under the spinner. */
    public TextView getMessageView() {
        return mMessageView;
    }

    public static class Builder {
        private final Context mContext;
        private String mMessage = "加载中...";
        private boolean mCancelable = false;
        private boolean mCancelOutside = false;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            mCancelOutside = cancelOutside;
            return this;
        }

        public LoadingDailog create() {
            LoadingDailog dialog = new LoadingDailog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            float density = mContext.getResources().getDisplayMetrics().density;
            int pad = (int) (20 * density);
            LinearLayout box = new LinearLayout(mContext);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(pad, pad, pad, pad);
            box.setMinimumWidth((int) (110 * density));
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xCC000000);
            background.setCornerRadius(8 * density);
            box.setBackground(background);

            ProgressBar progressBar = new ProgressBar(mContext);
            progressBar.setIndeterminate(true);
            box.addView(progressBar);

            TextView message = new TextView(mContext);
            message.setText(mMessage);
            message.setTextColor(Color.WHITE);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            message.setPadding(0, (int) (10 * density), 0, 0);
            message.setVisibility(mMessage == null || mMessage.isEmpty() ? TextView.GONE : TextView.VISIBLE);
            box.addView(message);
            dialog.mMessageView = message;

            dialog.setContentView(box);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelOutside);
            return dialog;
        }
    }
}
