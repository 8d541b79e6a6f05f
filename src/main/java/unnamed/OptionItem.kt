/*
 * Gson-mapped expiry entry holding an expiration date, days to expiry, a period label and its
 * option cells.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OptionItem(
    @SerializedName("exp_date")
    val expDate: String,

    @SerializedName("days_to_exp")
    val daysToExp: Int,

    @SerializedName("option_period")
    val optionPeriod: String,

    @SerializedName("cells")
    val cells: List<OptionCell>
)
