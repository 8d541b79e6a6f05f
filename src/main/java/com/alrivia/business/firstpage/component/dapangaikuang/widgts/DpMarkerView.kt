/*
 * A chart marker popup that, when a bar is highlighted, shows that bar's date with a weekday
 * label, a signed percentage change and eleven interval counts taken from a
 * MarketDistributionEntity. refreshContent is the entry point: it passes the entry's x and rounded
 * y to an optional callback, fills the text views when the entry is a DpgkBarEntry, and then hands
 * off to the base marker. Fonts are set once from init, while title colours are refreshed lazily
 * from getOffset through checkTheme. checkTheme compares the current theme and colour mode with
 * the values cached in isLight and isGreenForUp.
 */
package com.alrivia.business.firstpage.component.dapangaikuang.widgts

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.alrivia.business.common.utils.NumberFormatUtils
import com.alrivia.business.firstpage.component.dapangaikuang.data.DpgkBarEntry
import com.alrivia.business.firstpage.component.dapangaikuang.utils.DpgkUtils
import com.alrivia.business.firstpage.response.MarketDistributionEntity
import com.alrivia.sdk.charts.components.MarkerView
import com.alrivia.sdk.charts.data.Entry
import com.ellevik.stockscreener.R
import unnamed.AppLanguageManager
import unnamed.ChartHighlight
import unnamed.DensityUtils2
import unnamed.FontManager
import unnamed.LightHorseThemeManager
import unnamed.MarketDateUtils
import unnamed.NumberParseUtils
import unnamed.PooledPointF
import unnamed.StockColorHelper

class DpMarkerView @JvmOverloads constructor(
    context: Context,
    layoutResource: Int,
) : MarkerView(context, layoutResource) {
    /**
     * Optional listener, set either directly or through setCallBack; when it is null,
     * refreshContent skips the notification.
     */
    var mCallBack: CallBack? = null
    private val tvDate: TextView by lazy { findViewById(R.id.tvDate) }
    private val tvZhangdie: TextView by lazy { findViewById(R.id.tvZhangdie) }
    private val valueDown03: TextView by lazy { findViewById(R.id.value_down_0_3) }
    private val valueDown35: TextView by lazy { findViewById(R.id.value_down_3_5) }
    private val valueDown57: TextView by lazy { findViewById(R.id.value_down_5_7) }
    private val valueDown710: TextView by lazy { findViewById(R.id.value_down_7_10) }
    private val valueDown10: TextView by lazy { findViewById(R.id.value_down_10) }
    private val valueDown0: TextView by lazy { findViewById(R.id.value_down_0) }
    private val valueUp03: TextView by lazy { findViewById(R.id.value_up_0_3) }
    private val valueUp35: TextView by lazy { findViewById(R.id.value_up_3_5) }
    private val valueUp57: TextView by lazy { findViewById(R.id.value_up_5_7) }
    private val valueUp710: TextView by lazy { findViewById(R.id.value_up_7_10) }
    private val valueUp10: TextView by lazy { findViewById(R.id.value_up_10) }
    private val titleDown03: TextView by lazy { findViewById(R.id.title_down_0_3) }
    private val titleDown35: TextView by lazy { findViewById(R.id.title_down_3_5) }
    private val titleDown57: TextView by lazy { findViewById(R.id.title_down_5_7) }
    private val titleDown710: TextView by lazy { findViewById(R.id.title_down_7_10) }
    private val titleDown10: TextView by lazy { findViewById(R.id.title_down_10) }
    private val titleDown0: TextView by lazy { findViewById(R.id.title_down_0) }
    private val titleUp03: TextView by lazy { findViewById(R.id.title_up_0_3) }
    private val titleUp35: TextView by lazy { findViewById(R.id.title_up_3_5) }
    private val titleUp57: TextView by lazy { findViewById(R.id.title_up_5_7) }
    private val titleUp710: TextView by lazy { findViewById(R.id.title_up_7_10) }
    private val titleUp10: TextView by lazy { findViewById(R.id.title_up_10) }
    /**
     * This field and isLight cache the theme state last applied by checkTheme. They start as null,
     * so the first comparison fails whenever the managers report a non-null value, and the titles
     * are coloured on first display.
     */
    var isGreenForUp: Boolean? = null
    var isLight: Boolean? = null

    init {
        // The layout is inflated into this view by the super constructor, so apply fonts here.
        onFinishInflate()
    }

    /**
     * Returns early unless the light theme or the green-up mode has changed. It updates the cache
     * before recolouring. Only the five down titles and the five up titles are recoloured;
     * titleDown0 and every value view keep their layout colours.
     */
    private fun checkTheme() {
        if (LightHorseThemeManager.getInstance().isLightTheme == isLight &&
            StockColorHelper.getInstance().isGreenUpMode == isGreenForUp
        ) return

        isGreenForUp = StockColorHelper.getInstance().isGreenUpMode
        isLight = LightHorseThemeManager.getInstance().isLightTheme

        val downColor = StockColorHelper.getDefaultChangeColor()
        titleDown03.setTextColor(downColor)
        titleDown35.setTextColor(downColor)
        titleDown57.setTextColor(downColor)
        titleDown710.setTextColor(downColor)
        titleDown10.setTextColor(downColor)

        val upColor = StockColorHelper.getRiseColorForTheme()
        titleUp03.setTextColor(upColor)
        titleUp35.setTextColor(upColor)
        titleUp57.setTextColor(upColor)
        titleUp710.setTextColor(upColor)
        titleUp10.setTextColor(upColor)
    }

    /**
     * A null entity leaves every view unchanged, so the previous bar's content stays on screen.
     */
    private fun refreshNum(entity: MarketDistributionEntity?) {
        entity?.let {
            val dayOfWeek =
                MarketDateUtils.parseWeekdayIndex(it.valueDate, "yyyy-MM-dd")
            // Both branches prefix the weekday text from DpgkUtils. English reformats the date
            // from yyyy-MM-dd to MM/dd/yyyy, while other languages show the raw valueDate.
            val dateText = if (AppLanguageManager.isEnglish()) {
                val newDateStr = MarketDateUtils.convertDateFormat(
                    it.valueDate,
                    "yyyy-MM-dd",
                    "MM/dd/yyyy",
                )
                DpgkUtils.getShowData(dayOfWeek) + ' ' + newDateStr
            } else {
                DpgkUtils.getShowData(dayOfWeek) + ' ' + it.valueDate
            }
            tvDate.text = dateText

            // An empty or null change is shown as is, in the rise colour. Otherwise the value is
            // formatted to two decimals. A positive value gets a leading "+" and "%" in the rise
            // colour. Zero, a negative value, or a value that parses to zero gets only "%" and the
            // default change colour. For example, if formatting yields "1.23", the text becomes
            // "+1.23%".
            var zhangdie = it.zhangdiefu
            var onClickColorHelper = StockColorHelper.getRiseColorForTheme()
            if (!TextUtils.isEmpty(it.zhangdiefu)) {
                zhangdie = NumberFormatUtils.formatPriceNumber(it.zhangdiefu ?: "", 2)
                if (NumberParseUtils.parseDoubleOrZero(zhangdie) > 0) {
                    onClickColorHelper = StockColorHelper.getRiseColorForTheme()
                    zhangdie = "+$zhangdie%"
                } else {
                    onClickColorHelper = StockColorHelper.getDefaultChangeColor()
                    zhangdie = "$zhangdie%"
                }
            }
            tvZhangdie.text = zhangdie
            tvZhangdie.setTextColor(onClickColorHelper)

            // 设置数值
            valueDown03.text = it.getIntNumByInterval(-1).toString()
            // Negative interval indexes -1 to -5 feed the five down views in order, index 0 feeds
            // valueDown0, and indexes 1 to 5 feed the five up views.
            valueDown35.text = it.getIntNumByInterval(-2).toString()
            valueDown57.text = it.getIntNumByInterval(-3).toString()
            valueDown710.text = it.getIntNumByInterval(-4).toString()
            valueDown10.text = it.getIntNumByInterval(-5).toString()
            valueDown0.text = it.getIntNumByInterval(0).toString()

            valueUp03.text = it.getIntNumByInterval(1).toString()
            valueUp35.text = it.getIntNumByInterval(2).toString()
            valueUp57.text = it.getIntNumByInterval(3).toString()
            valueUp710.text = it.getIntNumByInterval(4).toString()
            valueUp10.text = it.getIntNumByInterval(5).toString()
        }
    }

    /**
     * Besides returning the offset, this call triggers the theme check each time the marker is
     * positioned. The offset keeps x unchanged and moves the marker up by its full height, so it
     * sits above the highlighted point.
     */
    override fun getOffset(): PooledPointF {
        // ✅ 主题变化时即时更新标题色
        checkTheme()

        return PooledPointF(0f, -height.toFloat())
    }

    /**
     * This runs from init after the super constructor has inflated the layout, which the lazy
     * findViewById lookups depend on. It gives the digital typeface to all value views, all titles
     * and the change text; tvDate keeps its own font.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        FontManager.digitalTypeface.run {
            valueDown03.typeface = this
            valueDown35.typeface = this
            valueDown57.typeface = this
            valueDown710.typeface = this
            valueDown10.typeface = this
            valueDown0.typeface = this

            valueUp03.typeface = this
            valueUp35.typeface = this
            valueUp57.typeface = this
            valueUp710.typeface = this
            valueUp10.typeface = this

            titleDown03.typeface = this
            titleDown35.typeface = this
            titleDown57.typeface = this
            titleDown710.typeface = this
            titleDown10.typeface = this
            titleDown0.typeface = this

            titleUp03.typeface = this
            titleUp35.typeface = this
            titleUp57.typeface = this
            titleUp710.typeface = this
            titleUp10.typeface = this

            tvZhangdie.typeface = this
        }
    }

    /**
     * The callback fires for every entry type, before any text is filled in. Its label is y
     * formatted with zero decimals. Entries that are not DpgkBarEntry skip the text refresh, and
     * the base implementation runs last.
     */
    override fun refreshContent(e: Entry, highlight: ChartHighlight?) {
        val time =
            DensityUtils2.formatDouble(e.y, 0, true) + ""
        mCallBack?.onCallBack(e.x, time)

        if (e is DpgkBarEntry) {
            refreshNum(e.entity)
        }

        super.refreshContent(e, highlight)
    }

    /**
     * Receives the highlighted bar's x position and its formatted y label each time the marker
     * content is refreshed.
     */
    interface CallBack {
        fun onCallBack(x: Float, label: String?)
    }

    fun setCallBack(callBack: CallBack) {
        mCallBack = callBack
    }
}
