// Plain stand-in for the KeepLive library's notification description
// (com.fanjun.keeplive.config.ForegroundNotification), which no registry serves: holds the
// texts, icon and click callback (this stand-in shows no notification); only the members this
// app calls.
package com.fanjun.keeplive.config;

public class ForegroundNotification {
    private final String title;
    private final String description;
    private final int iconRes;
    private final ForegroundNotificationClickListener clickListener;

    public ForegroundNotification(String title, String description, int iconRes,
                                  ForegroundNotificationClickListener clickListener) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.clickListener = clickListener;
    }
}
