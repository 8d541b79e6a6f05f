/*
 * Static helpers that gate K-line buy/sell point features on the settings switch, fetch data
 * through LhKLineBSPointDataManager and wrap the results in CurveGraph models. They also hold the
 * point type codes and buy/sell markers that KlineBSPointDataManager uses when classifying and
 * summarising deals.
 */
package com.alrivia.business.curve.bspoints;

import android.text.TextUtils;

import com.alrivia.business.curve.BSPointUtils;
import com.alrivia.business.curve.view.CurveGraph;
import com.evtanix.android.weituo.model.BSPointModel;
import com.landevex.entities.EQBasicStockInfo;

import java.util.Calendar;
import java.util.List;

import unnamed.BsPointSummary;
import unnamed.HangqingSettings;
import unnamed.LogUtil2;
import unnamed.MarketDateUtils;

public class KlineBSPointUtils {

    private KlineBSPointUtils() {

    }

    private static final int TWO_YEAR_AGO = -2;
    public static final String TAG = "KLineBSPoint ";
    /**
     * Written into summaries by KlineBSPointDataManager: T for periods with both buys and sells, B
     * or S for one-sided periods, and B_ or S_ when a buy left the balance equal to its quantity
     * or a sell left it at zero.
     */
    public static final String KBS_POINT_TYPE_B = "B";//BS点类型-B
    public static final String KBS_POINT_TYPE_B_ = "B_";//BS点类型-B_
    public static final String KBS_POINT_TYPE_S = "S";//S
    public static final String KBS_POINT_TYPE_S_ = "S_";//S_
    public static final String KBS_POINT_TYPE_T = "T";//T

    /**
     * Matched with contains against a deal's type, so either the text or the digit code below
     * marks a buy or a sell.
     */
    public static final String TEXT_BUY = "买";
    public static final String TEXT_SELL = "卖";

    public static final String TEXT_BUY_TYPE = "1";
    public static final String TEXT_SELL_TYPE = "2";
    public static final int JZ_OPERATION_TRADING_DAY_LENGTH = 11;

    public static final int STATUS_CODE_DATA_PREPARING = 1;//处理中
    public static final int STATUS_CODE_DATA_TOOMUCH = 2;//数据量过多
    public static final int STATUS_CODE_DATA_READY = 3;
    public static final int STATUS_CODE_DATA_FAIL = 4;

    /**
     * 根据信融券开关情况，呈现BS点
     */
    public static CurveGraph.BSPointDataModel getHistoryFenshiBSPointDataModel(
            final EQBasicStockInfo eqBasicStockInfo, final String shiJianLiXiangDate) {
        // Returns null when the switch is off; otherwise it passes null as the first argument and
        // the points for the given date as the second.
        if(!HangqingSettings.isBsPointSwitchOn()){
            LogUtil2.info(TAG,"kbspoint switch is off or account not support");
            return null;
        }
        List<BSPointModel> bsPointModels = LhKLineBSPointDataManager.getInstance().getHistoryBSPointData(eqBasicStockInfo,shiJianLiXiangDate);
        return new CurveGraph.BSPointDataModel(null,bsPointModels);
    }

    /**
     * 获取K线BS点数据
     * @param eqBasicStockInfo
     * @param dataGetCallback
     * @param KLINETYPE
     * @return
     */
    public static CurveGraph.KBSPointDataModel getUpdateKBSPointDataModel(final EQBasicStockInfo eqBasicStockInfo, final KlineBSPointDataGetCallback dataGetCallback, final  int KLINETYPE,boolean isAN){

        // isAN true skips the switch check, so data is fetched even when the switch is off.
        if(!isAN && !HangqingSettings.isBsPointSwitchOn()){
            LogUtil2.info(TAG,"kbspoint switch is off or account not support");
            return null;
        }
        List<BsPointSummary> bsPointSummaries = LhKLineBSPointDataManager.getInstance().getKBSPointData(eqBasicStockInfo,dataGetCallback,KLINETYPE);
        return new CurveGraph.KBSPointDataModel(bsPointSummaries);
    }

    public static boolean isKBSPointSwitchOn() {
        return HangqingSettings.isBsPointSwitchOn();
    }

    public static boolean isNeedRefreshDRCJData(final EQBasicStockInfo eqBasicStockInfo) {
        return BSPointUtils.isBSPointSupport(eqBasicStockInfo) &&
                (isKBSPointSwitchOn());
    }

    /**
     * True when the yyyyMMdd dealTime is earlier than this moment two years ago, e.g. a date three
     * years back; empty input gives false.
     */
    public static boolean isTwoYearsAgoDate(final String dealTime) {
        if (TextUtils.isEmpty(dealTime)) {
            return false;
        }
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, TWO_YEAR_AGO);
        return calendar.getTimeInMillis() > MarketDateUtils.parseTimeMillis(dealTime, "yyyyMMdd");
    }

    /**
     * Always returns false.
     */
    public static boolean isCurrentSelectAccount7DayOffline(){
        return false;
    }
}
