/*
 * Describes one order-quantity button: whether its type marks it as customized or a preset, and
 * whether its menu counts shares or dollars.
 */
package com.alrivia.business.pages.trade.lhTransaction

/**
 * 下单数量
 */
data class LhOrderQuantityItem(
    val quantityType: String,
    val quantityMenu: OrderQuantityMenu,
    var selected: Boolean = false,
    var cbasEventID: String?
) {

    companion object {
        //自定义数量
        val QUANTITY_CUSTOMIZED = "1"

        // 普通的数量按钮，如全部可用、1/2可用，2/3可用等
        val QUANTITY_NORMAL = "0"

        val UNIT_DOLLARS = 1
        val UNIT_SHARE = 0
    }

    fun isCustomized() = quantityType == QUANTITY_CUSTOMIZED

    /**
     * True only when the menu's unit equals UNIT_SHARE (0).
     */
    fun isShareUnit() = quantityMenu.quantityUnit == UNIT_SHARE

}
