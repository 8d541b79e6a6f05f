/*
 * One holding period of a stock as a build date string and a clearance date string.
 * KlinePreviewDataManager parses both with isoDateFormat and skips the period if either is empty.
 */
package com.alrivia.business.jianqingcang.yingqingcang.klineunit.databean;

public class PeriodDateBean {
    private String jcDate;
    private String qcDate;

    public PeriodDateBean(String jcDate, String qcDate) {
        this.jcDate = jcDate;
        this.qcDate = qcDate;
    }

    public String getJcDate() {
        return jcDate;
    }

    public String getQcDate() {
        return qcDate;
    }

    public void setJcDate(String jcDate) {
        this.jcDate = jcDate;
    }

    public void setQcDate(String qcDate) {
        this.qcDate = qcDate;
    }
}
