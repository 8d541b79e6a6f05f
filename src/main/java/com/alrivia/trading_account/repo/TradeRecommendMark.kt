/*
 * Serializable Gson model for a recommendation mark of an institution and clear account; JSON id
 * and preference map to recommendId and markStatus, all defaulting to empty strings.
 */
package com.alrivia.trading_account.repo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TradeRecommendMark(
    @SerializedName(value = "institutionId")
    val institutionId: String = "",
    @SerializedName(value = "clearAccount")
    val clearAccount: String = "",
    /** 优选项的唯一Id  */
    @SerializedName(value = "id")
    val recommendId: String = "",

    @SerializedName(value = "preference")
    val markStatus: String = ""
) : Serializable
