package com.zenvivo.android.b2c.falcon.version.callback;

/**
 * Receives a result computed on the package manager's worker thread.
 */
public interface CallBack<T> {
    void onCallBack(T result);
}
