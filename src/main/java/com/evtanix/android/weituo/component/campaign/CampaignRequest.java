/*
 * Request body that extends the library's BaseRequestBean and carries a client id, a fund account
 * and the fund keys as one string. Every value is given to the constructor and can be replaced
 * later through the setters. @Keep stops code shrinking from renaming these fields, so
 * serialization still finds them by name.
 */
package com.evtanix.android.weituo.component.campaign;

import androidx.annotation.Keep;

import com.alrivia.lib_http.BaseRequestBean;

@Keep
public class CampaignRequest extends BaseRequestBean {
    private String clientId;
    private String fundAccount;
    private String fundKeys;

    public CampaignRequest(String clientId, String fundAccount, String fundKeys) {
        this.clientId = clientId;
        this.fundAccount = fundAccount;
        this.fundKeys = fundKeys;
    }

    public String getClientId() {
        return clientId;
    }

    public String getFundAccount() {
        return fundAccount;
    }

    public String getFundKeys() {
        return fundKeys;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setFundAccount(String fundAccount) {
        this.fundAccount = fundAccount;
    }

    public void setFundKeys(String fundKeys) {
        this.fundKeys = fundKeys;
    }

}
