/*
 * Singleton whose cleanData wipes the logged-in user's state across several managers:
 * trade-password authorizations and permissions, computed P/L and assets, position, order-record
 * and item caches, fund-curve data, and pending capital requests.
 */
package com.alrivia.business.common.managers;

import unnamed.AccountAssetManager;
import unnamed.ItemCache;
import unnamed.LhWtAccountManager;
import unnamed.OrderRecordManager2;
import unnamed.TradeAccountCache;

/**
 * 已登录用户相关数据的管理
 */
public final class LightHorseUserInfoManager {

    private static LightHorseUserInfoManager mInstance;

    private LightHorseUserInfoManager() {

    }

    public static synchronized LightHorseUserInfoManager getInstance() {
        if (mInstance == null) {
            mInstance = new LightHorseUserInfoManager();
        }
        return mInstance;
    }

    /**
     * 交易密码认证状态清空，当前交易普通账号下的交易权限列表清空，资金数据清空
     */
    public void cleanData() {
        LhWtAccountManager.INSTANCE.clearAuthSucceedAccounts();
        LhWtAccountManager.INSTANCE.clearTradePermissions();

        // 清空订单和资产
        LhYingkuiCalculateManager.getInstance().cleanOrder();
        AccountAssetManager.instance.clear();

        // 清空持仓数据
        TradeAccountCache.INSTANCE.clearCache();
        // 清空订单记录
        OrderRecordManager2.instance.clear();
        ItemCache.INSTANCE.clear();
        // 资金曲线缓存
        FenshiDataManager.INSTANCE.cleanData();
        //停止资金数据请求
        LhCapitalRequestManager.getInstance().stopRequest();

    }
}
