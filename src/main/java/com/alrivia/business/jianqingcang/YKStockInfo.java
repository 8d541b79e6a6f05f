/*
 * Holds one stock's position figures for the jianqingcang screens and extends EQBasicStockInfo,
 * which supplies the name and code. Most figures are public strings that callers read and write
 * directly, and the list view and its click handling use them. toString prints these fields but
 * leaves out uuid and the inherited name and code.
 */
package com.alrivia.business.jianqingcang;

import com.landevex.entities.EQBasicStockInfo;

public class YKStockInfo extends EQBasicStockInfo {
    public String mRealStockCode;
    public String mShiZhi;
    public String mChiCang;
    public String mChengBenJia;
    public String mXianJia;
    /**
     * Shown as text in the list; a leading "-" makes both the amount and the rate take the loss
     * colour.
     */
    public String mFuDongYingKui;//浮动盈亏
    public String mFuDongYingKuiBi;
    public String mKeYong;

    public String mQingCangRiQi;//清仓日期
    public String mJianCangRiQi;//建仓日期
    /**
     * The day count for the list text; exactly 1 selects the singular English suffix.
     */
    public int mChiGuTianShu = 0;
    public String mRefreshHQ;
    public boolean mHasBadData = false;

    public String mChengjiaoriqi;

    public String cangwei;
    public String dryk;//当日盈亏
    public String drykBi;//当日盈亏比

    /**
     * Private, unlike the other fields, and read and written only through its getter and setter.
     * The list click handler copies it onto the new object it builds.
     */
    private String uuid;

    public String startDate;//统计开始日期
    public String endDate;//统计结束日期

    public YKStockInfo(String name, String code) {
        super(name, code);
    }

    public YKStockInfo() {
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "YKStockInfo{" +
                "mRealStockCode='" + mRealStockCode + '\'' +
                ", mShiZhi='" + mShiZhi + '\'' +
                ", mChiCang='" + mChiCang + '\'' +
                ", mChengBenJia='" + mChengBenJia + '\'' +
                ", mXianJia='" + mXianJia + '\'' +
                ", mFuDongYingKui='" + mFuDongYingKui + '\'' +
                ", mFuDongYingKuiBi='" + mFuDongYingKuiBi + '\'' +
                ", mKeYong='" + mKeYong + '\'' +
                ", mQingCangRiQi='" + mQingCangRiQi + '\'' +
                ", mJianCangRiQi='" + mJianCangRiQi + '\'' +
                ", mChiGuTianShu=" + mChiGuTianShu +
                ", mRefreshHQ='" + mRefreshHQ + '\'' +
                ", mHasBadData=" + mHasBadData +
                ", mChengjiaoriqi='" + mChengjiaoriqi + '\'' +
                ", cangwei='" + cangwei + '\'' +
                ", dryk='" + dryk + '\'' +
                ", drykBi='" + drykBi + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }
}
