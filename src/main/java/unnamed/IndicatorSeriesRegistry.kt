/*
 * Keeps chart value sources keyed by a string in two maps, one from key to source and one the
 * reverse way. It also keeps per-key options and two position-aligned lists: the keys currently
 * shown and optional legend colors. getOrCreateSeries fills both maps together. removeUnusedSeries
 * prunes every source whose key is not in the visible list, so the visible keys must be refilled
 * before pruning or live series are dropped. getSeriesValues collects each source's latest visible
 * value, and appendSeriesValues turns those values into a colored legend line for the visible
 * keys.
 */
package unnamed

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

class IndicatorSeriesRegistry {
    private val seriesByKey = mutableMapOf<String, ChartValueSource<TimestampBase>>()
    private val keyBySeries = mutableMapOf<ChartValueSource<TimestampBase>, String>()
    private val extrasByKey = mutableMapOf<String, OptionsAccessor>()
    private val visibleKeys = mutableListOf<String>()
    /**
     * Indexed in step with visibleKeys; a non-null entry replaces the entry's own color for the
     * key at the same position.
     */
    private val legendLabels = mutableListOf<String?>()

    fun getSeriesValues(): Map<ChartValueSource<TimestampBase>, IndexedTimeValue> {
        val latest = mutableMapOf<ChartValueSource<TimestampBase>, IndexedTimeValue>()

        keyBySeries.forEach {
            // A source with no visible value gets a placeholder ColoredEntry built from zero and
            // an empty double array, so every registered source appears in the result.
            latest[it.key] = it.key.latestVisibleValue() ?: ColoredEntry(0, TimestampHolder(0), doubleArrayOf())
        }

        return latest
    }

    fun appendSeriesValues(
        seriesData: Map<ChartValueSource<TimestampBase>, IndexedTimeValue>,
        out: SpannableStringBuilder,
        context: Context?,
        market: String?
    ) {
        // 添加说明
        context?.let {
            // Nothing is appended when context is null. Output follows the order of visibleKeys,
            // and a key is skipped when it has no registered source, no value in seriesData, or an
            // empty value array.
            visibleKeys.forEachIndexed { index, key ->
                seriesByKey[key]?.let { source ->
                    val begin = out.length
                    val entry = seriesData[source]
                    entry?.value?.let { array ->
                        if (array.isEmpty()) return@let
                        val value = array[0]
                        // Only the first element of the array is shown, formatted with one decimal
                        // place.
                        val show = NumberFormatter2.formatDouble(value, places = 1)
                        out.append(key).append(':').append(show).append("  ")

                        (entry as? ColoredEntry)?.let { coloredEntry ->
                            appendLegendSpan(context = it, out = out, index = index, entry = coloredEntry, begin = begin, market = market)
                        }
                    }
                }
            }
        }
    }

    private fun appendLegendSpan(
        context: Context,
        out: SpannableStringBuilder,
        index: Int,
        entry: ColoredEntry,
        begin: Int,
        market: String?
    ) {
        val titleDefaultColor = ResourcesCompat.getColor(context.resources, R.color.wvb_curve_text_title, context.theme)
        val end = out.length
        // index is the position in visibleKeys, so legendLabels must line up with it; an
        // out-of-range index or a null label falls back to the entry's color.
        val colorStr = legendLabels.getOrNull(index) ?: entry.color
        val color = QuoteColorHelper.resolveColor(context, colorStr, market, titleDefaultColor)
        val span = ForegroundColorSpan(color)
        out.setSpan(span, begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * These getters return the live mutable collections, so changes made by callers alter the
     * registry directly.
     */
    fun getExtras(): MutableMap<String, OptionsAccessor> {
        return extrasByKey
    }

    fun getVisibleKeys(): MutableList<String> {
        return this.visibleKeys
    }

    fun getLegendLabels(): MutableList<String?> {
        return this.legendLabels
    }

    /**
     * Keeps the series maps and extras; a following removeUnusedSeries drops every series unless
     * visible keys are added again first.
     */
    fun clearLists() {
        visibleKeys.clear()
        legendLabels.clear()
    }

    fun clearAll() {
        seriesByKey.clear()
        keyBySeries.clear()
        extrasByKey.clear()
        clearLists()
    }

    /**
     * The creator runs only on the first request for a key; later calls return the same source and
     * keep both maps in step.
     */
    fun getOrCreateSeries(key: String, seriesCreator: () -> ChartValueSource<TimestampBase>): ChartValueSource<TimestampBase> {
        var series = seriesByKey[key]
        if (series == null) {
            series = seriesCreator()
            keyBySeries[series] = key
            seriesByKey[key] = series
        }
        return series
    }

    fun removeUnusedSeries(removeFunc: (source: ChartValueSource<TimestampBase>) -> Unit) {
        val removed = arrayListOf<String>()
        // Keys are collected first and removed afterwards, because removing from seriesByKey while
        // iterating its keys would throw ConcurrentModificationException.
        seriesByKey.keys.forEach { if (!visibleKeys.contains(it)) removed.add(it) }

        WvbQuoteLogger.debug("IndicatorFragment", "removeUnusedSeries ${GsonUtil4.toJson3(removed)}")

        removed.forEach {
            seriesByKey.remove(it)?.let { source ->
                keyBySeries.remove(source)
                // Called once per removed source, after both maps have dropped it.
                removeFunc(source)
            }
        }
    }
}
