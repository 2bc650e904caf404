// Plain stand-in for PictureSelector's file helper (com.luck.picture.lib.tools.PictureFileUtils),
// which no registry serves: owns the cache folder that picked images are copied into; only the
// members this app calls.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.util.Log;

import java.io.File;

public final class PictureFileUtils {
    private static final String TAG = "PictureFileUtils";
    private static final String CACHE_DIR_NAME = "picture_selector";

    private PictureFileUtils() {
    }

    /** Folder (created on demand) in the app's cache dir that holds picked and compressed copies. */
    public static File getPickCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR_NAME);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
        }
        return dir;
    }

    /** Deletes every file the picker copied or compressed for this app. */
    public static void deleteAllCacheDirFile(Context context) {
        if (context == null) {
            return;
        }
        File dir = new File(context.getCacheDir(), CACHE_DIR_NAME);
        deleteChildren(dir);
    }

    private static void deleteChildren(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File f : children) {
            if (f.isDirectory()) {
                deleteChildren(f);
            }
            if (!f.delete()) {
                Log.w(TAG, "cannot delete " + f);
            }
        }
    }
}
