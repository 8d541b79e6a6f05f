/*
 * Gson model of daily and total click and show counters. A field stays null when its key is
 * absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal class ClickShowStats {
    @SerializedName("everyDayClick")
    val everyDayClick: Int? = null

    @SerializedName("click")
    val click: Int? = null

    @SerializedName("everyDayShow")
    val everyDayShow: Int? = null

    @SerializedName("show")
    val show: Int? = null

    @SerializedName("showDate")
    val showDate: Int? = null
}
