/*
 * Holds x-axis drawing settings as public mutable fields on top of XAxisConfig: a 1 dp offset on
 * each side, label rotation and position, bar-centred labels and granularity.
 */
package com.seltarel.chartkit.components;

import lib.chart.core.component.XAxisConfig;
import unnamed.DensityUtils;

public class XAxis extends XAxisConfig {

    public float offsetLeft = DensityUtils.dpToPx(1);
    public float offsetTop = DensityUtils.dpToPx(1);
    public float offsetRight = DensityUtils.dpToPx(1);

    public float offsetBottom = DensityUtils.dpToPx(1);
    public float labelRotation = 0;//文字旋转y度
    public LabelPosition labelPosition = LabelPosition.BOTTOM;//文字位置

    public boolean centerLabels = false;//是否按照bar居中显示

    public double granularity = 1;//粒度

    /**
     * BOTTOM is the only label position defined here.
     */
    public enum LabelPosition {
        BOTTOM
    }

}
