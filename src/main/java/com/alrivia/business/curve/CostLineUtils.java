/*
 * Builds or refreshes the cost line model for a stock, using the cost price from TradeUtils2, the
 * held amount from TradeAccountCache, the login state and two display settings.
 */
package com.alrivia.business.curve;

import com.alrivia.android.util.DefaultLogger;
import com.alrivia.business.curve.view.customdata.CostLineModel;
import com.landevex.entities.EQBasicStockInfo;

import java.math.BigDecimal;

import unnamed.HangqingSettings;
import unnamed.Logger18;
import unnamed.AccountManager;
import unnamed.TradeAccountCache;
import unnamed.TradeUtils2;

/**
 * 成本线util
 */

public final class CostLineUtils {
    public static final int COSTLINE_ON = 1;
    public static final int COSTLINE_OFF = 0;
    private static Logger18 mLogger = DefaultLogger.of(Logger18.ofAndroid());

    private CostLineUtils() {
    }

    public static CostLineModel buildOrUpdateModel(CostLineModel model, EQBasicStockInfo mDetailStockInfo, boolean isInKLine){
        if(mDetailStockInfo == null){
            return null;
        }
        //获取成本价，为null则不存在成本线
        String costStr = getStockCost(mDetailStockInfo);
        // A failure while reading the held amount is logged and leaves the amount null. The model
        // is still built.
        BigDecimal amount = null;
        try {
            amount = TradeAccountCache.INSTANCE.getTradeAccount().getDecimalAmountByCode(mDetailStockInfo.mStockCode);
        } catch (Exception e) {
            mLogger.e("COSTLINE","buildOrUpdateModel error",e);
        }
        // No cost price means no cost line. The result is null even when a model was passed in,
        // and that model is left unchanged.
        if(costStr == null){
            return null;
        }
        boolean isLogin = AccountManager.instance.getRealAccount().isLoggedIn();
        // Both flags need a logged-in real account. The line flag also needs the cost line
        // setting, and the cost label flag needs the weituoxian setting.
        boolean showLine = isLogin && HangqingSettings.isCostLineSwitchOn();
        boolean showChengben = isLogin && HangqingSettings.isWeituoxianOn();
        // The given model is updated in place and returned, so every holder of that instance sees
        // the new values.
        if(model != null){
            model.costStr = costStr;
            model.isInKLine = isInKLine;
            model.isShowLine = showLine;
            model.isShowChengben = showChengben;
            model.position = amount;
            return model;
        }else {
            return new CostLineModel(showLine,costStr,amount,false,showChengben,isInKLine);
        }

    }

    private static String getStockCost(EQBasicStockInfo mDetailStockInfo) {
        String costPriceStr;
        if(mDetailStockInfo == null){
            return null;
        }
        costPriceStr = TradeUtils2.getCostPriceText(mDetailStockInfo);
        if(costPriceStr == null){
            return null;
        }
        // Surrounding whitespace is removed, e.g. " 12.30 " becomes "12.30".
        return costPriceStr.trim();
    }
}
