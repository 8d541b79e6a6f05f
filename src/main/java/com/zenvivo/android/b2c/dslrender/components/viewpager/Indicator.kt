/*
 * Gson model for a pager indicator, holding a position string and Theme colors for its unselected
 * and selected states.
 */
package com.zenvivo.android.b2c.dslrender.components.viewpager

import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.dslrender.model.Theme

data class Indicator(
    @SerializedName("position")
    val position: String? = "",
    //未选中颜色
    @SerializedName("unSelectColor")
    val unSelectColor: Theme? = null,
    //选中颜色
    @SerializedName("selectColor")
    val selectColor: Theme? = null
)
