/*
 * Holds a guide card's content as read by Gson through the serialized names, which must match the
 * payload keys exactly, including "tittle" and "tittlemultilang". Title, description and button
 * each come as a display text plus a string resource name. The getShow methods look that name up
 * in the app package and fall back to the display text when the name is empty or unknown. The link
 * is read from the nested url object.
 */
package com.alrivia.business.account.bean

import android.content.Context

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import unnamed.Logger18

@Keep
class AccountSuccessGuideConfig : Serializable {
    @SerializedName("url")
    val url: AccountSuccessGuideUrl? = null

    /**
     * 标题：用于展示的标题
     */
    @SerializedName("tittle")
    var title: String = ""

    /**
     * 标题：资源ID
     */
    @SerializedName("tittlemultilang")
    var titleI18n: String = ""

    /**
     * 描述：用于展示的描述
     */
    @SerializedName("describe")
    var description: String = ""

    /**
     * 描述：资源ID
     */
    @SerializedName("describemultilang")
    var descriptionI18n: String = ""

    /**
     * 行为：用于展示的行为
     */
    @SerializedName("button")
    var action: String = ""

    /**
     * 行为：资源ID
     */
    @SerializedName("buttonmultilang")
    var actionI18n: String = ""

    /**
     * 获取跳转的URL
     *
     * @return 跳转的URL
     */
    var linkUrl: String = ""
        get() = if (url == null || url.url == null) "" else url.url!!
        /**
         * The getter ignores the backing field and reads url every time, giving an empty string
         * when url or its url is null. The private setter stops outside code from assigning it.
         */
        private set

    /**
     * 获取用于展示的描述
     *
     * @param context 上下文变量
     * @return 用于展示的描述
     */
    fun getShowDescription(context: Context): String {
        val result = getResourceString(descriptionI18n, context)
        return if (result.isNullOrEmpty()) description else result
    }

    /**
     * 获取用于展示的标题
     *
     * @param context 上下文变量
     * @return 用于展示的标题
     */
    fun getShowTitle(context: Context): String {
        val result = getResourceString(titleI18n, context)
        return if (result.isNullOrEmpty()) title else result
    }

    /**
     * 获取用于展示的行为
     *
     * @param context 上下文变量
     * @return 用于展示的行为
     */
    fun getShowAction(context: Context): String {
        val result = getResourceString(actionI18n, context)
        return if (result.isNullOrEmpty()) action else result
    }

    /**
     * 根据字符串的资源ID，获取该字符串
     *
     * @param resourceId 字符串的资源ID
     * @param context    上下文变量
     * @return 字符串
     */
    private fun getResourceString(resourceId: String?, context: Context): String? {
        if (resourceId.isNullOrEmpty()) return null

        val resources = context.resources
        // getIdentifier returns 0 for an unknown name, and getString(0) throws. An unknown name
        // therefore ends in the catch and returns null, which makes the caller use the plain text.
        val id = context.resources.getIdentifier(resourceId, "string", context.packageName)

        return try {
            resources.getString(id)
        } catch (throwable: Throwable) {
            Logger18.ofDefault().i(
                "AccountSuccessGuideConfig",
                "getResourceString occurs exception",
                throwable
            )
            null
        }
    }
}
