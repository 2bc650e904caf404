// Plain stand-in for PictureSelector's picked-item record (com.luck.picture.lib.entity.LocalMedia),
// which no registry serves: the paths of one picked file; only the members this app calls
// (getCompressPath/isCompressed) plus the original/cut paths.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String compressPath;
    private final String cutPath;

    public LocalMedia(String path, String compressPath, String cutPath) {
        this.path = path;
        this.compressPath = compressPath;
        this.cutPath = cutPath;
    }

    /** Readable copy of the picked file in the app's cache dir, or null if it could not be copied. */
    public String getPath() {
        return path;
    }

    /** Re-encoded, size-limited JPEG of the picked image; null unless isCompressed(). */
    public String getCompressPath() {
        return compressPath;
    }

    /** True when compression was asked for and the picked file decoded as an image and was re-encoded. */
    public boolean isCompressed() {
        return compressPath != null;
    }

    /** This stand-in does not crop, so there is never a cut path. */
    public String getCutPath() {
        return cutPath;
    }

    public boolean isCut() {
        return cutPath != null;
    }

    @Override
    public String toString() {
        return "LocalMedia{path=" + path + ", compressPath=" + compressPath + ", cutPath=" + cutPath + "}";
    }
}
