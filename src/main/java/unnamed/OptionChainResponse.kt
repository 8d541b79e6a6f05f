package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The data of the option_chain API (fetchOptionChain): the chain of one expiry, with its contract
 * cells ordered by strike price, and every expiry the underlying has. buildOptionChain turns data
 * into an OptionChain; the other expiries become OptionChains without contracts.
 */
data class OptionChainResponse(
    @SerializedName("data")
    val data: Chain = Chain(),
    @SerializedName("exp_dates")
    val expDates: List<ExpDate> = listOf()
) {
    /** One expiry: yyyy-MM-dd, its period type ("week" for weeklies) and the days left. */
    data class ExpDate(
        @SerializedName("exp_date")
        val expDate: String = "",
        @SerializedName("option_period")
        val optionPeriod: String = "",
        @SerializedName("days_to_exp")
        val daysToExp: Int = 0
    )

    /** The expiry that was asked for (or the nearest one) with its call and put cells. */
    data class Chain(
        @SerializedName("exp_date")
        val expDate: String = "",
        @SerializedName("option_period")
        val optionPeriod: String = "",
        @SerializedName("days_to_exp")
        val daysToExp: Int = 0,
        @SerializedName("cells")
        val cells: List<OptionCell> = listOf()
    )
}
