/*
 * Keeps a manually entered id per trade account in the default MMKV store, keyed by a fixed prefix
 * plus the account's nickname or unique account key, and keeps per-type show flags in a static
 * in-memory map.
 */
package com.alrivia.business.common.utils;

import com.alrivia.trade.account.model.BrokerAccountModel;
import com.alrivia.wtlogin.account.RealTradeAccount;
import com.landevex.entities.BaseUserAccount;

import java.util.HashMap;

import unnamed.MmkvManager;
import unnamed.AccountManager;

public final class JianqingcangCacheUtil {
    private JianqingcangCacheUtil() {
    }

    private static final String KEY_XCS_MANUAL_ID = "xcs_manual_id";

    public static final String TYPE_QCMX = "qcmx_";
    public static final String TYPE_YQC = "yqc_";

    /**
     * Flags last only as long as the process; an unset type reads as false.
     */
    private static HashMap<String,Boolean> showStatus = new HashMap<>();

    public static String getLocalXcsId(){
        RealTradeAccount tradeAccount = AccountManager.instance.getRealAccount();
        return getXcsId(tradeAccount);
    }

    public static String getXcsId(BaseUserAccount account){
        // Returns the empty string when nothing is stored for this account; the account must not
        // be null.
        return MmkvManager.getInstance().getDefaultMmkv().getString(KEY_XCS_MANUAL_ID + account.getNickName(), "");
    }

    public static String getXcsId(BrokerAccountModel account){
        return MmkvManager.getInstance().getDefaultMmkv().getString(KEY_XCS_MANUAL_ID + account.getUniqueAccountKey(), "");
    }

    public static boolean isShowCapital(String keyType) {
        Boolean ret = showStatus.get(keyType);
        if (ret == null)
            return false;
        else {
            return ret;
        }
    }

    public static void setIsShowCapital(boolean isShow,String keyType) {
        showStatus.put(keyType,isShow);
    }

    public static void setLocalXcsId(String xcsId){
        RealTradeAccount tradeAccount = AccountManager.instance.getRealAccount();
        // Writes under the current real account's nickname, the same key getXcsId reads for a
        // BaseUserAccount with that nickname.
        MmkvManager.getInstance().getDefaultMmkv().putString(KEY_XCS_MANUAL_ID + tradeAccount.getNickName(), xcsId);
    }
}
