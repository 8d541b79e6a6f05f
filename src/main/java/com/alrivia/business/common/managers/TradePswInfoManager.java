/*
 * Caches the trade password entity of the account currently returned by GalvoTroManager, first in
 * an in-memory map and then in the default MMKV store under the account followed by
 * "TradePwdEntity". getInfo reads memory first, then falls back to MMKV and parses the stored text
 * with Gson. setInfo writes to both stores.
 */
package com.alrivia.business.common.managers;

import android.text.TextUtils;

import com.alrivia.wtlogin.entities.TradePwdEntity;
import com.galvotro.alrivia.GalvoTroManager;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import unnamed.MmkvManager;
import unnamed.GsonUtil2;
import unnamed.LogUtil2;

public final class TradePswInfoManager {

    private static final String CACHE_KEY = "TradePwdEntity";
    private static final String TAG = "TransPasswordManagerOld";
    private static TradePswInfoManager mInstance;

    private HashMap<String, TradePwdEntity> map = new HashMap<>();

    private TradePswInfoManager() {
    }

    public static TradePswInfoManager getInstance() {
        if (mInstance == null) {
            mInstance = new TradePswInfoManager();
        }
        return mInstance;
    }

    /**
     * Returns null when nothing is stored for the current account; a successfully parsed entity is
     * put into the map so later calls skip MMKV.
     */
    public TradePwdEntity getInfo() {
        if (map.containsKey(GalvoTroManager.getInstance().getAccount())) {
            return map.get(GalvoTroManager.getInstance().getAccount());
        }
        String defaultMmkvString = MmkvManager.getInstance().getDefaultMmkv().getString(GalvoTroManager.getInstance().getAccount() + CACHE_KEY, "");
        if (TextUtils.isEmpty(defaultMmkvString)) {
            return null;
        }
        TradePwdEntity tradePwdEntity = GsonUtil2.fromJsonOfType(defaultMmkvString, new TypeToken<TradePwdEntity>() {
        }.getType());
        if (tradePwdEntity != null) {
            map.put(GalvoTroManager.getInstance().getAccount(), tradePwdEntity);
        }
        return tradePwdEntity;
    }

    public void setInfo(TradePwdEntity tradePwdEntity) {
        if (tradePwdEntity == null) {
            return;
        }
        // the entity holds trade password data, so its content is not logged
        LogUtil2.debug(TAG, "setInfo");
        map.put(GalvoTroManager.getInstance().getAccount(), tradePwdEntity);
        // Persists the entity's toString() text, which getInfo later parses with Gson; a null
        // entity is ignored before this point.
        MmkvManager.getInstance().getDefaultMmkv().putString(GalvoTroManager.getInstance().getAccount() + CACHE_KEY, tradePwdEntity.toString());
    }

}
