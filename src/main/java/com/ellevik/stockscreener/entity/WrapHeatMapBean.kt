/*
 * Outermost wrapper holding the list of HeatMapBean groups at top level.
 */
package com.ellevik.stockscreener.entity

data class WrapHeatMapBean(
    val children:List<HeatMapBean>
) {
}
