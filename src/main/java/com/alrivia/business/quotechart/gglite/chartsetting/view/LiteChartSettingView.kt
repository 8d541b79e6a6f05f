/*
 * Settings panel for the lite quote chart. It inflates its layout and looks up the child views,
 * then sets each control from saved settings and attaches listeners that write the user's choices
 * back and send analytics events. Two pairs of frame layouts act as two-way choices: name or
 * symbol first, and green or red for up. Each pair is redrawn through setSelectPosition,
 * setLayoutSelect and setLayoutUnSelect. Four switches toggle boolean chart flags held on
 * ChartConfigManager.instance. Assigning stockInfo changes the panel for crypto instruments.
 */
package com.alrivia.business.quotechart.gglite.chartsetting.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.alrivia.business.common.managers.ChartConfigManager
import com.alrivia.business.watchlist.util.LhSelfStockSettingManager
import com.evtanix.android.view.HXSwitchButtonNew
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinFrameLayout
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinView
import com.zenvivo.event_capture_api.event.Action
import unnamed.CbasReporter4
import unnamed.CbasReporter4.ParamBuilder
import unnamed.CbasTracker
import unnamed.ThemeResourceManager
import unnamed.setOnClick

/**
 * Every child view reference is nullable, and each use goes through a safe call, so a view that
 * the layout lacks is skipped rather than crashing.
 */
class LiteChartSettingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinLinearLayout(context, attrs) {

    private var buy_sell_point_ll: SkinLinearLayout? = null
    private var yesterday_closing_ll: SkinLinearLayout? = null
    private var volume_ll: SkinLinearLayout? = null
    private var buy_sell_point_line: SkinView? = null
    private var yesterday_closing_line: SkinView? = null
    private var volume_line: SkinView? = null
    private var setting_kline_greed_up: SkinImageView? = null
    private var setting_kline_red_up: SkinImageView? = null

    private var self_green_for_up_layout: SkinFrameLayout? = null
    private var self_red_for_up_layout: SkinFrameLayout? = null
    private var self_green_for_up_img: SkinImageView? = null
    private var self_red_for_up_img: SkinImageView? = null

    private var self_name_code_layout: SkinFrameLayout? = null
    private var self_code_name_layout: SkinFrameLayout? = null
    private var self_name_code_img: SkinImageView? = null
    private var self_code_name_img: SkinImageView? = null

    private var switch_highest_lowest_point: HXSwitchButtonNew? = null
    private var switch_buy_sell_point: HXSwitchButtonNew? = null
    private var switch_yesterday_closing_price: HXSwitchButtonNew? = null
    private var switch_dynamic_background: HXSwitchButtonNew? = null


    /**
     * View.inflate with this as root attaches the layout's children to this view and returns it,
     * so findViewById in initView searches those children. initView runs before initClick, so
     * listeners attach only after every view is found and after saved states are applied.
     */
    init {
        val view: View = View.inflate(
            context,
            R.layout.view_lite_chart_setting,
            this
        )
        initView(view)
        initClick()
    }

    private fun initClick() {
        // Each choice handler follows the same order. It redraws the pair first, then stores the
        // numeric code (1 here), then sends a CbasTracker flag and a CbasReporter4 event. The
        // event's tab value tells the two options apart.
        self_name_code_layout?.setOnClick {
            setNameShowName()
            ChartConfigManager.instance.showNameTypes = 1
            CbasTracker.trackWithFlag("litequotes.namefirst", false)

            CbasReporter4.getInstance().uploadEventWithBuilder("mob_liQuotes_setting_nameSymbol", Action.CLICK, object : ParamBuilder {
                override fun build(): Map<String, Any>? = mapOf(Pair("tab", "name"))
            })
        }
        // Symbol first is stored as 2, matching the branch in initView that restores it with
        // setNameShowCode.
        self_code_name_layout?.setOnClick {
            setNameShowCode()
            ChartConfigManager.instance.showNameTypes = 2
            CbasTracker.trackWithFlag("litequotes.symbolfirst", false)
            CbasReporter4.getInstance().uploadEventWithBuilder("mob_liQuotes_setting_nameSymbol", Action.CLICK, object : ParamBuilder {
                override fun build(): Map<String, Any>? = mapOf(Pair("tab", "symbol"))
            })
        }
        // Green for up is written through ChartConfigManager.setColorTypes(1), while initView
        // reads the starting choice from LhSelfStockSettingManager.colorType.
        self_green_for_up_layout?.setOnClick {
            setColorGreenUpView()
            ChartConfigManager.instance.setColorTypes(1)
            CbasTracker.trackWithFlag("litequotes.greenup", false)

            CbasReporter4.getInstance().uploadEventWithBuilder("mob_liQuotes_setting_colorSet", Action.CLICK, object : ParamBuilder {
                override fun build(): Map<String, Any>? = mapOf(Pair("tab", "greenup"))
            })
        }
        self_red_for_up_layout?.setOnClick {
            setColorRedUpView()
            ChartConfigManager.instance.setColorTypes(2)
            CbasTracker.trackWithFlag("litequotes.redup", false)
            CbasReporter4.getInstance().uploadEventWithBuilder("mob_liQuotes_setting_colorSet", Action.CLICK, object : ParamBuilder {
                override fun build(): Map<String, Any>? = mapOf(Pair("tab", "redup"))
            })
        }
        // The switch handlers store checkState as given, and the reported event encodes it as the
        // string "1" when checked and "0" when not.
        switch_highest_lowest_point?.setOnChangedListener { hxsbn, checkState ->
            ChartConfigManager.instance.highestLowestPointState = checkState
            CbasTracker.trackWithFlag("litequotes.highlowpoint", false)

            CbasReporter4.getInstance().uploadEventWithBuilder("mob_liQuotes_setting_hlPoint", Action.CLICK, object : ParamBuilder {
                override fun build(): Map<String, Any>? = mapOf(Pair("state", if (checkState) "1" else "0"))
            })
        }
        switch_buy_sell_point?.setOnChangedListener { hxsbn, checkState ->
            ChartConfigManager.instance.buySellPointState = checkState
            CbasTracker.trackWithFlag("litequotes.bspoint", false)

            CbasReporter4.getInstance().uploadEventWithBuilder("mob_liQuotes_setting_bsPoint", Action.CLICK, object : ParamBuilder {
                override fun build(): Map<String, Any>? = mapOf(Pair("state", if (checkState) "1" else "0"))
            })
        }
        switch_yesterday_closing_price?.setOnChangedListener { hxsbn, checkState ->
            ChartConfigManager.instance.yesterdayClosePriseLineState = checkState
            CbasTracker.trackWithFlag("litequotes.closeprice", false)

            CbasReporter4.getInstance().uploadEventWithBuilder("mob_liQuotes_setting_closePrice", Action.CLICK, object : ParamBuilder {
                override fun build(): Map<String, Any>? = mapOf(Pair("state", if (checkState) "1" else "0"))
            })
        }
        // Unlike the other three switches, dynamic background only stores its state and sends no
        // tracking or report event.
        switch_dynamic_background?.setOnChangedListener { hxsbn, checkState ->
            ChartConfigManager.instance.dynamicBackgroundState = checkState
        }
    }

    private fun initView(view: View) {
        buy_sell_point_ll = view.findViewById(R.id.buy_sell_point_ll)
        yesterday_closing_ll = view.findViewById(R.id.yesterday_closing_ll)
        buy_sell_point_line = view.findViewById(R.id.buy_sell_point_line)
        yesterday_closing_line = view.findViewById(R.id.yesterday_closing_line)
        setting_kline_greed_up = view.findViewById(R.id.setting_kline_greed_up)
        setting_kline_red_up = view.findViewById(R.id.setting_kline_red_up)

        self_green_for_up_img = view.findViewById(R.id.self_green_for_up_img)
        self_red_for_up_img = view.findViewById(R.id.self_red_for_up_img)
        self_name_code_img = view.findViewById(R.id.self_name_code_img)
        self_code_name_img = view.findViewById(R.id.self_code_name_img)
        self_name_code_layout = view.findViewById(R.id.self_name_code_layout)
        self_red_for_up_layout = view.findViewById(R.id.self_red_for_up_layout)
        self_green_for_up_layout = view.findViewById(R.id.self_green_for_up_layout)
        self_code_name_layout = view.findViewById(R.id.self_code_name_layout)
        switch_highest_lowest_point = view.findViewById(R.id.switch_highest_lowest_point)
        switch_buy_sell_point = view.findViewById(R.id.switch_buy_sell_point)
        switch_yesterday_closing_price = view.findViewById(R.id.switch_yesterday_closing_price)
        switch_dynamic_background = view.findViewById<HXSwitchButtonNew>(R.id.switch_dynamic_background)

        // 1: name first, 2: symbol first
        when (ChartConfigManager.instance.showNameTypes) {
            1 -> setNameShowName()
            2 -> setNameShowCode()
        }

        // 1: green for up, 2: red for up
        when (LhSelfStockSettingManager.colorType) {
            1 -> setColorGreenUpView()
            2 -> setColorRedUpView()
        }


        // Check states are restored here, before initClick has added any change listener, so
        // restoring them never writes back to the settings or sends events.
        switch_highest_lowest_point?.setCheckStatus(
            ChartConfigManager.instance.highestLowestPointState
        )
        switch_buy_sell_point?.setCheckStatus(ChartConfigManager.instance.buySellPointState)
        switch_yesterday_closing_price?.setCheckStatus(
            ChartConfigManager.instance.yesterdayClosePriseLineState
        )
        switch_dynamic_background?.setCheckStatus(
            ChartConfigManager.instance.dynamicBackgroundState
        )
    }

    /**
     * The setter only acts on crypto: if value is null or not crypto, isCrypto == true is false
     * and nothing changes. Rows hidden for a crypto stock stay GONE if a non-crypto stock is
     * assigned later, because no branch makes them visible again.
     */
    var stockInfo: EQBasicStockInfo? = null
        set(value) {
            field = value
            if (value?.isCrypto == true) {
                buy_sell_point_ll?.visibility = View.GONE
                buy_sell_point_line?.visibility = View.GONE
                yesterday_closing_ll?.visibility = View.GONE
                yesterday_closing_line?.visibility = View.GONE
                // Crypto swaps the candle preview images next to the green-up and red-up options
                // for the crypto drawables.
                setting_kline_greed_up?.setImageResource(R.drawable.crypto_setting_kline_greed_up)
                setting_kline_red_up?.setImageResource(R.drawable.crypto_setting_kline_red_up)
            }
        }
        get

    /**
     * Unselects the opposite option so exactly one of the pair looks selected.
     */
    private fun setColorGreenUpView() {
        setLayoutSelect(self_green_for_up_layout, self_green_for_up_img)
        setLayoutUnSelect(self_red_for_up_layout, self_red_for_up_img)
    }

    private fun setColorRedUpView() {
        setLayoutUnSelect(self_green_for_up_layout, self_green_for_up_img)
        setLayoutSelect(self_red_for_up_layout, self_red_for_up_img)
    }

    /**
     * Passes the symbol-first pair as the selected pair and the name-first pair as the one to
     * clear.
     */
    private fun setNameShowCode() {
        setSelectPosition(
            self_code_name_layout,
            self_code_name_img,
            self_name_code_layout,
            self_name_code_img
        )
    }

    private fun setNameShowName() {
        setSelectPosition(
            self_name_code_layout,
            self_name_code_img,
            self_code_name_layout,
            self_code_name_img
        )
    }

    /**
     * Marks one option as chosen. It sets the themed selected background from
     * ThemeResourceManager, then shows the image view with the themed check icon.
     */
    fun setLayoutSelect(layout: SkinFrameLayout?, view: SkinImageView?) {
        layout?.background =
            context.resources.getDrawable(
                ThemeResourceManager.getThemedDrawable(
                    context,
                    R.drawable.self_select_bg
                )
            )
        view?.visibility = View.VISIBLE
        view?.setImageResource(
            ThemeResourceManager.getThemedDrawable(
                context,
                R.drawable.icon_self_setting_selected
            )
        )
    }

    /**
     * Restores the themed unselected background and hides the icon. The image is left in place, so
     * a later setLayoutSelect sets it again.
     */
    fun setLayoutUnSelect(layout: SkinFrameLayout?, view: SkinImageView?) {
        layout?.background =
            context.resources.getDrawable(
                ThemeResourceManager.getThemedDrawable(
                    context,
                    R.drawable.self_unselect_bg
                )
            )
        view?.visibility = View.GONE
    }

    /**
     * The first layout and image are always selected and the second are cleared. Swapping the
     * argument order is all that makes setNameShowName and setNameShowCode differ.
     */
    fun setSelectPosition(
        layout: SkinFrameLayout?,
        view: SkinImageView?,
        layout1: SkinFrameLayout?,
        view1: SkinImageView?
    ) {
        setLayoutSelect(layout, view)
        setLayoutUnSelect(layout1, view1)
    }

}
