/*
 * Holds a did and a visitorId, both set by the constructor and exposed through getters and
 * setters.
 */
package com.alrivia.business.account.bean;

import com.alrivia.lib_http.BaseRequestBean;

public class GetSessionIdRequest extends BaseRequestBean {
    private String did;
    private String visitorId;


    /**
     * Neither value is checked, so null ids pass straight through to whatever reads this request.
     */
    public GetSessionIdRequest(String did, String visitorId) {
        this.did = did;
        this.visitorId = visitorId;
    }

    public String getDid() {
        return did;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }
}
