// Plain stand-in for the AppUpdater download callback (com.king.app.updater.callback.AppUpdateCallback),
// which no registry serves: every method is called on the main thread and does nothing unless
// overridden; only the members this app overrides plus the start/error notices.
package com.king.app.updater.callback;

import java.io.File;

public abstract class AppUpdateCallback {
    /** The download of url is starting. */
    public void onStart(String url) {
    }

    /**
     * Bytes received so far and the total (-1 when the server sends no length); isChange is true
     * when the whole-percent value changed since the previous call.
     */
    public void onProgress(long progress, long total, boolean isChange) {
    }

    /** The APK was saved to file. */
    public void onFinish(File file) {
    }

    /** The download failed; nothing usable was saved. */
    public void onError(Exception e) {
    }
}
