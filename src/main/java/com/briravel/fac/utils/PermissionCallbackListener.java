package com.briravel.fac.utils;

import com.yanzhenjie.permission.RequestExecutor;

/**
 * The answer to PermissionUtil.requestPermission.
 */
public interface PermissionCallbackListener {
    void onGranted();

    void onDenied();

    void rationale(RequestExecutor executor);
}
