/*
 * Receives a permission request's outcome: a rationale step holding the request executor, then
 * granted or denied.
 */
package com.briravel.fac.utils;

import com.yanzhenjie.permission.RequestExecutor;

/**
 * 权限监听回调接口
 */
public interface PermissionCallbackListener {
    void rationale(RequestExecutor executor);

    void onGranted();

    void onDenied();
}
