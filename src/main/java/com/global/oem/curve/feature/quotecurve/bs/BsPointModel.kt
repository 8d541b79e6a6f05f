/*
 * Holds one buy/sell point record as parsed by Gson, mapping JSON keys to properties. @Keep stops
 * shrinking from renaming the fields, which would break those key mappings.
 */
package com.global.oem.curve.feature.quotecurve.bs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BsPointModel(
    @SerializedName("code")
    val code: String?,
    @SerializedName("market")
    val market: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("time")
    val time: Long?,
    @SerializedName("date")
    val date: String,
    @SerializedName("number")
    val number: String?,
    @SerializedName("contract_num")
    val contractNumber: String?,
    @SerializedName("op")
    val type: String?,
    @SerializedName("brokerId")
    val brokerId: String?,
    @SerializedName("brokerIcon")
    val brokerIcon: String?,
    @SerializedName("brokerAccount")
    val brokerAccount: String?,
    var matchTimeStamp: Long? = null,
)
