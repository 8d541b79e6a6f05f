/*
 * Immutable holder for angle, height, weight, optional text and nested data lists.
 */
package com.alrivia.business.watchlists.ocr.bean

import androidx.annotation.Keep

@Keep
//@Keep 标注在任何不想去混淆的类上
data class Rlt(
    val angle: Int,
    val data: List<List<Any>>?,
    val height: Int,
    val text: String?,
    val weight: Int
)
