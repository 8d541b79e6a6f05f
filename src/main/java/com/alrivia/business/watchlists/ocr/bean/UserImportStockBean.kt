/*
 * Wraps a RecognitionResult with a mutable selection flag for the UI.
 */
package com.alrivia.business.watchlists.ocr.bean

data class UserImportStockBean(
    /**
     * ui选择状态
     */
    var selected: Boolean,
    val data: RecognitionResult
)
