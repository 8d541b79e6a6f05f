/*
 * Produces the date strings and date ranges that the clearance screens query with. Both strings in
 * the today/month-start pair come from one instant read through ServiceTimeUtils. All range
 * building is delegated to MarketDateUtils with fixed month counts. The order ranges pass 3, 6 and
 * 12 to getMonthRangeFromToday with compactDateFormat for both formats. The recent ranges pass 2,
 * 5 and 11 to getDateRangeMonthsAgo with compactDateFormat and compactMonthFormat.
 */
package com.alrivia.business.jianqingcang.yingqingcang;

import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import java.util.Date;
import java.util.Locale;

import unnamed.MarketDateUtils;
import unnamed.ServiceTimeUtils;

/**
 * 清仓日期工具类
 */

public class QingCangDateUtil {
    private static final int ORDER_RECENT_THREE_MONTH = 3;
    private static final int ORDER_RECENT_SIX_MONTH = 6;
    private static final int ORDER_RECENT_12_MONTH = 12;
    /**
     * For the same labelled span, these counts are one less than the ORDER_ counts, because they
     * go to a different MarketDateUtils method.
     */
    private static final int RECENT_THREE_MONTH = 2;
    private static final int RECENT_SIX_MONTH = 5;
    private static final int RECENT_12_MONTH = 11;

    /**
     * The month string fills %s, so a month M becomes "M-01", the first day of that month.
     */
    private static final String THIS_MONTH_FORMAT = "%s-01";

    /**
     * 获取今天和当月第一天
     * @return 今天和当月第一天
     */
    public static String[] getTodayAndThisMonthStartDay(){
        // Today and the month start are both formatted from this single Date, so the two strings
        // always agree on the month.
        Date now = new Date(ServiceTimeUtils.Companion
                .getCurrentTimeMillis());
        String todayDate = MarketDateUtils.isoDateFormat.format(now);

        String thisMonth = MarketDateUtils.isoMonthFormat.format(now);
        String thisMonthFirstDay = String.format(Locale.getDefault(), THIS_MONTH_FORMAT, thisMonth);

        // Index 0 is today in ISO date form and index 1 is the first day of the current month.
        return new String[]{todayDate, thisMonthFirstDay};
    }

    /**
     * The three arguments fill the placeholders of the weituo_no_qingcang_data_tip string resource
     * in the order current, start, end.
     */
    public static String getNoDateTipStr(String current_time, String start_time, String end_time) {
        return String.format(Locale.getDefault(), HexinApplication.getInstance().getString(R.string.weituo_no_qingcang_data_tip),
                current_time, start_time, end_time);
    }

    public static String[] getOrderRecentThreeMonth() {
        // Both bounds use compactDateFormat, and 3 is the month count passed as the span.
        return MarketDateUtils.getMonthRangeFromToday(MarketDateUtils.compactDateFormat,MarketDateUtils.compactDateFormat,ORDER_RECENT_THREE_MONTH);
    }

    public static String[] getOrderRecentSixMonth() {
        return MarketDateUtils.getMonthRangeFromToday(MarketDateUtils.compactDateFormat,MarketDateUtils.compactDateFormat,ORDER_RECENT_SIX_MONTH);
    }

    public static String[] getOrderRecentOneYearMonth() {
        return MarketDateUtils.getMonthRangeFromToday(MarketDateUtils.compactDateFormat,MarketDateUtils.compactDateFormat,ORDER_RECENT_12_MONTH);
    }

    /**
     * 最近三个月
     */
    public static String[] getRecentThreeMonth() {
        // The second format is compactMonthFormat, unlike the order ranges, which use
        // compactDateFormat twice.
        return MarketDateUtils.getDateRangeMonthsAgo(MarketDateUtils.compactDateFormat,MarketDateUtils.compactMonthFormat,RECENT_THREE_MONTH);
    }

    /**
     * 最近6个月
     */
    public static String[] getRecentSixMonth() {
        return MarketDateUtils.getDateRangeMonthsAgo(MarketDateUtils.compactDateFormat,MarketDateUtils.compactMonthFormat,RECENT_SIX_MONTH);
    }

    /**
     * 最近12个月
     */
    public static String[] getRecentOneYearMonth() {
        return MarketDateUtils.getDateRangeMonthsAgo(MarketDateUtils.compactDateFormat,MarketDateUtils.compactMonthFormat,RECENT_12_MONTH);
    }

}
