// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a small working replacement over OkHttp, holding only the members this app calls.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * OkHttp interceptor that logs requests and responses through java.util.logging under the given
 * name, at the level set with setColorLevel (default INFO). The print level picks how much is
 * logged; text bodies up to 64 KiB are printed at BODY, others are summarised.
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level { NONE, BASIC, HEADERS, BODY }

    private static final long MAX_BODY = 64 * 1024;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final String tag;
    private volatile Level printLevel = Level.NONE;
    private volatile java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        this.tag = tag == null ? "OkGo" : tag;
    }

    public void setPrintLevel(Level level) {
        this.printLevel = level == null ? Level.NONE : level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        if (level != null) this.colorLevel = level;
    }

    /**
     * Unlike OkGo, whose interceptor logs through a java.util.logging Logger at exactly the color
     * level, this stub maps every level to two Android priorities. For example, FINE (500) is
     * below WARNING (900), so it still prints as INFO.
     */
    private void log(String msg) {
        // to the Android log, like the app's other logging; WARNING and above as warnings
        android.util.Log.println(colorLevel.intValue() >= java.util.logging.Level.WARNING.intValue()
                ? android.util.Log.WARN : android.util.Log.INFO, tag, msg);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Level level = printLevel;
        if (level == Level.NONE) return chain.proceed(request);

        boolean headers = level == Level.HEADERS || level == Level.BODY;
        boolean bodies = level == Level.BODY;

        StringBuilder sb = new StringBuilder();
        sb.append("--> ").append(request.method()).append(' ').append(request.url());
        if (headers) appendHeaders(sb, request.headers());
        RequestBody rb = request.body();
        if (bodies && rb != null) {
            MediaType type = rb.contentType();
            long len = rb.contentLength();
            if (isText(type) && len >= 0 && len <= MAX_BODY) {
                Buffer buffer = new Buffer();
                rb.writeTo(buffer);
                sb.append("\n\n").append(buffer.readString(charset(type)));
            } else {
                sb.append("\n\n(").append(type).append(" body, ").append(len).append(" bytes)");
            }
        }
        log(sb.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        sb = new StringBuilder();
        sb.append("<-- ").append(response.code()).append(' ').append(response.message())
                .append(' ').append(response.request().url()).append(" (").append(ms).append("ms)");
        if (headers) appendHeaders(sb, response.headers());
        ResponseBody body = response.body();
        if (bodies && body != null) {
            MediaType type = body.contentType();
            if (isText(type)) {
                ResponseBody peek = response.peekBody(MAX_BODY);
                sb.append("\n\n").append(new String(peek.bytes(), charset(type)));
            } else {
                sb.append("\n\n(").append(type).append(" body)");
            }
        }
        log(sb.toString());
        return response;
    }

    private static void appendHeaders(StringBuilder sb, Headers h) {
        for (int i = 0; i < h.size(); i++) {
            sb.append('\n').append(h.name(i)).append(": ").append(h.value(i));
        }
    }

    private static boolean isText(MediaType type) {
        if (type == null) return true;
        String t = type.type();
        String s = type.subtype() == null ? "" : type.subtype().toLowerCase();
        return "text".equals(t) || s.contains("json") || s.contains("xml") || s.contains("html")
                || s.contains("x-www-form-urlencoded") || s.contains("javascript");
    }

    private static Charset charset(MediaType type) {
        Charset c = type == null ? null : type.charset(UTF8);
        return c == null ? UTF8 : c;
    }
}
