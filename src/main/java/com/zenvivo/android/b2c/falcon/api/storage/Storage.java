/*
 * Exposes synchronous key-value storage calls to the Falcon bridge under the component name "fl".
 * Each call resolves a storage adapter from the caller context's namespace and forwards one
 * operation to it, so data written under one namespace is read back only through that same
 * namespace. No state is held here, and every call looks the adapter up again.
 */
package com.zenvivo.android.b2c.falcon.api.storage;

import android.text.TextUtils;

import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.annotation.FalconApi;
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent;
import com.zenvivo.android.b2c.falcon.api.adapter.FalconAdapter;
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent;

@FalconComponent("fl")
public class Storage implements IFalconComponent {

    @FalconApi()
    public static void clearStorageSync(FalconContext falconContext) {
        IStorageAdapter storageAdapter = getStorageAdapter(falconContext.getNamespace());
        storageAdapter.removeAll();
    }

    @FalconApi()
    public static void removeStorageSync(FalconContext falconContext, String key) {
        IStorageAdapter storageAdapter = getStorageAdapter(falconContext.getNamespace());
        storageAdapter.remove(key);
    }

    @FalconApi()
    public static void setStorageSync(FalconContext falconContext, String key, Object data) {
        IStorageAdapter storageAdapter = getStorageAdapter(falconContext.getNamespace());
        storageAdapter.set(key, data);
    }

    @FalconApi()
    public static Object getStorageSync(FalconContext falconContext, String key) {
        IStorageAdapter storageAdapter = getStorageAdapter(falconContext.getNamespace());
        return storageAdapter.get(key);
    }

    @FalconApi
    public static DefaultStorageAdapter.StorageInfo getStorageInfoSync(FalconContext falconContext) {
        IStorageAdapter storageAdapter = getStorageAdapter(falconContext.getNamespace());
        return storageAdapter.getStorageInfo();
    }

    /**
     * An empty or null namespace falls back to "falcon_default", so all contexts without a
     * namespace share one store; for example, namespace "" and namespace null both reach the same
     * adapter.
     */
    private static IStorageAdapter getStorageAdapter(String nameSpace) {
        if (TextUtils.isEmpty(nameSpace)) {
            nameSpace = "falcon_default";
        }
        return FalconAdapter.getStorageAdapter(nameSpace);
    }
}
