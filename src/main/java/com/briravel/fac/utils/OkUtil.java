/*
 * Thin wrappers that build an OkGo POST, attach a tag and form parameters or a file, and hand the
 * request to a JsonCallback that receives the parsed result of type T. Every method returns
 * immediately, and results arrive only through the callback.
 */
package com.briravel.fac.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.briravel.fac.callback.JsonCallback;

import java.io.File;
import java.util.Map;

public class OkUtil {

    /**
     * <p >注释：post请求</p>
     * @param url
     * @param params
     */
    public static  <T> void getRequets(String url, Object tag, Map<String,String> params, JsonCallback<T> list) {
        // Sends a POST, with each map entry as a form field; the tag lets OkGo cancel all requests
        // that share it.
        OkGo.<T>post(url)
                .tag(tag)
                .params(params)
                .execute(list);
    }


    /**
     * <p >注释：post请求</p>
     * @param url
     * @param params
     */
    public static  <T> void getRequet(String url, Object tag, HttpParams params, JsonCallback<T> list) {
        // Same request as getRequets, but takes prebuilt HttpParams, which can also hold file
        // parts.
        OkGo.<T>post(url)
                .tag(tag)
                .params(params)
                .execute(list);
    }

    /**
     * <p >注释：post请求</p>
     * @param url
     * @param params
     */
    public static  <T> void postRequest(String url, Object tag, Map<String,String> params, JsonCallback<T> list) {
        // Builds the same request as getRequets.
        OkGo.<T>post(url)
                .tag(tag)
                .params(params)
                .execute(list);
    }

    /**
     * <p >注释：post请求--传输文件</p>
     * @param url
     * @param key
     * @param file
     */
    public static  <T> void postRequestFile(String url, Object tag, String key, File file, JsonCallback<T> list) {
        // Adding a File as a parameter makes OkGo send a multipart body, with the file under the
        // given key.
        OkGo.<T>post(url)
                .tag(tag)
                .params(key, file)
                .execute(list);
    }

    /**
     * Same upload as postRequestFile, plus a cardSide text field in the same multipart body.
     */
    public static  <T> void postRequestFile2(String url, Object tag, String key, File file, String cardSide, JsonCallback<T> list) {
        OkGo.<T>post(url)
                .tag(tag)
                .params(key, file)
                .params("cardSide",cardSide)
                .execute(list);
    }

    /**
     * Same request as getRequet.
     */
    public static  <T> void postRequests(String url, Object tag, HttpParams params, JsonCallback<T> list) {
        OkGo.<T>post(url)
                .tag(tag)
                .params(params)
                .execute(list);
    }

}
