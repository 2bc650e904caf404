// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a small working replacement over OkHttp, holding only the members this app calls.
package com.lzy.okgo.callback;

import okhttp3.ResponseBody;

/** Hands the response body to onSuccess as a String (decoded by its declared charset, else UTF-8). */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
