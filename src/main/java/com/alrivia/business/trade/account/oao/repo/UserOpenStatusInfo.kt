/*
 * Gson model holding the app open status as a string; STATE_AUDITED is the string form of
 * JsonAccountForm's audited code 10.
 */
package com.alrivia.business.trade.account.oao.repo

import com.google.gson.annotations.SerializedName

class UserOpenStatusInfo {

    /**
     * 客户的app开户状态
     */
    @SerializedName("appStatus")
    var state: String? = null

    companion object {

        /**
         * 开户资料齐备
         */
        const val STATE_AUDITED = "10"
    }
}
