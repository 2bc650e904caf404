// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a small working replacement over OkHttp, holding only the members this app calls.
package com.lzy.okgo.exception;

/** Reported through Response.getException() when the server answers with a non-2xx status. */
public class HttpException extends RuntimeException {
    private final int code;

    public HttpException(int code, String message) {
        super("HTTP " + code + (message == null || message.isEmpty() ? "" : " " + message));
        this.code = code;
    }

    public int code() {
        return code;
    }
}
