/*
 * Pairs a codes string with a logid for one request; both are private and reached through getters
 * and setters.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

public class ComponentsSignRequest extends BaseRequestBean {

    /**
     * Kept as one string, and no splitting or validation happens here.
     */
    private String codes;

    private String logid;

    public ComponentsSignRequest(String codes, String logid) {
        this.codes = codes;
        this.logid = logid;
    }

    public String getCodes() {
        return codes;
    }

    public String getLogid() {
        return logid;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public void setLogid(String logid) {
        this.logid = logid;
    }
}
