package com.zenvivo.android.b2c.falcon.version.callback;

/**
 * Progress of a package download, by package name.
 */
public interface IUpdateStatusListener {

    void onDownLoadProgress(int percent, String bizName);

    void onDownLoadFinish(String bizName);

    void onDownLoadError(String bizName, String errorMessage);

    void onDownLoadCancel(String bizName);
}
