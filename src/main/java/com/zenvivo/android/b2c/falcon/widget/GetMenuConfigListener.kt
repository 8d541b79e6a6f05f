/*
 * Callback that is handed a MenuConfig, which may be null.
 */
package com.zenvivo.android.b2c.falcon.widget

interface GetMenuConfigListener {
    fun onGetMenuConfig(data: MenuConfig?)
}
