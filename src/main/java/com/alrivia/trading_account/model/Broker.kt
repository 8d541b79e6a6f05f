/*
 * Describes one broker read from JSON by Gson, with Int flags, text identifiers and URLs, and tag
 * and slogan lists, and tags itself with the supported-broker type code 0.
 */
package com.alrivia.trading_account.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
open class Broker : IBrokerType, Serializable {

    /**
     * Each of the four flag constants equals 1, the set value for the Int flag fields below, which
     * default to 0.
     */
    companion object {
        /**
         * 可交易
         */
        const val TRADE_TRADEABLE = 1

        /**
         * 可仿真模拟交易
         */
        const val TRADE_PAPER = 1

        /**
         * 可开户
         */
        const val ACCOUNT_OPEN_ENABLE = 1

        /**
         * 推荐券商必须1
         */
        const val FEATURED_IMPORTANT = 1

        const val TYPE_SUPPORTED_BROKER = 0

    }

    @SerializedName("tradable")
    var tradeable = 0

    @SerializedName("demo")
    var paperTrade = 0

    @SerializedName("open_account")
    var openAccount = 0

    @SerializedName("featured")
    var featured = 0

    @SerializedName("ranking")
    var ranking = 0

    @SerializedName("name")
    var name = ""

    @SerializedName("broker_id")
    var brokerId = ""

    @SerializedName("wtId")
    var wtId = ""

    @SerializedName("broker_icon")
    var logo = ""

    @SerializedName("clearingtype")
    var clearingType = ""

    @SerializedName("oao_link")
    var oaoUrl = ""

    var depositUrl: String = ""

    @SerializedName("hashtaglist")
    var tags: List<BrokerTag> = ArrayList()

    @SerializedName("descriptionlist")
    var slogans: List<BrokerSlogan> = ArrayList()

    override fun getBrokerType(): Int = TYPE_SUPPORTED_BROKER

}
