// Plain stand-in for the image-preview library's item contract (com.previewlibrary.enitity.IThumbViewInfo),
// which no registry serves: what GPreviewBuilder needs from each item the app passes in.
package com.previewlibrary.enitity;

import android.graphics.Rect;

public interface IThumbViewInfo {
    /** Image address: http(s) URL, file path, file:// or content:// Uri. */
    String getUrl();

    /**
     * On-screen bounds of the thumbnail the preview was opened from, or null. This stand-in opens
     * without a zoom-from-thumbnail animation, so it does not read them.
     */
    Rect getBounds();
}
