/*
 * Declares one navigation call taking a jump type, optional layout, width and stock, and an open
 * flag.
 */
package com.alrivia.business.quotechart.gglite.aimpage

import android.content.Context
import com.landevex.entities.EQBasicStockInfo

interface AimPageResolver {

    fun gotoAimPage(
        context: Context,
        jumpType: String,
        extra: String?,
        layoutId: Int?,
        width: Int?,
        stockInfo: EQBasicStockInfo?,
        isOpen: Boolean
    )
}
