// Plain stand-in for the Umeng push registration callback (com.umeng.message.api), which no
// registry serves; the stand-in PushAgent only ever calls onSuccess.
package com.umeng.message.api;

public interface UPushRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
