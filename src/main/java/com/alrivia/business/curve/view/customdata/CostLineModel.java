/*
 * Plain data holder for one horizontal price line on the chart, carrying its visibility, the cost
 * label text, its screen position, which side the label sits on, and whether the line is inside
 * the K-line chart. The constructor passes the raw cost string through the shared price formatter,
 * so costStr always holds the display form.
 */
package com.alrivia.business.curve.view.customdata;

import com.alrivia.business.common.utils.NumberFormatUtils;

import java.math.BigDecimal;

public class CostLineModel {

    //是否显示成本线
    public boolean isShowLine;
    //成本文字内容
    public String costStr;
    //价格的屏幕位置
    public BigDecimal position;
    //true为文字在左边
    public boolean isShowTextLeft = true;
    // 是否展示成本线，成本线和下单买卖线是同一条，文案需要区分
    public boolean isShowChengben = false;
    //是否显示在k线图表内
    public boolean isInKLine = false;
    //角的弧度
    public int roundPx;


    /**
     * 构造方法
     */
    public CostLineModel(boolean showCostline, String cost, BigDecimal position, boolean showTextLeft, boolean isShowChengben, boolean isInKLine) {
        this.isShowLine = showCostline;
        this.costStr = NumberFormatUtils.Companion.formatPriceNumber(cost);
        this.position = position;
        this.isShowTextLeft = showTextLeft;
        this.isShowChengben = isShowChengben;
        this.isInKLine = isInKLine;
        // Corner radius is not a constructor argument, so every instance starts at 10 and only
        // changes through the public field.
        this.roundPx = 10;
    }

    @Override
    public String toString() {
        // position and roundPx are left out of this text.
        return "CostLineModel{" +
                "isShowLine=" + isShowLine +
                ", costStr='" + costStr + '\'' +
                ", isShowTextLeft=" + isShowTextLeft +
                ", isShowChengben=" + isShowChengben +
                ", isInKLine=" + isInKLine +
                '}';
    }
}
