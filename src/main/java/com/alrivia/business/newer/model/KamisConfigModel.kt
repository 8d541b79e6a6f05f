/*
 * Gson-mapped page or component configuration with a validity window in seconds, button styling
 * and text, and a nested comps object that supplies the page id and url. isValid checks the window
 * against the server clock and requires a url and a page id. fileNameByUrl takes the url's last
 * segment.
 */
package com.alrivia.business.newer.model

import androidx.annotation.Keep
import com.alrivia.lib_http.PrimaryServerInitializer
import com.google.gson.annotations.SerializedName
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 表示 Kamis配置的数据
 */
@Keep
data class KamisConfigModel(
    val id: String = "",
    @SerializedName("starttime")
    val startTime: Long = 0L,
    @SerializedName("endtime")
    val endTime: Long= 0L,

    /**
     * 背景类型, 默认为 Normal
     */
    @SerializedName("BackColor")
    val backgroundType: String = "Normal",

    /**
     * 按钮显示的文字
     */
    @SerializedName("Text")
    val btnText: String = "",

    /**
     * 按钮显示文字所对应的多语言Key
     */
    @SerializedName("TextTranslate")
    val multiLanguageKey: String = "",

    val comps: UrlComponent? = null,
) {

    /**
     * 根据URL路径获取对应的文件名, 取不到时使用 kamisPageId
     */
    val fileNameByUrl: String
        get() {
            // The greedy match keeps only the text after the last slash, so "a/b/page.json" gives
            // "page.json". With no slash, kamisPageId is used instead, and a trailing slash gives
            // an empty name.
            val pattern = ".*/(.*?)$"
            val p: Pattern = Pattern.compile(pattern)
            val m: Matcher = p.matcher(url)
            val content = if (m.find()) {
                m.group(1) ?: kamisPageId
            } else {
                kamisPageId
            }
            return content
        }
    val kamisPageId: String
        get() = comps?.kamisPageId ?: ""

    val url: String
        get() = comps?.url ?: ""

    /**
     * 表明当前的活动/组件 是否是有效的, 需要判定
     * 1. 服务器时间(秒)处于 startTime 与 endTime 之间
     * 2. url 字段不为空
     * 3. KamisPageID 页面ID字段不为空
     */
    fun isValid(): Boolean {
        // 服务器当前时间需在开始时间与结束时间之间
        val currentMilli = PrimaryServerInitializer.serverClock.millis() / 1_000
        // Milliseconds are divided by 1000 so that the comparison is in seconds, and both bounds
        // are inclusive.
        if (endTime < currentMilli || startTime > currentMilli) {
            return false
        }

        // url 不能为空
        if (url.isNullOrEmpty()) {
            return false
        }

        // 还需要 page_id 字段
        if (kamisPageId.isNullOrEmpty()) {
            return false
        }

        return true
    }
}
