// Stand-in for the youth Banner library (com.youth.banner), which no registry serves:
// indicator style and gravity constants understood by Banner. The app passes 1 for the
// circle indicator and 6 for centred gravity as literals, so those values are fixed.
package com.youth.banner;

public class BannerConfig {
    /** Indicator styles for Banner.setBannerStyle. */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;

    /** Indicator positions for Banner.setIndicatorGravity. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    private BannerConfig() {
    }
}
