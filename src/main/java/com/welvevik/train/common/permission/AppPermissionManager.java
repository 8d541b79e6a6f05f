package com.welvevik.train.common.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.evtanix.middleware.MiddlewareProxy;

/**
 * Tells the user that a permission was refused for good and offers the app's settings page; the
 * listener runs when the user chooses to go there.
 */
public final class AppPermissionManager {

    private AppPermissionManager() {
    }

    /**
     * The dialog shows on the current activity (the given context may be the application); with no
     * activity nothing is shown.
     */
    public static void showGotoAppDetailDialog(Context context, String message, final View.OnClickListener onGoto) {
        Activity activity = context instanceof Activity ? (Activity) context : MiddlewareProxy.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("去设置", (dialog, which) -> {
                    dialog.dismiss();
                    if (onGoto != null) {
                        onGoto.onClick(null);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
