/*
 * Holds one member-entry record parsed by Gson and resolves its button and description text for
 * display. Each text is looked up from its multilingual field first, with the plain field as
 * fallback. It also marks itself as a member card in subscription lists.
 */
package com.alrivia.business.personalcenter.model

import android.content.Context

import androidx.annotation.Keep
import androidx.annotation.RestrictTo

import com.alrivia.business.common.util.ResourceUtils
import com.alrivia.business.subscription.model.ISubscriptionItem
import com.alrivia.business.subscription.model.SubscriptionItemType
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
@RestrictTo(RestrictTo.Scope.LIBRARY)
data class VipEntryModel(
    @SerializedName("id")
    var id: Int = 0,
    // 会员描述
    @SerializedName("describe")
    var description: String? = null,
    // 会员描述多语言
    @SerializedName("describemultilang")
    var descriptionI18n: String? = null,
    // 按钮文案
    @SerializedName("button")
    var action: String? = null,
    // 按钮文案多语言
    @SerializedName("buttonmultilang")
    var actionI18n: String? = null,
    // 会员类型
    @SerializedName("type")
    var type: Int = 0
) : ISubscriptionItem, Serializable {

    /**
     * Returns the looked-up actionI18n text unless it is null or empty, then action, then an empty
     * string, so callers never receive null.
     */
    fun getActionContent(context: Context): String {
        val content = ResourceUtils.getResourceString(actionI18n, context)
        return if (content.isNullOrEmpty()) {
            action ?: ""
        } else {
            content
        }
    }

    /**
     * Follows the same fallback order as getActionContent, using descriptionI18n and description.
     */
    fun getDescriptionContent(context: Context): String {
        val content = ResourceUtils.getResourceString(descriptionI18n, context)
        return if (content.isNullOrEmpty()) {
            description ?: ""
        } else {
            content
        }
    }

    /**
     * Every instance reports MemberCard, whatever its type field holds.
     */
    override fun getSubscriptionListType(): SubscriptionItemType {
        return SubscriptionItemType.MemberCard
    }
}
