// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a small working replacement over OkHttp, holding only the members this app calls.
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * POST: params go in an application/x-www-form-urlencoded body, or in a multipart/form-data body
 * when any File param is present (files as parts with their file names, text params as fields).
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected void fill(okhttp3.Request.Builder builder) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("unexpected url: " + url);
        builder.url(parsed).post(body());
    }

    private RequestBody body() {
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                fb.add(e.getKey(), e.getValue());
            }
            return fb.build();
        }
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            mb.addFormDataPart(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, HttpParams.FileWrapper> e : params.fileParamsMap.entrySet()) {
            HttpParams.FileWrapper w = e.getValue();
            mb.addFormDataPart(e.getKey(), w.fileName, RequestBody.create(guessType(w.fileName), w.file));
        }
        return mb.build();
    }

    private static MediaType guessType(String fileName) {
        String type = null;
        try {
            type = fileName == null ? null : URLConnection.guessContentTypeFromName(fileName.replace("#", ""));
        } catch (RuntimeException ignored) {
        }
        MediaType mt = type == null ? null : MediaType.parse(type);
        return mt != null ? mt : MediaType.parse("application/octet-stream");
    }
}
