/*
 * Pie chart that keeps PieChart's setup but draws through FlowPieChartRenderer.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.flowdistribution

import android.content.Context
import android.util.AttributeSet
import com.alrivia.sdk.charts.charts.PieChart

class FlowPieChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : PieChart(context, attrs) {

    override fun init() {
        super.init()
        // Set after super.init() so it replaces the renderer that the base setup installed.
        mRenderer = FlowPieChartRenderer(this, mAnimator, mViewPortHandler)
    }

}
