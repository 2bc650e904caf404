// Plain stand-in for the national freight-tracking SDK (com.hdgq.locationlib), which no registry
// serves: result callback of auth/start/pause/restart/stop; only the members this app calls.
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnResultListener {
    void onSuccess(List<ShippingNoteInfo> list);

    void onFailure(String errorCode, String errorMsg);
}
