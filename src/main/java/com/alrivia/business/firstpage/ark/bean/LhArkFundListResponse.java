/*
 * Describes one selectable fund entry with its code, name, security id and cbasStr string, plus a
 * selection flag.
 */
package com.alrivia.business.firstpage.ark.bean;

public class LhArkFundListResponse {

    public boolean isSelected;

    public String fundCode;
    public String fundName;

    public String securityId;
    public String cbasStr;

    public String getCbasStr() {
        return cbasStr;
    }

    public String getFundCode() {
        // A missing code comes back as an empty string, so equals calls or string concatenation on
        // the result need no null check.
        if (fundCode == null) {
            return "";
        }
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public String getSecurityId() {
        return securityId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCbasStr(String cbasStr) {
        this.cbasStr = cbasStr;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setSecurityId(String securityId) {
        this.securityId = securityId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
