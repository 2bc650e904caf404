// Plain stand-in for PictureSelector's media-kind selector (com.luck.picture.lib.config.PictureMimeType),
// which no registry serves: the kinds map to the MIME filter given to the system picker.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int TYPE_ALL = 0;
    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofAll() {
        return TYPE_ALL;
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** MIME filter for the system picker intent; used internally by PictureSelectionModel. */
    public static String toIntentType(int kind) {
        return kind == TYPE_IMAGE ? "image/*" : "*/*";
    }
}
