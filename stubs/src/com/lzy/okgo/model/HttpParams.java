// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a small working replacement over OkHttp, holding only the members this app calls.
package com.lzy.okgo.model;

import java.io.File;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters: text values and file values, in insertion order. Putting a key again
 * replaces its earlier value. A null text value is sent as an empty string.
 */
public class HttpParams implements Serializable {

    /** A file to upload under a form field, with the file name sent for it. */
    public static class FileWrapper implements Serializable {
        public final File file;
        public final String fileName;

        public FileWrapper(File file, String fileName) {
            this.file = file;
            this.fileName = fileName;
        }
    }

    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, FileWrapper> fileParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    public HttpParams put(String key, String value) {
        if (key != null) {
            fileParamsMap.remove(key);
            urlParamsMap.put(key, value == null ? "" : value);
        }
        return this;
    }

    public HttpParams put(String key, int value) { return put(key, String.valueOf(value)); }

    public HttpParams put(String key, long value) { return put(key, String.valueOf(value)); }

    public HttpParams put(String key, float value) { return put(key, String.valueOf(value)); }

    public HttpParams put(String key, double value) { return put(key, String.valueOf(value)); }

    public HttpParams put(String key, char value) { return put(key, String.valueOf(value)); }

    public HttpParams put(String key, boolean value) { return put(key, String.valueOf(value)); }

    public HttpParams put(String key, File file) {
        return put(key, file, file == null ? null : file.getName());
    }

    public HttpParams put(String key, File file, String fileName) {
        if (key != null && file != null) {
            urlParamsMap.remove(key);
            fileParamsMap.put(key, new FileWrapper(file, fileName == null ? file.getName() : fileName));
        }
        return this;
    }

    public HttpParams put(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) put(e.getKey(), e.getValue());
        }
        return this;
    }

    public HttpParams put(HttpParams other) {
        if (other != null) {
            for (Map.Entry<String, String> e : other.urlParamsMap.entrySet()) put(e.getKey(), e.getValue());
            for (Map.Entry<String, FileWrapper> e : other.fileParamsMap.entrySet())
                put(e.getKey(), e.getValue().file, e.getValue().fileName);
        }
        return this;
    }

    @Override
    public String toString() {
        return "HttpParams{text=" + urlParamsMap + ", files=" + fileParamsMap.keySet() + "}";
    }
}
