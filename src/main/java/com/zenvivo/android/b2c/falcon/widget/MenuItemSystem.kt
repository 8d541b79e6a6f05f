/*
 * A MenuItem built from id, title, icon resource and optional URL, with the fifth MenuItem
 * argument fixed to false; the companion holds four id strings.
 */
package com.zenvivo.android.b2c.falcon.widget

import androidx.annotation.Keep

@Keep
class MenuItemSystem(id: String, title: String, iconRes: Int, iconUrl: String?) :
    MenuItem(id, title, iconRes, iconUrl, false) {
    companion object {
        const val FEEDBACK = "Feedback"
        const val FLOAT = "Float"
        const val REFRESH = "Refresh"
        const val ADDDESKTOP = "AddDesktop"
    }
}
