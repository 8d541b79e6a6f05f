/*
 * Holds one string constant, EMPTY_SELF_ITEM, for this package.
 */
package com.alrivia.business.quotechart.gglite.information

object LiteInfoConfigContact {

    const val EMPTY_SELF_ITEM = "empty_self_item"

}
