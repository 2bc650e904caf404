// Plain stand-in for the national freight-tracking SDK (com.hdgq.locationlib), which no registry
// serves: result callback of send; only the members this app calls.
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnSendResultListener {
    void onSuccess(List<ShippingNoteInfo> list);

    void onFailure(String errorCode, String errorMsg, List<ShippingNoteInfo> list);
}
