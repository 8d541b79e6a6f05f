/*
 * Holds one shortcut's title, light and dark icon URLs, and jump target.
 */
package com.zenvivo.android.b2c.dslrender.components.shortcuts

data class Shortcut(
    val id: String,
    val title: String,
    val iconUrl: String,
    val darkIconUrl: String,
    val jumpUrl: String,
)
