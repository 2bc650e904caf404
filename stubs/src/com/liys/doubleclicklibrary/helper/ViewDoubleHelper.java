// Stand-in for liys' ViewDoubleHelper (com.liys.doubleclicklibrary.helper), which no registry serves:
// only init(Application, long), as AppApplication calls it. It records the application and the
// minimum interval between two clicks; it does not hook the app's click listeners, so every click
// still reaches the app.
package com.liys.doubleclicklibrary.helper;

import android.app.Application;

public final class ViewDoubleHelper {

    private static Application sApplication;
    private static long sDelayMillis;

    private ViewDoubleHelper() {
    }

    public static void init(Application application, long delayMillis) {
        sApplication = application;
        sDelayMillis = delayMillis;
    }

}
