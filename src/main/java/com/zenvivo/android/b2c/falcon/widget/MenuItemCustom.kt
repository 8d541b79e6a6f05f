package com.zenvivo.android.b2c.falcon.widget

import androidx.annotation.Keep

/**
 * A menu item that the host app or the mini-app's own menu config defines (parsed from JSON); a
 * tap on it is handed to the mini-app's onClickMenuItem.
 */
@Keep
class MenuItemCustom(id: String, title: String, iconUrl: String?, hideDefault: Boolean?) :
    MenuItem(id, title, 0, iconUrl, hideDefault)
