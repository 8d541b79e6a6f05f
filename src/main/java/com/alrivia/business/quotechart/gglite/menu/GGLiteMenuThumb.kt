/*
 * Pairs a light and a dark string value, parsed from a menu entry's thumbnail and icon objects.
 */
package com.alrivia.business.quotechart.gglite.menu

data class GGLiteMenuThumb(
    val light: String?,
    val dark: String?
)
