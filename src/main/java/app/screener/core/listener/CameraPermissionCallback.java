/*
 * Receives the result of the main screen's camera and microphone permission request and shows a
 * short toast when the request is refused.
 */
package app.screener.core.listener;

import app.core.common.util.ToastUtils;
import app.permission.core.request.PermissionManager;

import com.ellevik.stockscreener.activity.MainActivity;

/** Camera and microphone for media capture: refused, the user is told. */
public class CameraPermissionCallback implements PermissionManager.PermissionListener {
    private final MainActivity activity;

    public CameraPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllPermissionOk() {
    }

    @Override
    public void onPermissionDenied(String[] refused) {
        // The refused permission names are not shown; one fixed message covers every refusal.
        ToastUtils.show(activity, "Camera permission denied");
    }
}
