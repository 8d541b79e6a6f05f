/*
 * Gson-mapped page rule that checks its own fields against fixed accepted values and decides
 * whether it applies to a given Page. isValid needs a non-empty id, a positive expiration and
 * isWellFormed, which in turn needs the match type, page type, real-time flag and platform checks
 * all to pass; matches compares page type first, then the page id.
 */
package unnamed

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

data class PageApiModel(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("page_type")
    val pageType: String = "",

    @SerializedName("platform")
    val platform: String = "",

    @SerializedName("page")
    val pageId: String = "",

    @SerializedName("match_type")
    val matchType: String = "",

    @SerializedName("event_id")
    val eventId: String? = null,

    @SerializedName("is_real")
    val realTimeRequest: String = "",

    @SerializedName("frequent")
    val expiration: Long = 0L
) {
    /**
     * 验证PageApiModel的有完整性
     */
    fun isValid(): Boolean {
        return !TextUtils.isEmpty(id) && isWellFormed() && hasExpiration()
    }

    /**
     * 验证是否存在有效期
     */
    fun hasExpiration(): Boolean {
        return expiration > 0
    }

    /**
     * 验证匹配类型是否支持
     */
    fun isMatchTypeSupported(): Boolean {
        return "1" == matchType || "2" == matchType
    }

    fun matches(page: Page): Boolean {
        // Page types must be equal before any id test, so a rule never applies across types.
        if (pageType != page.pageType.value) {
            return false
        }
        // Type 1 always needs an exact id; a type other than 1 or 2 never matches.
        return when (pageType) {
            "1" -> pageId == page.pageId
            "2" -> if ("1" == matchType) {
                pageId == page.pageId
            } else {
                // Any match type other than 1 on page type 2 is a substring test with the rule's
                // id trimmed: a rule id of " ab " matches page id "xaby".
                page.pageId.contains(pageId.trim())
            }
            else -> false
        }
    }

    /**
     * 验证页面类型是否支持
     */
    fun isPageTypeSupported(): Boolean {
        return "1" == pageType || "2" == pageType
    }

    /**
     * 验证平台标识是否支持
     */
    fun isPlatformSupported(): Boolean {
        return "gphone" == platform || "all" == platform
    }

    /**
     * 验证实时获取标识是否有效
     */
    fun isRealTimeValid(): Boolean {
        return "no" == realTimeRequest || "yes" == realTimeRequest
    }

    fun isWellFormed(): Boolean {
        return isMatchTypeSupported() && isPageTypeSupported() && isRealTimeValid() && isPlatformSupported()
    }

    companion object
}
