/*
 * Host-app hooks the DSL renderer calls for Yoga setup, per-page sort settings, the user id,
 * tracking events, URL jumps and the theme name; DSLRenderProvider compares getTheme with "dark".
 */
package com.zenvivo.android.b2c.dslrender_api.api

interface IAppAbilityProvider {

    fun needInitYoga() : Boolean

    /**
     * 获取用户的页面排序配置
     */
    fun getUserDslSortConfig(pageId: String): String?



    /**
     * 获取当前登录用户的userId
     */
    fun getUserId(): String

    /**
     * 埋点处理由外部APP接管
     */
    fun sendCBAS(trackId: String, actionType: String, logMap: Map<String, Any>?)

    /**
     * 提供App提供跳转的能力
     */
    fun jump(targetUrl: String)

    /**
     *  获取应用的主题
     */
    fun getTheme(): String
}
