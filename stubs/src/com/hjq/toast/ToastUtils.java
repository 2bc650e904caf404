// Stand-in for hjq's ToastUtils (com.hjq.toast), which no registry serves: shows android.widget.Toast
// (one at a time, always on the main thread); only the members this app calls.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApplication;
    private static Toast sToast;
    private static Handler sMainHandler;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(int id) {
        Context context = context();
        if (context == null) return;
        CharSequence text;
        try {
            text = context.getResources().getText(id);
        } catch (RuntimeException e) {
            // Not a string resource: show the number itself.
            text = String.valueOf(id);
        }
        show(text);
    }

    public static void show(Object object) {
        if (object == null) return;
        show(String.valueOf(object));
    }

    public static void show(final CharSequence text) {
        if (text == null || text.length() == 0) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            if (sMainHandler == null) sMainHandler = new Handler(Looper.getMainLooper());
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text);
                }
            });
        }
    }

    private static void showNow(CharSequence text) {
        Context context = context();
        if (context == null) return;
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        sToast.show();
    }

    /** The Application given to init, or else the running one (so a missing init does not crash). */
    private static Context context() {
        if (sApplication == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Application) sApplication = (Application) app;
            } catch (Exception ignored) {
                // no application available
            }
        }
        return sApplication;
    }
}
