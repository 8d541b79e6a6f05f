/*
 * Process-wide singleton that keeps the K-line preview switch flag and derives K-line request
 * parameters from a stock's holding periods. handleKlineDataBeanRequestTime scans every period and
 * finds the earliest build date and the latest clearance date. It clamps the day span between them
 * to 60..180 and writes that count and the latest clearance date back into the same bean. The flag
 * is written by QingCangKlinePreviewSwitchHandler when a switch value arrives.
 */
package com.alrivia.business.jianqingcang.yingqingcang.klineunit;

import android.text.TextUtils;

import com.alrivia.business.jianqingcang.yingqingcang.klineunit.databean.PeriodDateBean;
import com.alrivia.business.jianqingcang.yingqingcang.klineunit.databean.QingCangStockWithKlineDataBean;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import unnamed.MarketDateUtils;
import unnamed.TradeUtils2;

public class KlinePreviewDataManager {
    /**
     * Stays false until a switch value has been received.
     */
    private boolean mIsSupportQingCangKline = false;
    /**
     * Equals the default klineCount of QingCangStockWithKlineDataBean, so a bean that is never
     * processed requests the same minimum.
     */
    public static final int MIN_KLINE_DAYS = 60;
    private static final int MAX_KLINE_DAYS = 180;

    public static KlinePreviewDataManager getInstance() {
        return KlinePreviewDataManagerHolder.INSTANCE;
    }

    /**
     * The holder idiom creates INSTANCE on the first getInstance call.
     */
    public static class KlinePreviewDataManagerHolder {
        private static final KlinePreviewDataManager INSTANCE = new KlinePreviewDataManager();

        private KlinePreviewDataManagerHolder() {
        }
    }

    /**
     * 根据建仓/清仓日期计算K线数量和清仓日期
     *
     * @param originalData 清仓股票数据
     */
    public void handleKlineDataBeanRequestTime(QingCangStockWithKlineDataBean originalData) {
        // A null bean or an empty period list leaves the bean unchanged, with its default count
        // and qcDate.
        if (originalData == null || TradeUtils2.listSize(originalData.getPeriodDateList()) <= 0) {
            return;
        }
        try {
            List<PeriodDateBean> periodDateBeanList = originalData.getPeriodDateList();
            Date minJCDateDate = null;
            Date maxQCDateDate = null;
            for (PeriodDateBean periodDateBean : periodDateBeanList) {
                String minJCDateStr = periodDateBean.getJcDate();
                String maxQCDateStr = periodDateBean.getQcDate();
                // A period missing either date is skipped entirely, so it affects neither bound.
                if (TextUtils.isEmpty(minJCDateStr) || TextUtils.isEmpty(maxQCDateStr)) {
                    continue;
                }

                // A ParseException from any period aborts the whole method through the catch. The
                // setters come after the loop, so nothing is written even when earlier periods
                // parsed.
                Date jcDate = MarketDateUtils.isoDateFormat.parse(minJCDateStr);
                Date qcDate = MarketDateUtils.isoDateFormat.parse(maxQCDateStr);
                if (jcDate == null || qcDate == null) {
                    continue;
                }

                // The latest clearance date and the earliest build date can come from different
                // periods.
                if (maxQCDateDate == null || qcDate.getTime() > maxQCDateDate.getTime()) {
                    maxQCDateDate = qcDate;
                }
                if (minJCDateDate == null || jcDate.getTime() < minJCDateDate.getTime()) {
                    minJCDateDate = jcDate;
                }
            }
            // This is reached when every period was skipped, and the bean is then left untouched.
            if (maxQCDateDate == null || minJCDateDate == null) {
                return;
            }
            int daysBetween = MarketDateUtils.daysBetween(minJCDateDate, maxQCDateDate);
            // Clamp examples: a 20-day span becomes 60, a 400-day span becomes 180, and a 90-day
            // span stays 90.
            if (daysBetween < MIN_KLINE_DAYS) {
                daysBetween = MIN_KLINE_DAYS;
            } else if (daysBetween > MAX_KLINE_DAYS) {
                daysBetween = MAX_KLINE_DAYS;
            }

            originalData.setKlineCount(daysBetween);
            // The input is parsed as ISO but stored in compact form, which is the form the bean's
            // getQcDate fallback also produces.
            String maxQCDateDateStr = MarketDateUtils.formatDateObj(maxQCDateDate, MarketDateUtils.compactDateFormat);
            originalData.setQcDate(maxQCDateDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public boolean isSupportQingCangKline() {
        return mIsSupportQingCangKline;
    }

    public void setIsSupportQingCangKline(boolean mIsSupportQingCangKline) {
        this.mIsSupportQingCangKline = mIsSupportQingCangKline;
    }
}
