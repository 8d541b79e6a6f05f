/*
 * Routes package-load and download-progress events to one callback per name, acting itself as both
 * the load callback and the update-status listener. A caller registers a callback with
 * setLoadFalconAppListener, and later events carrying the same name are forwarded to it. Finish
 * and error end the registration: the event is forwarded and then the entry is removed, so the
 * same name can be registered again. Download progress is passed on as load progress, while
 * download error, finish and cancel are ignored.
 */
package com.zenvivo.android.b2c.falcon.version.manager;

import com.zenvivo.android.b2c.falcon.util.LocalFalconLogger;
import com.zenvivo.android.b2c.falcon.version.bean.FalconAPP;
import com.zenvivo.android.b2c.falcon.version.callback.IFalconAppLoadCallback;
import com.zenvivo.android.b2c.falcon.version.callback.IUpdateStatusListener;

import java.util.HashMap;

public class LoadFalconListenerManager implements IFalconAppLoadCallback, IUpdateStatusListener {

    private HashMap<String, IFalconAppLoadCallback> listenerMap = new HashMap<>();

    /**
     * Stores the listener and returns true only when the name has no entry yet. A second
     * registration for the same name is logged and returns false, and the first callback stays in
     * place until a finish or error removes it.
     */
    public boolean setLoadFalconAppListener(String falconName, IFalconAppLoadCallback listener) {
        if (!listenerMap.containsKey(falconName)) {
            listenerMap.put(falconName, listener);
            return true;
        }

        LocalFalconLogger.i("FalconOfflinePackage", "listenerMap already has this FalconAppListener=" + falconName);
        return false;
    }

    @Override
    public void onDownLoadError(String falconName, String description) {
        //nothing
    }

    @Override
    public void onDownLoadProgress(int progress, String falconName) {
        // Download progress reaches the registered callback as load progress, with the arguments
        // swapped into that method's order.
        loadFalconProgress(falconName, progress);
    }

    @Override
    public void onDownLoadFinish(String falconName) {
        //nothing
    }

    @Override
    public void onDownLoadCancel(String falconName) {
        //nothing
    }

    @Override
    public void loadFalconPackageError(String falconName, String source, int code, String errorMsg) {
        LocalFalconLogger.e("FalconOfflinePackage", "loadFalconPackageError : falconName=" + falconName + ", sourceType="
                + source + ", code=" + code + ", errorMessage=" + errorMsg);
        if (listenerMap.containsKey(falconName)) {
            // The callback is looked up and called before the entry is removed. After removal,
            // progress and status events for this name are dropped until the name is registered
            // again.
            listenerMap.get(falconName).loadFalconPackageError(falconName, source, code, errorMsg);
            listenerMap.remove(falconName);
        }
    }

    @Override
    public void loadFalconPackageFinish(FalconAPP falconAPP, String source) {
        String falconName = falconAPP.getFalconName();
        LocalFalconLogger.i("FalconOfflinePackage", "loadFalconPackageFinish : falconName=" + falconName + " ,sourceType=" + source);
        if (listenerMap.containsKey(falconName)) {
            listenerMap.get(falconName).loadFalconPackageFinish(falconAPP, source);
            listenerMap.remove(falconName);
        }
    }

    @Override
    public void loadFalconProgress(String falconName, int progress) {
        if (listenerMap.containsKey(falconName)) {
            listenerMap.get(falconName).loadFalconProgress(falconName, progress);
        }
    }

    @Override
    public void loadFalconStatus(String falconName, int status, String msg) {
        if (listenerMap.containsKey(falconName)) {
            listenerMap.get(falconName).loadFalconStatus(falconName, status, msg);
        }
    }
}
