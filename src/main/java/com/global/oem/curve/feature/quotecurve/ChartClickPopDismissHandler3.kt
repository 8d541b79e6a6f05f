/*
 * Popup-dismiss callback held as an object that keeps the fragment and calls its onPopDismiss with
 * the popup that closed.
 */
package com.global.oem.curve.feature.quotecurve

import android.widget.PopupWindow

internal class ChartClickPopDismissHandler3(private val fragment: QuoteCandleStickFragment) : (PopupWindow) -> Unit {

    override fun invoke(pop: PopupWindow) {
        fragment.onPopDismiss(pop)
    }
}
