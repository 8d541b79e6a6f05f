/*
 * Gson picks the constant whose SerializedName matches the JSON value; Remind.subscribeType
 * defaults to None.
 */
package com.alrivia.business.subscription.model

import com.google.gson.annotations.SerializedName

enum class SubscribeType {
    //0: none 1: buy 2: present
    @SerializedName("0")
    None,

    @SerializedName("1")
    BUY,

    @SerializedName("2")
    PRESENT,
}
