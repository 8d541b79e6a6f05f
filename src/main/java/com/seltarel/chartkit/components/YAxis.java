/*
 * Holds y-axis settings on top of XAxisConfig. The constructor fixes the side the axis depends on,
 * and getDependency reads it back; labels default to INSIDE, with five labels and a -4 dp x
 * offset.
 */
package com.seltarel.chartkit.components;

import lib.chart.core.component.XAxisConfig;
import unnamed.DensityUtils;

public class YAxis extends XAxisConfig {

    /**
     * RIGHT is the only side defined, so every YAxis built here takes RIGHT or null.
     */
    public enum Dependency{
        RIGHT
    }


    public float labelXOffset = DensityUtils.dpToPx(-4);
    public enum LabelPosition{
        INSIDE,OUTSIDE
    }

    public LabelPosition labelPosition = LabelPosition.INSIDE;
    public int labelCount = 5;

    public Dependency dependency;

    public Dependency getDependency() {
        return dependency;
    }


    public YAxis(Dependency dependency){
        this.dependency = dependency;
    }
}
