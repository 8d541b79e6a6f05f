/*
 * Holds text menu settings deserialized by Gson, including the menu's items. filterItems keeps
 * only the entries whose userIdMatch passes DSLRenderProvider.userIdInMatchRule. toString returns
 * the JSON produced by GsonUtil.
 */
package com.zenvivo.android.b2c.dslrender.components.textMenu

import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.dslrender.model.Theme
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider

data class MenuProps(
    @SerializedName("textSize")
    val textSize: String?,
    @SerializedName("textColor")
    val textColor: Theme?,
    @SerializedName("column")
    val column: String?,
    @SerializedName("textBorder")
    val textBorder: Theme?,
    @SerializedName("textBorderWidth")
    val textBorderWidth: String?,
    @SerializedName("subTextSize")
    val subTextSize: String? = null,
    @SerializedName("items")
    val items: List<Item>?
) {
    /**
     * Returns an empty list when items is null. Otherwise entries keep their original order, and
     * each one is tested by the provider rule.
     */
    fun filterItems(): List<Item> {
        return items?.filter {
            DSLRenderProvider.userIdInMatchRule(it.userIdMatch)
        } ?: listOf()
    }

    override fun toString(): String {
        return GsonUtil.toJson(this)
    }


}
