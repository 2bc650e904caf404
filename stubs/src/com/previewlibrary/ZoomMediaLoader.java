// Plain stand-in for the image-preview library's loader registry (com.previewlibrary.ZoomMediaLoader),
// which no registry serves: holds the app's IZoomMediaLoader; only the members this app calls.
package com.previewlibrary;

import com.previewlibrary.loader.IZoomMediaLoader;

public final class ZoomMediaLoader {
    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();

    private volatile IZoomMediaLoader loader;

    private ZoomMediaLoader() {
    }

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    /** The loader set by init, or null (GPreviewActivity then loads images itself). */
    public IZoomMediaLoader getLoader() {
        return loader;
    }
}
