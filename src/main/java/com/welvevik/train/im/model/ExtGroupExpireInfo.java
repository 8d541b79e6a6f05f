package com.welvevik.train.im.model;

import org.json.JSONObject;

/**
 * A paid group's service coming to its end: the group and the price and period to renew.
 */
public class ExtGroupExpireInfo {
    private String groupName;
    private String expDay;
    private String price;
    private String period;

    public void parse(JSONObject json) {
        if (json != null) {
            groupName = json.optString("groupName");
            expDay = json.optString("expDay");
            price = json.optString("price");
            period = json.optString("period");
        }
    }

    public String getGroupName() {
        return groupName;
    }

    public String getExpDay() {
        return expDay;
    }

    public String getPrice() {
        return price;
    }

    public String getPeriod() {
        return period;
    }
}
