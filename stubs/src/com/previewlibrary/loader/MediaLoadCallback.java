// Plain stand-in for the image-preview library (com.previewlibrary), which no registry serves:
// the callback an IZoomMediaLoader uses to tell the preview page that loading ended.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MediaLoadCallback {
    /** The image is now shown in the ImageView. */
    void onResourceReady();

    /** Loading failed; errorDrawable (may be null) is what the loader wants shown instead. */
    void onLoadFailed(Drawable errorDrawable);
}
