/*
 * Function object for a popup's dismissal that forwards the dismissed PopupWindow to the owning
 * QuoteCandleStickFragment's onPopDismiss.
 */
package com.global.oem.curve.feature.quotecurve

import android.widget.PopupWindow

internal class ChartClickPopDismissHandler(private val fragment: QuoteCandleStickFragment) : (PopupWindow) -> Unit {

    override fun invoke(pop: PopupWindow) {
        fragment.onPopDismiss(pop)
    }
}
