// Plain stand-in for the image-preview library's loader hook (com.previewlibrary.loader.IZoomMediaLoader),
// which no registry serves: the app's image loader (set with ZoomMediaLoader.getInstance().init)
// that GPreviewActivity asks to fill each page's ImageView.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

public interface IZoomMediaLoader {
    /** Loads path into imageView and reports the outcome through callback (on the main thread). */
    void displayImage(Context context, String path, ImageView imageView, MediaLoadCallback callback);

    /** Releases in-memory image caches; called when the preview closes. */
    void clearMemory(Context context);
}
