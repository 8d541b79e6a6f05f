package app.screener.core.listener;

import app.core.common.util.ToastUtils;
import app.permission.core.request.PermissionManager;

import com.ellevik.stockscreener.activity.MainActivity;

/** With storage granted, the old files are moved in; refused, the user is told. */
public class StoragePermissionCallback implements PermissionManager.PermissionListener {
    private final MainActivity activity;

    public StoragePermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllPermissionOk() {
        activity.migrateLegacyFiles();
    }

    @Override
    public void onPermissionDenied(String[] refused) {
        ToastUtils.show(activity, "Storage permission denied");
    }
}
