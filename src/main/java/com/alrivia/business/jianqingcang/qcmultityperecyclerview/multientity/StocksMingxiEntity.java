/*
 * Holds the summary statistics shown on the first page, together with the per-stock chart entries
 * and the selected tab. Values are stored exactly as they are set. The two loss getters return
 * magnitudes, so callers see a non-negative loss even when the stored figure is negative.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity;

import java.util.ArrayList;
import java.util.List;

//第一页数据
public class StocksMingxiEntity {
    private int qingCangCiShu;//清仓次数
    private double shengLv;//胜率
    private double zongYingKui;//总盈亏
    private double zuiDaYingLi;
    private double zuiDaKuiSun;
    private double pingJunKuiSun;//平均亏损(总亏损/亏损清仓次数)
    private double pingJunYingLi;//平均盈利:总盈利/(清仓次数-亏损清仓次数)
    private double pingJunChiGuTianShu;//平均持股天数
    private int jiaoYiGuPiaoShu;//交易股票数
    private boolean isYl;//是否有盈利票
    private boolean isKs;

    /**
     * Starts as an empty list, so getHeatMapData returns a list before any setter call.
     * setHeatMapData replaces the reference with whatever is passed, including null.
     */
    private List<ChartsEntity> heatMapData = new ArrayList<>();//“盈亏分布”数据

    /**
     * Defaults to the time view; the value is meant to be one of the SelectType constants.
     */
    private int selectTab = SelectType.SELECT_TIME;

    public List<ChartsEntity> getHeatMapData() {
        return heatMapData;
    }

    public int getJiaoYiGuPiaoShu() {
        return jiaoYiGuPiaoShu;
    }

    public double getPingJunChiGuTianShu() {
        return pingJunChiGuTianShu;
    }

    public double getPingJunKuiSunABS() {
        // Returns the magnitude, so a stored average of -300 reads as 300; the setter keeps the
        // sign.
        return Math.abs(pingJunKuiSun);
    }

    public double getPingJunYingLi() {
        return pingJunYingLi;
    }

    public int getQingCangCiShu() {
        return qingCangCiShu;
    }

    public int getSelectTab() {
        return selectTab;
    }

    public double getShengLv() {
        return shengLv;
    }

    public double getZongYingKui() {
        return zongYingKui;
    }

    public double getZuiDaKuiSun() {
        // Strips the sign in the same way: a stored largest loss of -1200 reads as 1200.
        return Math.abs(zuiDaKuiSun);
    }

    public double getZuiDaYingLi() {
        return zuiDaYingLi;
    }

    public boolean isKs() {
        return isKs;
    }

    public boolean isYl() {
        return isYl;
    }

    public void setHeatMapData(List<ChartsEntity> heatMapData) {
        this.heatMapData = heatMapData;
    }

    public void setJiaoYiGuPiaoShu(int jiaoYiGuPiaoShu) {
        this.jiaoYiGuPiaoShu = jiaoYiGuPiaoShu;
    }



    public void setKs(boolean ks) {
        isKs = ks;
    }

    public void setPingJunChiGuTianShu(double pingJunChiGuTianShu) {
        this.pingJunChiGuTianShu = pingJunChiGuTianShu;
    }

    public void setPingJunKuiSun(double pingJunKuiSun) {
        this.pingJunKuiSun = pingJunKuiSun;
    }

    public void setPingJunYingLi(double pingJunYingLi) {
        this.pingJunYingLi = pingJunYingLi;
    }

    public void setQingCangCiShu(int qingCangCiShu) {
        this.qingCangCiShu = qingCangCiShu;
    }

    public void setSelectTab(int selectTab) {
        this.selectTab = selectTab;
    }


    public void setShengLv(double shengLv) {
        this.shengLv = shengLv;
    }

    public void setYl(boolean yl) {
        isYl = yl;
    }

    public void setZongYingKui(double zongYingKui) {
        this.zongYingKui = zongYingKui;
    }

    public void setZuiDaKuiSun(double zuiDaKuiSun) {
        this.zuiDaKuiSun = zuiDaKuiSun;
    }

    public void setZuiDaYingLi(double zuiDaYingLi) {
        this.zuiDaYingLi = zuiDaYingLi;
    }

    /**
     * The tab values are 1, 2 and 5, so they serve as identifiers rather than consecutive
     * positions.
     */
    public static class SelectType{
        public static final int SELECT_TIME = 1;//时间维度
        public static final int SELECT_STOCK = 2;//股票维度
        public static final int SELECT_KLINE = 5;//实时走势维度
    }
}
