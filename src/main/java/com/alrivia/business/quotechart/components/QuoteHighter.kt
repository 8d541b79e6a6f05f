/*
 * Supplies a distance for its distance-helper base class that ignores y: for points (3,10) and
 * (7,0) it returns 4.
 */
package com.alrivia.business.quotechart.components

import unnamed.AbstractDistanceHelper
import unnamed.BarDataProvider

class QuoteHighter (dataProvider: BarDataProvider?):
        AbstractDistanceHelper<BarDataProvider?>(dataProvider){
    public override fun getDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        //只比较x方向的距离，不区分y
        return Math.abs(x1 - x2)
    }

}
