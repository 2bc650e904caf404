package com.briravel.fac.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;

/**
 * JsonCallback that shows a modal "loading" ProgressDialog over the given Activity from onStart
 * until the request finishes. With a non-Activity context no dialog is shown.
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {

    private final Activity activity;
    private ProgressDialog dialog;

    public DialogCallback(Context context) {
        this(context, null);
    }

    public DialogCallback(Context context, Type type) {
        super(context, type);
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    /** Text shown in the dialog. */
    protected String dialogMessage() {
        return "加载中...";
    }

    @Override
    public void onStart(Request<T, ?> request) {
        super.onStart(request);
        if (activity == null || activity.isFinishing()) return;
        try {
            if (dialog == null) {
                dialog = new ProgressDialog(activity);
                dialog.setMessage(dialogMessage());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
            }
            if (!dialog.isShowing()) dialog.show();
        } catch (RuntimeException ignored) {
            // e.g. the window is gone; the request still proceeds without a dialog
        }
    }

    @Override
    protected void dealDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
            }
        }
    }
}
