/*
 * Describes one tech cover entry: fixed drawable ids, a default jump URL and name, plus optional
 * online values set later through setters that override the defaults when present.
 */
package unnamed

import androidx.annotation.DrawableRes

data class TechCoverBean(
    @DrawableRes private val techCoverIcon: Int,
    @DrawableRes private val techCoverIconBg: Int,
    private val techCoverJumpUrl: String,
    private val techCoverName: String,
    private var onlineSubscriptNum: Int? = null,
    private var onlineIconUrl: String? = null,
    private var onlineJumpUrl: String? = null,
    private var onlineFaqUrl: String? = null,
    private var onlineContent: String? = null
) {

    fun getOnlineSubscriptNumText(): String? {
        // Only a positive count is shown: null or 0 give null, 3 gives "3".
        return if (onlineSubscriptNum != null && onlineSubscriptNum!! > 0) {
            onlineSubscriptNum.toString()
        } else {
            null
        }
    }

    fun getDisplayName(): String {
        // Any non-null onlineContent wins, even an empty string; getJumpUrl works the same way.
        return onlineContent ?: techCoverName
    }

    fun getTechCoverIcon(): Int {
        return techCoverIcon
    }

    fun getTechCoverIconBg(): Int {
        return techCoverIconBg
    }

    fun getJumpUrl(): String {
        return onlineJumpUrl ?: techCoverJumpUrl
    }

    fun getOnlineIconUrl(): String? {
        return onlineIconUrl
    }

    /**
     * The online fields are constructor vars, so setting them changes equals and hashCode of this
     * data class.
     */
    fun setOnlineSubscriptNum(onlineSubscriptNum: Int?) {
        this.onlineSubscriptNum = onlineSubscriptNum
    }

    fun setOnlineIconUrl(onlineIconUrl: String?) {
        this.onlineIconUrl = onlineIconUrl
    }

    fun setOnlineJumpUrl(onlineJumpUrl: String?) {
        this.onlineJumpUrl = onlineJumpUrl
    }

    fun setOnlineFaqUrl(onlineFaqUrl: String?) {
        this.onlineFaqUrl = onlineFaqUrl
    }

    fun setOnlineContent(onlineContent: String?) {
        this.onlineContent = onlineContent
    }

}
