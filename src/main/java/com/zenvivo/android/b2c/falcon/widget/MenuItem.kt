package com.zenvivo.android.b2c.falcon.widget

import androidx.annotation.Keep

/**
 * One entry of the mini-app menu. An item with an iconUrl shows that image, otherwise iconRes.
 * hideDefault true keeps the item out of the menu unless a MenuConfig's show list names its id.
 */
@Keep
open class MenuItem(
    val id: String,
    val title: String,
    val iconRes: Int,
    val iconUrl: String?,
    val hideDefault: Boolean?
)
