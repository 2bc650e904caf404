// Plain stand-in for the KeepLive library's work callback (com.fanjun.keeplive.config.KeepLiveService),
// which no registry serves; only the members this app implements.
package com.fanjun.keeplive.config;

public interface KeepLiveService {
    /** Called when keep-alive work starts. */
    void onWorking();

    /** Called when keep-alive work is stopped. */
    void onStop();
}
