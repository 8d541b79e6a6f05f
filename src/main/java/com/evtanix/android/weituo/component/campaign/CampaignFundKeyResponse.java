/*
 * Response body holding a single fund key; @Keep stops code shrinking from stripping or renaming
 * the class, so parsing can still reach its field.
 */
package com.evtanix.android.weituo.component.campaign;

import androidx.annotation.Keep;

@Keep
public class CampaignFundKeyResponse {
    private String fundKey;

    public String getFundKey() {
        return fundKey;
    }

    public void setFundKey(String fundKey) {
        this.fundKey = fundKey;
    }
}
