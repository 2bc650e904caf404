// Plain stand-in for the zxing scanning library's constants (com.yzq.zxinglibrary.common.Constant),
// which no registry serves: the result extra key the app reads.
package com.yzq.zxinglibrary.common;

public final class Constant {
    /** Extra under which CaptureActivity returns the code's text. */
    public static final String CODED_CONTENT = "codedContent";

    private Constant() {
    }
}
