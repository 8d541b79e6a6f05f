package app.screener.core.web;

import app.permission.core.request.PermissionManager;

import com.ellevik.stockscreener.fragment.WebViewFragment;

/**
 * The storage permission asked before a page's file input: granted opens the gallery; refused
 * answers the page with no file, so its input can be used again.
 */
public class StoragePermissionCallback implements PermissionManager.PermissionListener {
    public final WebViewFragment fragment;

    public StoragePermissionCallback(WebViewFragment fragment) {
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
