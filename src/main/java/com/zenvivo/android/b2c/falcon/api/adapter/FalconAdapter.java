/*
 * Gets the API and storage adapters from the current FalconSDK config on each call, keeping
 * nothing between calls.
 */
package com.zenvivo.android.b2c.falcon.api.adapter;

import com.zenvivo.android.b2c.falcon.FalconSDK;
import com.zenvivo.android.b2c.falcon.api.host.IApiAdapter;
import com.zenvivo.android.b2c.falcon.api.storage.IStorageAdapter;

/**
 * 适配器对象的获取通过此类完成，同一个组件，如果有不同的适配器，通过第二个参数获取（业务做好此参数的传递）
 */
public class FalconAdapter {

    private FalconAdapter() {
    }

    /**
     * 获取当前环境的 Api 适配器
     */
    public static IApiAdapter getFlAdapter() {
        return FalconSDK.INSTANCE.getConfig().getApiAdapter();
    }

    /**
     * 获取当前环境的存储适配器
     */
    public static IStorageAdapter getStorageAdapter() {
        // Same as passing a null param to the overload below.
        return getStorageAdapter(null);
    }

    /**
     * 获取当前环境的存储适配器
     */
    public static IStorageAdapter getStorageAdapter(String param) {
        return FalconSDK.INSTANCE.getConfig().getStorageAdapter(param);
    }
}
