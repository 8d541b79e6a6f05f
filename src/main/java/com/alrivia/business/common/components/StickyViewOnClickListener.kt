package com.alrivia.business.common.components

/**
 * A view holder whose row can stick to the top of its list. A tap on the stuck copy of the row
 * is handed to it here.
 */
interface StickyViewOnClickListener {
    fun stickViewOnClick()
}
