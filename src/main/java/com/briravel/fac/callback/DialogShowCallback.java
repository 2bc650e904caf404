package com.briravel.fac.callback;

import android.content.Context;

import java.lang.reflect.Type;

/**
 * JsonCallback for uploads and submissions: shows a "please wait" ProgressDialog over the given
 * Activity while the request runs, as DialogCallback does.
 */
public abstract class DialogShowCallback<T> extends DialogCallback<T> {

    public DialogShowCallback(Context context) {
        super(context);
    }

    public DialogShowCallback(Context context, Type type) {
        super(context, type);
    }

    @Override
    protected String dialogMessage() {
        return "请稍候...";
    }
}
