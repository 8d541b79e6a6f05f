package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 期权列表项
 */
data class OptionListItem(

    @SerializedName(value = "exp_date")
    val expDate: String,

    @SerializedName(value = "days_to_exp")
    val daysToExp: Int,

    @SerializedName(value = "option_period")
    val optionPeriod: String

)
