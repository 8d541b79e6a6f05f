/*
 * Process-wide singleton that forwards each NativeApi call to the most recently registered
 * implementation, so the last registered screen handles requests from the page. Each call does
 * nothing when the list is empty or its last entry is null. Registration ignores an entry already
 * present. Unregistering the last entry hands control back to the one registered before it.
 */
package com.ellevik.stockscreener.webjs;

import unnamed.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName NativeCallIns
 **/
public class NativeCallIns implements NativeApi{

    /**
     * Registration order matters: only the last entry receives calls.
     */
    public List<NativeApi> nativeApis = new ArrayList<>();

    /**
     * volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    public static volatile NativeCallIns instance;

    public static NativeCallIns getInstance() {
        // The outer check avoids locking once the instance exists; the inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (NativeCallIns.class) {
                if (instance == null) {
                    instance = new NativeCallIns();
                }
            }
        }
        return instance;
    }

    @Override
    public void closeFeedback() {
        if (CollectionUtils.isEmpty(nativeApis)) {
            return;
        }
        // Example: register A, then B, and B handles calls; unregister B and A handles them again.
        NativeApi nativeApi = nativeApis.get(nativeApis.size() - 1);
        if (nativeApi == null) {
            return;
        }
        nativeApi.closeFeedback();
    }

    @Override
    public void openRobot(String param) {
        if (CollectionUtils.isEmpty(nativeApis)) {
            return;
        }
        NativeApi nativeApi = nativeApis.get(nativeApis.size() - 1);
        if (nativeApi == null) {
            return;
        }
        nativeApi.openRobot(param);
    }

    @Override
    public void openStockDetail(String stockCode, String stockName, String marketCode) {
        if (CollectionUtils.isEmpty(nativeApis)) {
            return;
        }
        NativeApi nativeApi = nativeApis.get(nativeApis.size() - 1);
        if (nativeApi == null) {
            return;
        }
        nativeApi.openStockDetail(stockCode, stockName, marketCode);
    }

    @Override
    public void openWebDetailHandle(String url, String title) {
        if (CollectionUtils.isEmpty(nativeApis)) {
            return;
        }
        NativeApi nativeApi = nativeApis.get(nativeApis.size() - 1);
        if (nativeApi == null) {
            return;
        }
        nativeApi.openWebDetailHandle(url, title);
    }

    @Override
    public void radarPurchase(String radarPurchase) {
        if (CollectionUtils.isEmpty(nativeApis)) {
            return;
        }
        NativeApi nativeApi = nativeApis.get(nativeApis.size() - 1);
        if (nativeApi == null) {
            return;
        }
        nativeApi.radarPurchase(radarPurchase);
    }

    public void registerApi(NativeApi nativeApi) {
        // Registering an entry already present leaves it in its old place, so with A and B
        // registered, registering A again keeps B as the target.
        if (!nativeApis.contains(nativeApi)) {
            nativeApis.add(nativeApi);
        }
    }

    public void unRegisterApi(NativeApi nativeApi) {
        if (nativeApis.contains(nativeApi)) {
            nativeApis.remove(nativeApi);
        }
    }


}
