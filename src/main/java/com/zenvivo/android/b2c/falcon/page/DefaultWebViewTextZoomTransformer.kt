/*
 * Maps a FontSize choice to a WebView text zoom percentage.
 */
package com.zenvivo.android.b2c.falcon.page

/**
 * 默认的字体大小转换器
 */

class DefaultWebViewTextZoomTransformer {
    companion object {
        private const val SMALLER_PERCENT = 90
        private const val NORMAL_PERCENT = 100
        private const val LARGER_PERCENT = 110
        private const val LARGEST_PERCENT = 130
    }

    /**
     * SMALLER gives 90, LARGE 110, LARGEST 130, and any other value falls back to 100.
     */
    fun transformTypeToZoomPercent(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.SMALLER -> SMALLER_PERCENT
            FontSize.LARGE -> LARGER_PERCENT
            FontSize.LARGEST -> LARGEST_PERCENT
            else -> NORMAL_PERCENT
        }
    }
}
