/*
 * Holds one lite-menu item: its id, title and description texts, the light/dark thumbnail and
 * icon, a jump target made of a url and a type, and an extra tracking parameter. Mutable body
 * fields add a new-function flag, day and night background colors, and a greyed-out icon.
 */
package com.alrivia.business.quotechart.gglite.menu

import com.alrivia.idea.Text

/**
 * As a data class, its equals, hashCode, toString and copy use only the constructor properties, so
 * the flag, colors and greyed icon declared in the body are ignored by them and dropped by copy.
 */
data class GGLiteMenuEntity(val id: String?,
                            var nameText: Text,        // 标题
                            var descriptionText: Text, // 描述
                            val thumb: GGLiteMenuThumb?,// 缩略图
                            val funIcon: GGLiteMenuThumb?,   // 常规icon
                            val jumpUrl: String?,   // 跳转到指定页面时，需要跳转的Url
                            val jumpType: String?,
                            val cbas: String?,  // cbas埋点扩展参数
) {
    /**
     *  是否是新功能
     */
    var isNewFunction: Boolean? = null
    /**
     * 首项背景色
     */
    var firstColor: Int? = null
    /**
     * 首项夜间背景色
     */
    var firstNightColor: Int? = null
    /**
     * 第二背景色
     */
    var secondColor: Int? = null
    /**
     * 第二夜间背景色
     */
    var secondNightColor: Int? = null

    /**
     * 置灰状态的icon
     */
    var funIconUnable: GGLiteMenuThumb? = null

    /**
     * 置灰状态的icon，未设置时使用funIcon
     */
    fun requireFunIconUnable(): GGLiteMenuThumb? {
        return funIconUnable ?: funIcon
    }
}
