/*
 * Pairs a nullable menu entity with an integer type defaulting to 1.
 */
package com.alrivia.business.quotechart.gglite.chartsetting.fragment

import com.alrivia.business.quotechart.gglite.menu.GGLiteMenuEntity

data class CustomizeItemEntity(
    var data: GGLiteMenuEntity?,
    var type: Int = 1
)
