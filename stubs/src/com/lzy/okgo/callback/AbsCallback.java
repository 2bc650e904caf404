// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a small working replacement over OkHttp, holding only the members this app calls.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/** Base callback: every stage but onSuccess and convertResponse defaults to doing nothing. */
public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onStart(Request<T, ?> request) {
    }

    @Override
    public void onError(Response<T> response) {
        Throwable e = response == null ? null : response.getException();
        Log.w("OkGo", "request failed: " + (response == null ? "" : response.message()), e);
    }

    @Override
    public void onFinish() {
    }
}
