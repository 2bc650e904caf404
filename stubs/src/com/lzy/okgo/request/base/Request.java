// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a small working replacement over OkHttp, holding only the members this app calls.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * A request being built. Setters return R (the concrete request type) so calls chain.
 * execute(callback) runs onStart on the main thread, sends the call with OkHttp's enqueue, converts
 * the response on the OkHttp thread and posts onSuccess/onError and then onFinish to the main
 * looper. Calls cancelled through OkGo.cancelTag report nothing.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request<T, R>> {

    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final HttpParams params = new HttpParams();
    protected String cacheKey;
    protected CacheMode cacheMode;
    protected long cacheTime = -1L;
    protected int retryCount;

    protected Request(String url) {
        this.url = url;
        OkGo okGo = OkGo.getInstance();
        this.cacheMode = okGo.getCacheMode();
        this.cacheTime = okGo.getCacheTime();
        this.retryCount = okGo.getRetryCount();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Sets a header, replacing an earlier value for the same name. */
    public R headers(String name, String value) {
        if (name != null) {
            if (value == null) headers.remove(name);
            else headers.put(name, value);
        }
        return (R) this;
    }

    public R params(String key, String value) { params.put(key, value); return (R) this; }

    public R params(String key, int value) { params.put(key, value); return (R) this; }

    public R params(String key, long value) { params.put(key, value); return (R) this; }

    public R params(String key, float value) { params.put(key, value); return (R) this; }

    public R params(String key, double value) { params.put(key, value); return (R) this; }

    public R params(String key, char value) { params.put(key, value); return (R) this; }

    public R params(String key, boolean value) { params.put(key, value); return (R) this; }

    /** A file param; a POST carrying one is sent as multipart/form-data. */
    public R params(String key, File file) { params.put(key, file); return (R) this; }

    public R params(String key, File file, String fileName) { params.put(key, file, fileName); return (R) this; }

    public R params(Map<String, String> map) { params.put(map); return (R) this; }

    public R params(HttpParams httpParams) { params.put(httpParams); return (R) this; }

    /** Accepted for compatibility; nothing is cached. */
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    /** Accepted for compatibility; every mode goes to the network. */
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** Builds the OkHttp request from the current url, headers, params and tag. */
    public okhttp3.Request buildRequest() {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            b.header(e.getKey(), e.getValue());
        }
        b.tag(tag);
        fill(b);
        return b.build();
    }

    /** Sets the url and method (and body) on the builder. */
    protected abstract void fill(okhttp3.Request.Builder builder);

    public void execute(final Callback<T> callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                start(callback);
            }
        });
    }

    private void start(final Callback<T> callback) {
        if (callback != null) {
            try {
                callback.onStart(this);
            } catch (RuntimeException e) {
                deliverError(callback, e, null, null);
                return;
            }
        }
        final okhttp3.Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            deliverError(callback, e, null, null);
            return;
        }
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            private int attempts;

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                if (attempts < retryCount) {
                    attempts++;
                    call.clone().enqueue(this);
                    return;
                }
                deliverError(callback, e, call, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (call.isCanceled()) return;
                    if (!response.isSuccessful()) {
                        deliverError(callback, new HttpException(response.code(), response.message()), call, response);
                        return;
                    }
                    T body;
                    try {
                        body = callback == null ? null : callback.convertResponse(response);
                    } catch (Throwable t) {
                        deliverError(callback, t, call, response);
                        return;
                    }
                    deliver(callback, Response.success(body, call, response), true);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(Callback<T> callback, Throwable t, Call call, okhttp3.Response raw) {
        deliver(callback, Response.<T>error(t, call, raw), false);
    }

    private void deliver(final Callback<T> callback, final Response<T> response, final boolean success) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (success) callback.onSuccess(response);
                    else callback.onError(response);
                } finally {
                    callback.onFinish();
                }
            }
        });
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else post(r);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
