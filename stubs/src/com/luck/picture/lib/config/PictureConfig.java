// Plain stand-in for PictureSelector's config constants (com.luck.picture.lib.config.PictureConfig),
// which no registry serves: only the constants this app uses.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Request code the app's picker calls and onActivityResult checks use. */
    public static final int CHOOSE_REQUEST = 188;
    /** Selection modes for PictureSelectionModel.selectionMode. */
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
