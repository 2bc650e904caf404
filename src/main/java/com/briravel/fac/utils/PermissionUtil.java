/*
 * Checks single runtime permissions and requests several at once through AndPermission, reporting
 * the outcome to a PermissionCallbackListener through its rationale, onGranted and onDenied
 * methods.
 */
package com.briravel.fac.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * Runtime permissions through AndPermission.
 */
public class PermissionUtil {

    public static boolean lacksPermission(Context context, String permission) {
        // True only for a denied result; any other result counts as held.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    public static void requestPermission(Context context, final PermissionCallbackListener listener, String... permissions) {
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context c, List<String> data, RequestExecutor executor) {
                        // The listener receives the executor and decides whether the request goes
                        // on; the list of permissions is not passed on.
                        listener.rationale(executor);
                    }
                })
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // The granted and denied lists are dropped, so the listener learns only
                        // the overall outcome.
                        listener.onGranted();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        listener.onDenied();
                    }
                })
                .start();
    }
}
