/*
 * Holds one stock's K-line close prices, their times and a CurveGraph.KBSPointDataModel for the
 * preview. The setters store the given array references directly rather than copies, so a caller
 * that later changes an array also changes what this bean returns.
 */
package com.alrivia.business.jianqingcang.yingqingcang.klineunit.databean;

import com.alrivia.business.curve.view.CurveGraph;

public class KlineDataBean {
    private double[] closePrice;
    private double[] timeArray;
    private CurveGraph.KBSPointDataModel kbsPointDataModel;

    public double[] getClosePrice() {
        return this.closePrice;
    }

    public CurveGraph.KBSPointDataModel getKbsPointDataModel() {
        return this.kbsPointDataModel;
    }

    public double[] getTimeArray() {
        return this.timeArray;
    }

    public void setClosePrice(double[] closePrice) {
        this.closePrice = closePrice;
    }

    public void setKbsPointDataModel(CurveGraph.KBSPointDataModel kbsPointDataModel) {
        this.kbsPointDataModel = kbsPointDataModel;
    }

    public void setTimeArray(double[] timeArray) {
        this.timeArray = timeArray;
    }
}
