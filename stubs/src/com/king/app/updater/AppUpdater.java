// Plain stand-in for the AppUpdater APK downloader (com.king.app.updater.AppUpdater), which no
// registry serves: start() downloads the URL with OkHttp on a background thread into the app's
// external files "Download" dir (the cache dir when there is no external storage) and reports
// through the AppUpdateCallback on the main thread. It does not launch the installer. Only the
// members this app calls.
package com.king.app.updater;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.king.app.updater.callback.AppUpdateCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads on a plain background thread started by start(), with no service and no status-bar
 * notification, whereas the library by default runs the download in its own service and shows a
 * progress notification; every AppUpdateCallback call is posted to the main thread.
 */
public class AppUpdater {
    private static final String TAG = "AppUpdater";

    private final Context context;
    private final String url;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AppUpdateCallback callback;
    private volatile boolean running;

    private AppUpdater(Context context, String url) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.url = url;
    }

    public static class Builder {
        private String url;

        /** The APK's download address (the method name follows the library's spelling). */
        public Builder serUrl(String url) {
            this.url = url;
            return this;
        }

        public AppUpdater build(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("context == null");
            }
            return new AppUpdater(context, url);
        }
    }

    public AppUpdater setUpdateCallback(AppUpdateCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Starts the download; a second call while one is running is ignored. */
    public void start() {
        if (running) {
            Log.w(TAG, "download already running");
            return;
        }
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            postError(new IllegalArgumentException("not an http(s) download url: " + url));
            return;
        }
        running = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download();
                } finally {
                    running = false;
                }
            }
        }, "AppUpdater-download").start();
    }

    private void download() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onStart(url);
                }
            }
        });
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            postError(new IOException("cannot create " + dir));
            return;
        }
        File target = new File(dir, fileName());
        File part = new File(dir, target.getName() + ".part");
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("empty response for " + url);
            }
            final long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buf = new byte[32 * 1024];
                int n;
                long lastPost = 0;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    boolean changed = percent != lastPercent;
                    long now = System.currentTimeMillis();
                    if (changed || now - lastPost >= 200) {
                        lastPercent = percent;
                        lastPost = now;
                        postProgress(done, total, changed);
                    }
                }
            } finally {
                out.close();
            }
            if (total > 0 && done != total) {
                throw new IOException("download ended after " + done + " of " + total + " bytes");
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!part.renameTo(target)) {
                throw new IOException("cannot move download to " + target);
            }
            final File result = target;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFinish(result);
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "download failed: " + url, e);
            part.delete();
            postError(e);
        }
    }

    private String fileName() {
        String path = url;
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        String last = path.substring(path.lastIndexOf('/') + 1);
        if (last.toLowerCase().endsWith(".apk") && last.length() > 4) {
            return last.replaceAll("[^A-Za-z0-9._-]", "_");
        }
        return context.getPackageName() + ".apk";
    }

    private void postProgress(final long done, final long total, final boolean changed) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onProgress(done, total, changed);
                }
            }
        });
    }

    private void postError(final Exception e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }
}
