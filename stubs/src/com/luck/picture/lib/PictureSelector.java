// Plain stand-in for the PictureSelector image picker (com.luck.picture.lib), which no registry
// serves: forResult(...) opens the system picker (ACTION_GET_CONTENT, falling back to ACTION_PICK)
// and obtainMultipleResult(...) copies what came back into the app's cache dir (and, when
// compress(true) was asked for, re-encodes it as a size-limited JPEG) so callers get readable
// file paths; only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static final String TAG = "PictureSelector";
    /** Longest side, in pixels, of a compressed copy. */
    private static final int COMPRESS_MAX_SIDE = 1920;
    private static final int COMPRESS_QUALITY = 80;

    /** Application context kept from the last create(...), used by the static result parser. */
    private static volatile Context appContext;
    /** Whether the last opened picker asked for compressed copies. */
    private static volatile boolean lastCompress;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity == null");
        }
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /** Starts a picker configuration for the given kind (PictureMimeType.ofImage() / ofAll()). */
    public PictureSelectionModel openGallery(int mimeKind) {
        // In the published PictureSelector library, the gallery it opens is its own in-app album
        // screen. Here forResult hands the choice to whichever installed app answers the system
        // picker intent, so the look, the limits and the multi-select support depend on that app.
        return new PictureSelectionModel(activity, mimeKind);
    }

    static void rememberRequest(boolean compress) {
        lastCompress = compress;
    }

    /**
     * Turns the picker's result Intent into LocalMedia items whose paths are readable files in the
     * app's cache dir. A null Intent, or one with no Uri, gives an empty list.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // The published PictureSelector reads the selection list that its album screen puts into
        // the result Intent's extras. This stub builds the list from the Intent's ClipData, or
        // else its data Uri, so a result from any picker app yields items.
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri u = clip.getItemAt(i).getUri();
                if (u != null) {
                    uris.add(u);
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        Context context = appContext != null ? appContext : currentApplication();
        if (context == null) {
            Log.e(TAG, "no context to copy picked files with; PictureSelector.create was not called");
            return result;
        }
        long stamp = System.currentTimeMillis();
        for (int i = 0; i < uris.size(); i++) {
            result.add(toLocalMedia(context, uris.get(i), stamp + "_" + i));
        }
        return result;
    }

    private static LocalMedia toLocalMedia(Context context, Uri uri, String tag) {
        String path = null;
        try {
            path = copyToCache(context, uri, tag);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot read picked item " + uri, e);
        }
        String compressPath = null;
        if (path != null && lastCompress) {
            compressPath = compress(context, path, tag);
        }
        return new LocalMedia(path, compressPath, null);
    }

    private static String copyToCache(Context context, Uri uri, String tag) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            File f = new File(uri.getPath());
            if (f.canRead()) {
                return f.getAbsolutePath();
            }
        }
        ContentResolver resolver = context.getContentResolver();
        String ext = null;
        String type = null;
        try {
            type = resolver.getType(uri);
        } catch (RuntimeException e) {
            Log.w(TAG, "provider gave no type for " + uri, e);
        }
        if (type != null) {
            ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        }
        if (ext == null) {
            ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        if (ext == null || ext.isEmpty()) {
            ext = "bin";
        }
        File out = new File(PictureFileUtils.getPickCacheDir(context), "pick_" + tag + "." + ext);
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("no stream for " + uri);
        }
        try {
            OutputStream os = new FileOutputStream(out);
            try {
                byte[] buf = new byte[16 * 1024];
                int n;
                while ((n = in.read(buf)) != -1) {
                    os.write(buf, 0, n);
                }
            } finally {
                os.close();
            }
        } finally {
            in.close();
        }
        if ("bin".equals(ext)) {
            // The provider did not say what it is; name it after the image format if it decodes.
            BitmapFactory.Options probe = new BitmapFactory.Options();
            probe.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(out.getAbsolutePath(), probe);
            String sniffed = probe.outMimeType == null ? null
                    : MimeTypeMap.getSingleton().getExtensionFromMimeType(probe.outMimeType);
            if (sniffed != null) {
                File renamed = new File(out.getParentFile(), "pick_" + tag + "." + sniffed);
                if (out.renameTo(renamed)) {
                    out = renamed;
                }
            }
        }
        return out.getAbsolutePath();
    }

    /** Re-encodes the image as a JPEG no larger than COMPRESS_MAX_SIDE; null if it does not decode. */
    private static String compress(Context context, String path, String tag) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            Log.w(TAG, "picked file is not a decodable image: " + path);
            return null;
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= COMPRESS_MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bmp = BitmapFactory.decodeFile(path, opts);
        if (bmp == null) {
            Log.w(TAG, "cannot decode picked image " + path);
            return null;
        }
        int longest = Math.max(bmp.getWidth(), bmp.getHeight());
        if (longest > COMPRESS_MAX_SIDE) {
            float scale = COMPRESS_MAX_SIDE / (float) longest;
            Bitmap scaled = Bitmap.createScaledBitmap(bmp,
                    Math.max(1, Math.round(bmp.getWidth() * scale)),
                    Math.max(1, Math.round(bmp.getHeight() * scale)), true);
            if (scaled != bmp) {
                bmp.recycle();
                bmp = scaled;
            }
        }
        int degrees = exifRotation(path);
        if (degrees != 0) {
            Matrix m = new Matrix();
            m.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
            if (rotated != bmp) {
                bmp.recycle();
                bmp = rotated;
            }
        }
        File out = new File(PictureFileUtils.getPickCacheDir(context), "compress_" + tag + ".jpg");
        try {
            OutputStream os = new FileOutputStream(out);
            try {
                if (!bmp.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, os)) {
                    Log.w(TAG, "JPEG encoding failed for " + path);
                    return null;
                }
            } finally {
                os.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "cannot write compressed copy of " + path, e);
            return null;
        } finally {
            bmp.recycle();
        }
        return out.getAbsolutePath();
    }

    private static int exifRotation(String path) {
        try {
            int o = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (o) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /** Fallback when no create(...) ran in this process (e.g. the app was restarted by the system). */
    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (Exception e) {
            return null;
        }
    }
}
