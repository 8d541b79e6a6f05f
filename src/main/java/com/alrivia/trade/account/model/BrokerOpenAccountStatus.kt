/*
 * Lists broker account-opening states for Gson, which maps each constant to and from the string
 * "0" to "6" in its SerializedName. That string, not the ordinal, is what JSON carries and must
 * stay stable.
 */
package com.alrivia.trade.account.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class BrokerOpenAccountStatus {
    /**
     * 未开户
     */
    @SerializedName(value = "0")
    NO_ACCOUNT,

    /**
     * 开户中
     */
    @SerializedName(value = "1")
    OPENING,

    /**
     * 已开户
     */
    @SerializedName(value = "2")
    OPENED,

    /**
     * 过期
     */
    @SerializedName(value = "3")
    EXPIRED,

    /**
     * 需要更多信息
     */
    @SerializedName(value = "4")
    MORE_INFO_NEED,

    /**
     * 开户失败
     */
    @SerializedName(value = "5")
    FAILED,

    /**
     * 审核中
     */
    @SerializedName(value = "6")
    REVIEW
}
