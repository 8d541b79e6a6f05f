/*
 * A plain holder for one account's buy and sell history: broker, fund account, date range, last
 * sync time, status and a list of deal models. The values are set through setters or the
 * all-arguments constructor and read back through getters.
 */
package com.alrivia.business.curve;

import com.alrivia.business.curve.bspoints.LhKlineBSDealModel;

import java.util.ArrayList;
import java.util.List;

public class LhKlineBSHistoryDataModel {

    private String dataStatus;//数据状态

    private String broker;//券商名称

    // 最近一次同步时间
    private String lastsync;

    // 起始日期
    private String startdate;

    // 结束日期
    private String enddate;

    // 资金帐号
    private String fundaccount;

    private List<LhKlineBSDealModel> data;

    /**
     * Leaves every field null until it is set.
     */
    public LhKlineBSHistoryDataModel() {
    }

    public String getBroker() {
        return broker;
    }

    /**
     * Returns null when no list was set. Otherwise it returns the stored list itself, so caller
     * changes affect this model.
     */
    public List<LhKlineBSDealModel> getData() {


        if (data == null)
            return null;

        List<LhKlineBSDealModel> resData = new ArrayList<LhKlineBSDealModel>();
        resData.addAll(data);

        return data;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getFundaccount() {
        return fundaccount;
    }

    public String getLastsync() {
        return lastsync;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setBroker(String broker) {
        this.broker = broker;
    }

    public void setData(List<LhKlineBSDealModel> data) {
        this.data = data;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setFundaccount(String fundaccount) {
        this.fundaccount = fundaccount;
    }

    public void setLastsync(String lastsync) {
        this.lastsync = lastsync;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    /**
     * Lists every field except dataStatus. broker is printed without quotes.
     */
    @Override
    public String toString() {
        return "LhKlineBSHistoryDataModel{" +
                "lastsync='" + lastsync + '\'' +
                ", enddate='" + enddate + '\'' +
                ", fundaccount='" + fundaccount + '\'' +
                ", broker=" + broker +
                ", startdate='" + startdate + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Parameter order differs from field declaration order, with dataStatus last. Arguments must
     * be passed in this order and not in field order.
     */
    public LhKlineBSHistoryDataModel(String lastsync, String startdate, String enddate, String fundaccount, String broker, List<LhKlineBSDealModel> data, String dataStatus) {
        this.lastsync = lastsync;
        this.startdate = startdate;
        this.enddate = enddate;
        this.fundaccount = fundaccount;
        this.broker = broker;
        this.data = data;
        this.dataStatus = dataStatus;
    }
}
