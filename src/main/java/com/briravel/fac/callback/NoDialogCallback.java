package com.briravel.fac.callback;

import android.content.Context;

import java.lang.reflect.Type;

/** JsonCallback that shows nothing while the request runs. */
public abstract class NoDialogCallback<T> extends JsonCallback<T> {

    public NoDialogCallback(Context context) {
        super(context);
    }

    public NoDialogCallback(Context context, Type type) {
        super(context, type);
    }
}
