/*
 * Decides which stocks traded today count as a notable open for a live account and builds an
 * OpenEntity for each. getBrilliantOpen collects the codes in today's order records and checks
 * each one with isBrilliantOpen. A stock is rejected when its non-zero orders go both ways, when
 * isUdcAt flags its position row, when it or its short code has a quantity in field 2154, or when
 * no live price is available. Otherwise the first fill up to 16:00:00 whose gain against the live
 * price reaches 3% of the fill price is used. Nothing is cached, so every call recomputes.
 */
package com.alrivia.business.brilliantoperate;

import android.text.TextUtils;

import com.alrivia.business.brilliantoperate.beans.OpenEntity;
import com.alrivia.business.common.managers.LhHangqingDataManager;
import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.common.utils.UserPositionDKHelper;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.BaseUserAccount;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.GroupStatusStore;
import unnamed.LogUtil2;
import unnamed.NumberParseUtils;
import unnamed.OrderRecordManager2;
import unnamed.OrderUtils;
import unnamed.TradeAccountCache;
import unnamed.TradeUtils2;
import unnamed.UserPositionData;

public final class BrilliantOpenModel {

    private static final String TAG = "BrilliantOperationManager";

    /**
     * This is the minimum gain as a fraction of the fill price: a buy at 10.00 qualifies only once
     * the last price reaches 10.30.
     */
    private static final double BRILLIANT_PROFIT = 0.03;

    private BrilliantOpenModel() {
    }

    public static HashMap<String, OpenEntity> getBrilliantOpen(BaseUserAccount account) {
        HashMap<String, OpenEntity> openModelList = new HashMap<>();
        // Null and demo accounts always get an empty map, never null.
        if (account == null || account.isDemo()) {
            return openModelList;
        }
        // 根据成交记录找出当日出过成交的股票
        OrderRecordManager2 manager = OrderRecordManager2.instance;
        // These are the codes with order records today; an empty set ends the check early.
        HashSet<String> filledList =
                OrderUtils.collectOrderStockCodes(manager.getTodayOrderData(account.getNickName()));
        LhLogUtils.mncg("getBrilliantOpen filledList->" + filledList);
        if (CollectionUtils.isEmpty(filledList)) {
            return openModelList;
        }

        // The store is fetched again here so each stock can scan the full record set; a null store
        // gives an empty result.
        GroupStatusStore todayOrders = manager.getTodayOrderData(account.getNickName());
        // 查找当日所有交易记录
        if (todayOrders == null) {
            LhLogUtils.mncg("getBrilliantOpen todayOrderData == null");
            return openModelList;
        }
        // 遍历股票
        for (String stockCode : filledList) {
            OpenEntity openEntity = isBrilliantOpen(stockCode, todayOrders);
            if (openEntity != null) {
                openModelList.put(stockCode, openEntity);
            }
        }
        return openModelList;
    }

    /**
     * 判断是不是精彩建仓
     */
    private static OpenEntity isBrilliantOpen(String stockCode, GroupStatusStore todayOrderData) {

        // 1.判断当日成交记录方向是否一致
        if (!isSingleDir(stockCode, todayOrderData)) {
            LhLogUtils.mncg("isBrilliantOpen !isSingleDir");
            return null;
        }
        // 2.判断是否有过夜仓
        UserPositionData userPositionData = TradeAccountCache.INSTANCE.getTradeAccount();
        int udcIndex = userPositionData.indexOfCode(stockCode);
        if (userPositionData.isUdcAt(udcIndex)) {
            return null;
        }
        // 3.根据可卖数判断是否有不排除同股多空
        int index = userPositionData.indexOfCode(stockCode);
        String shortCode = UserPositionDKHelper.getShortCode(stockCode);
        // If the paired short code has a row (index >= 0), its quantity is added, so a position on
        // either side counts.
        int indexShort = userPositionData.indexOfCode(shortCode);
        double yesterdayNum = NumberParseUtils.parseDoubleOrZero(userPositionData.getCellValue(2154, index));
        if (indexShort >= 0) {
            yesterdayNum += NumberParseUtils.parseDoubleOrZero(userPositionData.getCellValue(2154, indexShort));
        }
        // Any summed quantity above 1e-07 rejects the stock.
        if (yesterdayNum > 1e-07) {
            LhLogUtils.mncg("isBrilliantOpen yesterdayNum > MIN  ->" + yesterdayNum);
            return null;
        }
        // 4.遍历每笔成交，找到满足条件的成交数据展示的交易
        List<Integer> filledList = OrderUtils.filterTodayOrders(stockCode, todayOrderData);
        if (CollectionUtils.isEmpty(filledList)) {
            LhLogUtils.mncg("isBrilliantOpen CollectionUtils.isEmpty(filledList)");
            return null;
        }

        // 从实时推送拿股票价格，判断是否过滤
        double priceNow = parseDouble(LhHangqingDataManager.getInstance().getLastPrice(stockCode));
        // A last price below 1e-07 means there is no usable quote, so the stock is dropped and a
        // debug ELK event records it.
        if (priceNow < 1e-07) {
            LhLogUtils.mncg("isBrilliantOpen priceNow < MIN->" + priceNow);
            String errorString =
                    "精彩建仓," + stockCode + "因行情获取不到被过滤";
            ELKUtils.sendDebugElk(-1, errorString,
                    ELKEnum.ELKBusinessType.HQ);
            return null;
        }
        for (int i = 0; i < filledList.size(); i++) {
            int index0 = filledList.get(i);
            String time = todayOrderData.getTime(index0);
            // Times are compared as strings, which orders correctly only for zero-padded HH:mm:ss
            // values: "15:59:59" passes, while "16:00:01" is skipped.
            if (time.compareTo("16:00:00") > 0) {
                // 如果当前的时间是在4点之后成交的,就忽略
                continue;
            }
            double dealPrice = parseDouble(todayOrderData.getPrice(index0));
            if (dealPrice < 1e-07) {
                // 成交价获取不到,就忽略
                continue;
            }
            boolean isBuy = todayOrderData.isBuy(index0);
            // This is the per-share gain in the trade's direction: a sell at 20.00 with a last
            // price of 19.00 gives 1.00.
            double profit = isBuy ? (priceNow - dealPrice) : (dealPrice - priceNow);
            LogUtil2.debug(TAG, "CODE->" + stockCode + " profit->" + profit + "dealPrice->" +
                    dealPrice + "isBUY->" + isBuy);
            // Worked case: a sell at 20.00 with a last price of 19.00 gives 1.00 - 0.03 * 20.00 =
            // 0.40, which is >= 0, so the fill qualifies with a rate of 1.00 / 20.00 = 5%.
            if (profit - BRILLIANT_PROFIT * dealPrice >= 0) {
                // 盈利
                String profitRate = TradeUtils2.formatPercent2(profit / dealPrice);
                // orderInfo takes the form time + "@" + the formatted fill price.
                String orderInfo = time + "@" +
                        TradeUtils2.format2Text(todayOrderData.getPrice(index0));
                // The first qualifying fill in filterTodayOrders order wins, and later fills are
                // not examined.
                return new OpenEntity(stockCode, isBuy, profitRate, orderInfo);
            }

        }
        return null;
    }

    /**
     * 单一方向 ，返回true 否则false
     */
    private static boolean isSingleDir(String stockCode, GroupStatusStore todayOrderData) {
        // The first non-cancelled record's direction becomes the reference, and any later record
        // with a different direction fails the check.
        String dir = "";
        for (int i = 0; i < todayOrderData.size(); i++) {
            String stockCodeItem = todayOrderData.getStockCode(i);
            if (!stockCode.equals(stockCodeItem)) {
                continue;
            }
            // 把撤销订单的数据过滤掉
            double amount = Double.parseDouble(todayOrderData.getAmount(i));
            if (Math.abs(amount) < 1e-07) {
                continue;
            }
            String dirItem = todayOrderData.getDirection(i);
            if (TextUtils.isEmpty(dir)) {
                dir = dirItem;
            } else if (!dir.equals(dirItem)) {
                return false;
            }
        }
        // A code with no non-zero records also counts as a single direction.
        return true;
    }

    private static double parseDouble(String priceNowStr) {
        return NumberParseUtils.parseDoubleOrZero(priceNowStr);
    }

}
