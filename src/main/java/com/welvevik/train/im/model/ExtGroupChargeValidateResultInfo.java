/*
 * Holds a paid group's charge review result, read from the message ext by parse: six string fields
 * and one pass flag, each returned unchanged by its getter.
 */
package com.welvevik.train.im.model;

import org.json.JSONObject;

/**
 * The review result of a paid group's charge settings; a refusal carries its reason.
 */
public class ExtGroupChargeValidateResultInfo {
    private String gid;
    private String groupName;
    private String price;
    private String period;
    private String perm;
    private boolean validatePass;
    private String reason;

    /**
     * A null ext leaves the strings null and validatePass false; a present ext without
     * validatePass also reads false, through optBoolean's default.
     */
    public void parse(JSONObject json) {
        if (json != null) {
            gid = json.optString("gid");
            groupName = json.optString("groupName");
            price = json.optString("price");
            period = json.optString("period");
            perm = json.optString("perm");
            validatePass = json.optBoolean("validatePass");
            reason = json.optString("reason");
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

    public String getPerm() {
        return perm;
    }

    public boolean isValidatePass() {
        return validatePass;
    }

    /**
     * The reason is read whatever validatePass says; a result with no reason key gives an empty
     * string here.
     */
    public String getReason() {
        return reason;
    }
}
