/*
 * Pairs an option contract with a Gson-parsed map of field values and turns those values into
 * display text and colors. Every lookup goes through getValue, and mergeFrom folds newer snapshots
 * into the same map.
 */
package unnamed

import android.content.Context
import com.google.gson.annotations.SerializedName

class OptionSnapshot(
    @SerializedName("optionContract")
    val optionContract: OptionContract,
    @SerializedName("data")
    var data: MutableMap<String, String>? = null
) {
    fun buildAskSummary(context: Context): CharSequence? {
        // The price goes on its own bold line and the size follows as x plus the size at 0.8
        // scale. For example, 1.25 and 10 give a bold 1.25 over x10.
        val ask = getValue("30")
        val askSize = getValue("31")
        val builder = SpannableTextBuilder(context)
        builder.addSpan(
            SpannableTextBuilder.SpanSpec()
                .withText(ask + "\n").withStyle(android.graphics.Typeface.BOLD)
        )
        builder.addSpan(
            SpannableTextBuilder.SpanSpec().withText("x$askSize").withTextColor(
                ColorResources._99000000_99ffffff
            ).withRelativeSize(0.8f)
        )
        return builder.build()
    }

    fun buildBidSummary(context: Context): CharSequence? {
        val bid = getValue("24")
        val bidSize = getValue("25")
        val builder = SpannableTextBuilder(context)
        builder.addSpan(
            SpannableTextBuilder.SpanSpec()
                .withText(bid + "\n").withStyle(android.graphics.Typeface.BOLD)
        )
        builder.addSpan(
            SpannableTextBuilder.SpanSpec().withText("x$bidSize").withTextColor(
                ColorResources._99000000_99ffffff
            ).withRelativeSize(0.8f)
        )
        return builder.build()
    }

    fun getTrendColor(): Int {
        // A positive value picks the up color and a negative one the down color. Zero and any
        // value that isNumeric rejects fall back to the ColorResources value.
        val value = getValue("264648")
        return if (NumberFormatUtil.isNumeric(value)) {
            val valueFloat = value.toFloat()
            if (valueFloat > 0) {
                OptionApi.instance.upColor
            } else if (valueFloat < 0) {
                OptionApi.instance.downColor
            } else {
                ColorResources._99000000_99ffffff
            }
        } else {
            ColorResources._99000000_99ffffff
        }

    }

    fun getValue(id: String?): String {
        if (null == id) {
            return "--"
        }
        val v = data?.get(id)
        // An absent key, an empty string or the literal text null all come back as --, so callers
        // never receive null.
        return if (v.isNullOrEmpty() || "null" == v) {
            "--"
        } else {
            v
        }
    }

    fun getDisplayText(context: Context, id: String?): CharSequence {
        // bid and ask return built summaries, the option type and code ids are read from the
        // contract, and every other id falls through to getValue. A null summary becomes --.
        return (if ("bid" == id) {
            buildBidSummary(context)
        } else if ("ask" == id) {
            buildAskSummary(context)
        } else if (id == OptionFields.optionType.key) {
            context.getString(if (isCallOption()) StringResources.global_option_Call else StringResources.global_option_Put)
        } else if (id == OptionFields.optionCode.key) {
            optionContract.code
        } else {
            getValue(id)
        }) ?: "--"
    }

    fun isCallOption() = optionContract.isCall

    fun isEmpty(): Boolean {
        val map = data
        if (null == map || map.isEmpty()) {
            return true
        }
        // A map whose only key is the mid field also counts as empty.
        if (map.size == 1 && map.containsKey(OptionFields.mid.key)) {
            return true
        }
        return false
    }

    fun hasKnownPeriod(): Boolean {
        return data?.keys?.any { OptionFields.metricKeys.contains(it) } == true
    }

    fun isFuture() = optionContract.isPut

    fun getContractCode(): String {
        return optionContract.strikePrice.toString()
    }

    /**
     * 合并两个对象，如果新对象的数据为空则忽略
     */
    fun mergeFrom(newSnapshot: OptionSnapshot): Boolean {
        // Entries from the new snapshot overwrite matching keys and keep the rest, so {a=1,b=2}
        // merged with {b=3} gives {a=1,b=3}. When the new data is null or empty, nothing changes
        // and the method returns false.
        if (!newSnapshot.data.isNullOrEmpty()) {
            if (null == data) {
                data = LinkedHashMap<String, String>()
            }
            newSnapshot.data?.let {
                data?.putAll(it)
            }
            return true
        }
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionSnapshot) return false

        if (optionContract != other.optionContract) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = optionContract.hashCode()
        // data is mutable, so this hash changes whenever mergeFrom adds entries.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HXOptionSnapshot(optionContract=$optionContract, data=$data)"
    }
}
