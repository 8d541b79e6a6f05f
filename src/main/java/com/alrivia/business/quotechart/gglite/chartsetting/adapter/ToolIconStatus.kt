/*
 * Integer display states for a chart tool icon. ChartToolsAdapter shows TYPE_NORMAL at full
 * opacity with rotation, and dims TYPE_DISABLE and blocks its drag.
 */
package com.alrivia.business.quotechart.gglite.chartsetting.adapter

import androidx.annotation.IntDef

object ToolIconStatus {

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        value = [TYPE_HIDDEN, TYPE_NORMAL, TYPE_DISABLE]
    )
    annotation class IconType

    const val TYPE_HIDDEN = 0//隐藏
    const val TYPE_NORMAL = 1//正常
    const val TYPE_DISABLE = 2//可选但不可用
}
