/*
 * Integer codes for where the share dialog was opened, and a check that groups them by page.
 */
package com.alrivia.business.curve.bspoints.bsshare

class BSShareDialog {
    companion object {
        const val FROM_FENSHI_DISPLAY = 0 //分时页面的展示按钮
        const val FROM_FENSHI_ANIS = 1 //分时页面的分享按钮
        const val FROM_KLINE_DISPLAY = 2 //K线页面的展示按钮
        const val FROM_KLINE_ANIS = 3 //K线页面的分享按钮
        /**
         * True only for codes 0 and 1; K-line codes and unknown values give false.
         */
        fun isTrade(from: Int): Boolean {
            return from == FROM_FENSHI_DISPLAY || from == FROM_FENSHI_ANIS
        }
    }
}
