/*
 * Clearance row for one stock. It extends the original entity with K-line data, holding periods
 * and sortable metrics. The constructor copies the base fields, and KlinePreviewDataManager later
 * fills klineCount and qcDate from periodDateList for the K-line request. The double fields
 * default to -2.147483648E09, which is Integer.MIN_VALUE as a double, and compare treats that
 * value as missing.
 */
package com.alrivia.business.jianqingcang.yingqingcang.klineunit.databean;

import android.text.TextUtils;

import com.alrivia.business.jianqingcang.qcmultityperecyclerview.QingCangStockOriginalDataEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.TimeUtil;

/**
 * 清仓股票及K线数据类
 */

public class QingCangStockWithKlineDataBean extends QingCangStockOriginalDataEntity{

    /**
     * Starts at the missing-value sentinel until a caller sets it.
     */
    private double profitLoss = -2.147483648E09;//盈亏情况
    /**
     * Defaults to 0. Case 24 of compare treats only Integer.MIN_VALUE as missing, so 0 ranks as a
     * real value.
     */
    private int liquidationTime;//清仓时间
    private KlineDataBean klineDataBean = new KlineDataBean(); //K线数据
    private int totalHoldDays = 0; //总持仓天数
    private double totalYkRatio = -2.147483648E09; //盈亏比例
    private double maxCost = -2.147483648E09; //最大成本
    /**
     * Starts as an empty, non-null list.
     */
    private List<PeriodDateBean> periodDateList = new ArrayList<>();
    /**
     * Default of 60 days, used until handleKlineDataBeanRequestTime overwrites it with a value
     * clamped to 60..180.
     */
    private int klineCount = 60;
    /**
     * Null makes getQcDate fall back to today's date.
     */
    private String qcDate = null;

    public QingCangStockWithKlineDataBean(QingCangStockOriginalDataEntity originalDataEntity) {
        // With a null source, all fields keep their defaults and no exception is thrown.
        if (originalDataEntity == null){
            return;
        }
        //进行初始化赋值

        this.setZqdm(originalDataEntity.getZqdm());
        this.setQcrq(originalDataEntity.getQcrq());
        this.setZqmc(originalDataEntity.getZqmc());
        this.setMarketId(originalDataEntity.getMarketId());
        this.setZqdm(originalDataEntity.getZqdm());
        this.setYk(originalDataEntity.getYk());
        this.setYkbl(originalDataEntity.getYkbl());
        this.setCgts(originalDataEntity.getCgts());
        this.setJycs(originalDataEntity.getJycs());
        this.setSz(originalDataEntity.getSz());
        this.setPjmcjg(originalDataEntity.getPjmcjg());
        this.setJcrq(originalDataEntity.getJcrq());

    }

    /**
     * 比较
     *
     * @param mSortType 排序类型
     * @param other 比较对象
     * @return 比较结果
     */
    public boolean compare(int mSortType, QingCangStockWithKlineDataBean other) {

        // Returns whether this row ranks before other for the given sort type. Ascending cases
        // compare plainly, and there the sentinel is the smallest value. Descending cases put
        // missing values first. Example for case 18: this 5, other 3 gives true. This sentinel,
        // other 3 gives true. This 3, other sentinel gives false, because the first clause needs
        // both values set and this is not the sentinel.
        switch (mSortType) {
            case 1:
            case 17: {
                return this.getProfitLoss() < other.getProfitLoss();
            }
            case 18: {
                return (this.getProfitLoss() > other.getProfitLoss()
                        && this.getProfitLoss() != -2.147483648E09 && other.getProfitLoss() != -2.147483648E09)
                        || this.getProfitLoss() == -2.147483648E09;
            }
            case 20: {
                return this.getTotalYkRatio() < other.getTotalYkRatio();
            }
            case 21: {
                return (this.getTotalYkRatio() > other.getTotalYkRatio()
                        && this.getTotalYkRatio() != -2.147483648E09 && other.getTotalYkRatio() != -2.147483648E09)
                        || this.getTotalYkRatio() == -2.147483648E09;
            }
            case 23: {
                return this.getLiquidationTime() < other.getLiquidationTime();
            }
            case 24: {
                return (this.getLiquidationTime() > other.getLiquidationTime()
                        && this.getLiquidationTime() != Integer.MIN_VALUE && other.getLiquidationTime() != Integer.MIN_VALUE)
                        || this.getLiquidationTime() == Integer.MIN_VALUE;
            }
            // An unknown sort type always returns false.
            default:
                return false;
        }

    }

    public int getKlineCount() {
        return this.klineCount;
    }

    public KlineDataBean getKlineDataBean() {
        return klineDataBean;
    }

    public int getLiquidationTime() {
        return liquidationTime;
    }

    public double getMaxCost() {
        return maxCost;
    }

    public List<PeriodDateBean> getPeriodDateList() {
        return this.periodDateList;
    }

    public double getProfitLoss() {
        return profitLoss;
    }

    public String getQcDate() {
        // A null or empty qcDate falls back to today formatted as yyyyMMdd. The result is not
        // stored, so each call recomputes it.
        if (TextUtils.isEmpty(this.qcDate)){
            return TimeUtil.getInstance().formatDate("yyyyMMdd", true);
        }
        return this.qcDate;
    }

    public int getTotalHoldDays() {
        return totalHoldDays;
    }

    public double getTotalYkRatio() {
        return this.totalYkRatio;
    }

    public void setKlineCount(int klineCount) {
        this.klineCount = klineCount;
    }

    public void setKlineDataBean(KlineDataBean klineDataBean) {
        this.klineDataBean = klineDataBean;
    }

    public void setLiquidationTime(int liquidationTime) {
        this.liquidationTime = liquidationTime;
    }

    public void setMaxCost(double maxCost) {
        this.maxCost = maxCost;
    }

    public void setPeriodDateList(List<PeriodDateBean> periodDateList) {
        this.periodDateList = periodDateList;
    }

    public void setProfitLoss(double profitLoss) {
        this.profitLoss = profitLoss;
    }

    public void setQcDate(String qcDate) {
        this.qcDate = qcDate;
    }

    public void setTotalHoldDays(int totalHoldDays) {
        this.totalHoldDays = totalHoldDays;
    }

    public void setTotalYkRatio(double totalYkRatio) {
        this.totalYkRatio = totalYkRatio;
    }
}
