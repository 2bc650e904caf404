// Plain stand-in for the Umeng common SDK utilities (com.umeng.commonsdk.utils.UMUtils), which no
// registry serves: tells whether the calling process is the app's main process; only the members
// this app calls.
package com.umeng.commonsdk.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

public final class UMUtils {
    private UMUtils() {
    }

    /** True when this process's name equals the package name (i.e. it is not a ":sub" process). */
    public static boolean isMainProgress(Context context) {
        String name = currentProcessName(context);
        return name == null || name.equals(context.getPackageName());
    }

    private static String currentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
        if (procs == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo p : procs) {
            if (p.pid == pid) {
                return p.processName;
            }
        }
        return null;
    }
}
