// Plain stand-in for PictureSelector's fluent picker options (com.luck.picture.lib), which no
// registry serves: keeps the options the app sets and opens the system picker; only the members
// this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;

public final class PictureSelectionModel {
    private final Activity activity;
    private final int mimeKind;
    private boolean compress;
    private int selectionMode = PictureConfig.MULTIPLE;
    private ImageEngine imageEngine;

    PictureSelectionModel(Activity activity, int mimeKind) {
        this.activity = activity;
        this.mimeKind = mimeKind;
    }

    /** When true, obtainMultipleResult also writes a re-encoded JPEG and reports it as compressPath. */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** PictureConfig.SINGLE or PictureConfig.MULTIPLE. */
    public PictureSelectionModel selectionMode(int mode) {
        this.selectionMode = mode;
        return this;
    }

    /** Kept only: the system picker draws its own thumbnails. */
    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    /** Opens the system picker; the result arrives in the activity's onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        PictureSelector.rememberRequest(compress);
        String type = PictureMimeType.toIntentType(mimeKind);
        Intent get = new Intent(Intent.ACTION_GET_CONTENT);
        get.setType(type);
        get.addCategory(Intent.CATEGORY_OPENABLE);
        if (selectionMode == PictureConfig.MULTIPLE) {
            get.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            activity.startActivityForResult(get, requestCode);
            return;
        } catch (ActivityNotFoundException e) {
            Log.w("PictureSelector", "no ACTION_GET_CONTENT handler, trying ACTION_PICK");
        }
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pick.setType(type);
        try {
            activity.startActivityForResult(pick, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.e("PictureSelector", "no app on this device can pick " + type);
            Toast.makeText(activity, "没有可用的图片选择应用", Toast.LENGTH_SHORT).show();
        }
    }
}
