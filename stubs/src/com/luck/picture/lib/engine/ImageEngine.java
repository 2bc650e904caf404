// Plain stand-in for PictureSelector's image-loading hook (com.luck.picture.lib.engine.ImageEngine),
// which no registry serves. The app hands one to loadImageEngine(...); this stand-in uses the
// system picker, which draws its own thumbnails, so the engine is only kept, never called.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    /** Loads the image at url (path, file:// or content:// or http(s) address) into imageView. */
    void loadImage(Context context, String url, ImageView imageView);
}
