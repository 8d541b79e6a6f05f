/*
 * Holds one summary of large option orders parsed from JSON by Gson, and derives its display text
 * and colour from it. Both the text and the colour choose their branch by whether the net volume
 * is zero, and the colour also depends on a product permission check.
 */
package unnamed

import android.content.Context
import com.global.oem.curve.service.ProductPermission
import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

/**
 * 大单总分
 */
data class OptionBigOrderStat(
    /** 时间 */
    @SerializedName("time")
    val time: Long?,
    /** 异动数量 */
    @SerializedName("count")
    val count: Long,
    /** 总成交量 */
    @SerializedName("volume")
    val volume: Long,
    /** 净成交量 */
    @SerializedName("net_volume")
    val netVolume: Long,
    /** 净成交-call */
    @SerializedName("call_net_volume")
    val callNetVolume: Long,
    /** 净成交-put */
    @SerializedName("put_net_volume")
    val putNetVolume: Long,
) {
    fun buildSummaryText(context: Context): String {
        // Each volume is multiplied by 100 before formatting, so volume 12 reaches the formatter
        // as "1200".
        val totalVolume = NumberFormatter2.formatString((volume * 100).toString())
        val netVolumeText = NumberFormatter2.formatString((netVolume * 100).toString())
        // A zero net volume selects the shorter string that takes only count and total volume;
        // otherwise the net volume text fills a third slot.
        return if (netVolume == 0L) {
            context.getString(R.string.global_Blockdaily_2, count.toString(), totalVolume)
        } else {
            context.getString(
                R.string.global_Blockdaily, count.toString(), totalVolume, netVolumeText
            )
        }
    }

    val colorRes: Int
        get() = if (!ProductPermission.isDefaultPermissionGranted()) {
            R.color.wvb_chart_magic_signal_blue
        } else {
            // With the permission, netVolume 0 gives the neutral colour, 5 gives green and -5
            // gives red.
            when {
                netVolume == 0L -> R.color._99000000_99ffffff
                netVolume > 0 -> R.color.change_green
                else -> R.color.change_red
            }
        }

    /**
     * True exactly when the zero-net-volume branches above are taken.
     */
    val hasNoNetVolume: Boolean
        get() = netVolume == 0L
}
