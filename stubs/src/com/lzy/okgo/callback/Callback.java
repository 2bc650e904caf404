// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a small working replacement over OkHttp, holding only the members this app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Receives the stages of one request. onStart, onSuccess/onError and onFinish run on the Android
 * main thread; convertResponse runs on the OkHttp worker thread that received the response.
 */
public interface Callback<T> {

    /** Before the call is made; the request may still be changed here (e.g. headers added). */
    void onStart(Request<T, ?> request);

    /** Turns a 2xx OkHttp response into the body handed to onSuccess. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    /** After onSuccess or onError. */
    void onFinish();
}
