/*
 * Divider height and dark and light theme colors, kept as raw strings.
 */
package com.zenvivo.android.b2c.dslrender.components.view

data class Divider(
    //高度
    var height : String?,
    //暗色号背景色
    var darkColor: String?,
    //亮色号背景色
    var lightColor: String?
)
