/*
 * Package-private value holder for one account's buy/sell history: account identifiers, a status
 * code, the covered date range, a last-sync marker and the list of deal models. It is filled
 * through the setters or the full constructor.
 */
package com.alrivia.business.curve.bspoints;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史的对象
 * 
 */

class KlineBSHistoryDataModel {

    private String accountZjzh;// 资金账号
    private String accountQsId;// 券商Id
    private int accountNatureType;// 资产性质

    private String dataStatus;// 返回码
    private String dataStartDate;// 交易日期
    private String dataEndDate;
    private String dataLastSync;
    /**
     * The constructor and setter store the caller's list instance, while the getter hands out a
     * new copy.
     */
    private List<KlineBSPointDataManager.KlineBSDealModel> klineBSDealModelList;

    public KlineBSHistoryDataModel() {
    }

    public int getAccountNatureType() {
        return accountNatureType;
    }

    public String getAccountQsId() {
        return accountQsId;
    }

    public String getAccountZjzh() {
        return accountZjzh;
    }

    public String getDataEndDate() {
        return dataEndDate;
    }

    public String getDataLastSync() {
        return dataLastSync;
    }

    public String getDataStartDate() {
        return dataStartDate;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    /**
     * Returns null when unset, otherwise a new ArrayList holding the same deal objects. Callers
     * can add or remove entries without touching this model's list, but edits to the deals
     * themselves are shared.
     */
    public List<KlineBSPointDataManager.KlineBSDealModel> getKlineBSDealModelList() {
        if (klineBSDealModelList == null) {
            return null;
        } else {
            List<KlineBSPointDataManager.KlineBSDealModel> resultList = new ArrayList<KlineBSPointDataManager.KlineBSDealModel>();
            resultList.addAll(klineBSDealModelList);
            return resultList;
        }
    }

    public void setAccountNatureType(int accountNatureType) {
        this.accountNatureType = accountNatureType;
    }

    public void setAccountQsId(String accountQsId) {
        this.accountQsId = accountQsId;
    }

    public void setAccountZjzh(String accountZjzh) {
        this.accountZjzh = accountZjzh;
    }

    public void setDataEndDate(String dataEndDate) {
        this.dataEndDate = dataEndDate;
    }

    public void setDataLastSync(String dataLastSync) {
        this.dataLastSync = dataLastSync;
    }

    public void setDataStartDate(String dataStartDate) {
        this.dataStartDate = dataStartDate;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setKlineBSDealModelList(
            List<KlineBSPointDataManager.KlineBSDealModel> klineBSDealModelList) {
        // Stores the reference as given, so later changes the caller makes to that list show up
        // here.
        this.klineBSDealModelList = klineBSDealModelList;
    }

    /**
     * Sets all eight fields at once. The no-arg constructor leaves the strings and the list null
     * and accountNatureType at 0.
     */
    public KlineBSHistoryDataModel(String accountZjzh, String accountQsId, int accountNatureType,
            String dataStatus, String dataStartDate, String dataEndDate, String dataLastSync,
            List<KlineBSPointDataManager.KlineBSDealModel> klineBSDealModelList) {
        this.accountZjzh = accountZjzh;
        this.accountQsId = accountQsId;
        this.accountNatureType = accountNatureType;
        this.dataStatus = dataStatus;
        this.dataStartDate = dataStartDate;
        this.dataEndDate = dataEndDate;
        this.dataLastSync = dataLastSync;
        this.klineBSDealModelList = klineBSDealModelList;
    }

}
