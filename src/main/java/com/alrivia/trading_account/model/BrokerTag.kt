/*
 * Holds one broker hashtag read from JSON, as a resource key and plain text, with a fixed
 * serialVersionUID for Java serialization.
 */
package com.alrivia.trading_account.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class BrokerTag : Serializable {
    /**
     * i18n 对应到具体的国际化字符串
     */
    @SerializedName("hashtagmultilang")
    var tagKey = ""

    /**
     * 文字描述
     */
    @SerializedName("hashtag")
    var tagContent = ""

    companion object {
        private const val serialVersionUID = 2212248447509738532L
    }
}
