/*
 * Holds a menu configuration read from JSON: extra items, plus id lists that force items to show
 * or hide.
 */
package com.zenvivo.android.b2c.falcon.widget

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import unnamed.JsonUtils

@Keep
data class MenuConfig(var items: List<MenuItemCustom>?, var show: List<String>?, var hide: List<String>?) {
    companion object {
        @JvmStatic
        fun fromJson(json: String): MenuConfig? {
            // Any Throwable raised while parsing becomes null, so malformed JSON gives no config
            // instead of an exception.
            return try {
                return JsonUtils.fromJson(json, object : TypeToken<MenuConfig?>() {}.type)
            } catch (e: Throwable) {
                null
            }
        }
    }
}
