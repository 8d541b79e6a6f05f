/*
 * Builds a drag shadow the size of the dragged view. Its touch point is 40dp below the centre, so
 * the shadow appears raised above the finger.
 */
package com.alrivia.business.quotechart.gglite.chartsetting.adapter

import android.graphics.Point
import android.view.View
import unnamed.DensityUtil

class ToolsDragShadowBuilder(v: View) : View.DragShadowBuilder(v) {
    override fun onProvideShadowMetrics(dimens: Point?, touch: Point?) {
        view?.let {
            dimens!!.set(it.width, view.height)
            touch!!.set(dimens.x / 2, dimens.y / 2 + offset)
        }
    }

    /**
     * Converted to pixels once, when the builder is created.
     */
    val offset: Int = DensityUtil.dip2px(40f)
}
