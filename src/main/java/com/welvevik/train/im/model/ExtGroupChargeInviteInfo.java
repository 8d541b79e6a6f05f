/*
 * Keeps the paid-group invite fields that parse copies from the message ext. Every value, gid and
 * price included, is held as a string, and the getters only return them.
 */
package com.welvevik.train.im.model;

import org.json.JSONObject;

/**
 * An invite to a paid group: its price per period, how one joins and how long the service lasts.
 */
public class ExtGroupChargeInviteInfo {
    private String gid;
    private String groupName;
    private String price;
    private String period;
    private String way;
    private String limit;

    /**
     * optString turns non-string values into their text, so a numeric price 30 is kept as "30". A
     * null ext leaves every field null.
     */
    public void parse(JSONObject json) {
        if (json != null) {
            gid = json.optString("gid");
            groupName = json.optString("groupName");
            price = json.optString("price");
            period = json.optString("period");
            way = json.optString("way");
            limit = json.optString("limit");
        }
    }

    public String getGid() {
        return gid;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPrice() {
        return price;
    }

    public String getPeriod() {
        return period;
    }

    public String getWay() {
        return way;
    }

    public String getLimit() {
        return limit;
    }
}
