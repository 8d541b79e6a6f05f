package app.screener.core.web;

import app.permission.core.request.PermissionManager;

import com.ellevik.stockscreener.fragment.WvjbWebViewFragment;

/** With storage granted the album opens; refused, the page's file input gets nothing. */
public class WvjbStoragePermissionCallback implements PermissionManager.PermissionListener {
    private final WvjbWebViewFragment fragment;

    public WvjbStoragePermissionCallback(WvjbWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAllPermissionOk() {
        fragment.openImagePicker();
    }

    @Override
    public void onPermissionDenied(String[] refused) {
        fragment.onFileChosen(null);
    }
}
