/*
 * A watchlist settings page with four groups of options: sort mode, name/code order, logo on or
 * off, and whether green or red means up. Within each group, choosing one option unmarks the
 * others. After inflation, onFinishInflate binds the views, initView marks the options that match
 * the stored settings, and initClick wires the handlers. Each handler restyles its group, stores
 * the choice and logs a tracking event. All marking goes through setLayoutSelect and
 * setLayoutUnSelect, which swap a frame's themed background and show or hide its check icon.
 */
package com.evtanix.android.component.selfstocksetting

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.alrivia.business.watchlist.group.module.ItemConfigViewModel
import com.alrivia.business.watchlist.util.LhSelfStockSettingManager
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinFrameLayout
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinTextView
import unnamed.CbasTracker
import unnamed.ThemeResourceManager
import unnamed.TitleBarFactory
import unnamed.TitleStruct
import unnamed.setOnClick

/**
 * Every view field stays null until onFinishInflate binds it. The helpers reach the fields through
 * safe calls, so calling them before binding changes nothing on screen.
 */
class LhSelfSettingPage @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : BaseLinearComponentContainer(context, attributeSet) {

    /**
     * The three sort option frames are sortCustomizeLayout, sortPositiveLayout and
     * sortReverseLayout. Their check icons are customizeImg, positiveImg and reverseImg.
     */
    private var sortCustomizeLayout: SkinFrameLayout? = null

    private var sortPositiveLayout: SkinFrameLayout? = null

    private var sortReverseLayout: SkinFrameLayout? = null

    private var selfNameCodeLayout: SkinFrameLayout? = null

    private var selfCodeNameLayout: SkinFrameLayout? = null

    private var selfHaveLogoLayout: SkinFrameLayout? = null

    private var selfNoLogoLayout: SkinFrameLayout? = null

    private var selfGreenForUpLayout: SkinFrameLayout? = null

    private var selfRedForUpLayout: SkinFrameLayout? = null

    private var selfGreenForUpImg: SkinImageView? = null

    private var selfRedForUpImg: SkinImageView? = null

    private var selfNoLogoImg: SkinImageView? = null

    private var selfHaveLogoImg: SkinImageView? = null

    private var selfCodeNameImg: SkinImageView? = null

    private var selfNameCodeImg: SkinImageView? = null

    private var customizeImg: SkinImageView? = null

    private var positiveImg: SkinImageView? = null

    private var reverseImg: SkinImageView? = null

    /**
     * These are preview rows inside the two logo options. The text helpers look up self_stock_name
     * and self_stock_code inside each row to swap the sample labels.
     */
    private var selfHaveLogoInclude: View? = null
    private var selfNoLogoInclude: View? = null

    /**
     * The colour is resolved through ThemeResourceManager on each call rather than cached, so the
     * current theme decides it.
     */
    override fun getBgColor(): Int {
        return ThemeResourceManager.getThemedColor(context, com.alrivia.business.R.color.hx_color_foreground_layer1)
    }

    /**
     * This getter and nameStr read the string resource on every access. They supply the sample
     * labels written into the preview rows.
     */
    val codeStr: String
        get() = resources.getString(R.string.selfstock_code)

    val nameStr: String
        get() = resources.getString(R.string.selfstock_name)

    override fun getTitleStruct(): TitleStruct? {
        return TitleBarFactory.createTitleStruct(resources.getString(R.string.selfstock_setpage))
    }

    /**
     * Binding must come before initView and initClick, because both of them only act on the bound
     * fields.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        sortCustomizeLayout = findViewById(R.id.sort_customize_layout)
        sortPositiveLayout = findViewById(R.id.sort_positive_layout)
        sortReverseLayout = findViewById(R.id.sort_reverse_layout)
        selfNameCodeLayout = findViewById(R.id.self_name_code_layout)
        selfCodeNameLayout = findViewById(R.id.self_code_name_layout)
        selfHaveLogoLayout = findViewById(R.id.self_have_logo_layout)
        selfNoLogoLayout = findViewById(R.id.self_no_logo_layout)
        selfGreenForUpLayout = findViewById(R.id.self_green_for_up_layout)
        selfRedForUpLayout = findViewById(R.id.self_red_for_up_layout)
        selfGreenForUpImg = findViewById(R.id.self_green_for_up_img)
        selfRedForUpImg = findViewById(R.id.self_red_for_up_img)
        selfNoLogoImg = findViewById(R.id.self_no_logo_img)
        selfHaveLogoImg = findViewById(R.id.self_have_logo_img)
        selfCodeNameImg = findViewById(R.id.self_code_name_img)
        selfNameCodeImg = findViewById(R.id.self_name_code_img)
        customizeImg = findViewById(R.id.customize_img)
        positiveImg = findViewById(R.id.positive_img)
        reverseImg = findViewById(R.id.reverse_img)
        selfHaveLogoInclude = findViewById(R.id.self_have_logo_include)
        selfNoLogoInclude = findViewById(R.id.self_no_logo_include)
        initView()
        initClick()
    }

    override fun onRemove() {}

    /**
     * Sort choices are stored through ItemConfigViewModel as codes. The code is 1 for customize, 2
     * for positive and 3 for reverse, the same values initView reads back from liveSortMode. Each
     * handler restyles first, then stores, then tracks.
     */
    fun initClick() {
        val hexin = MiddlewareProxy.getHexin()
        val viewModel = ItemConfigViewModel.of(hexin)
        sortCustomizeLayout?.let {
            it.setOnClick {
                selectSortCustomize()
                viewModel.updateSortMode(1)
                CbasTracker.trackSimple("customsort")
            }
        }
        sortPositiveLayout?.let {
            it.setOnClick {
                selectSortPositive()
                viewModel.updateSortMode(2)
                CbasTracker.trackSimple("azsort")
            }
        }
        sortReverseLayout?.let {
            it.setOnClick {
                selectSortReverse()
                viewModel.updateSortMode(3)
                CbasTracker.trackSimple("zasort")
            }
        }
        // Name order is written straight into LhSelfStockSettingManager.showNameType, 1 for name
        // first and 2 for code first. The handler also rewrites the preview labels to match.
        selfNameCodeLayout?.let {
            it.setOnClick {
                setNameShowName()
                setNameAndCodeText()
                LhSelfStockSettingManager.showNameType = 1
                CbasTracker.trackSimple("namefirst")
            }
        }
        selfCodeNameLayout?.let {
            it.setOnClick {
                setNameShowCode()
                setCodeAndNameText()
                LhSelfStockSettingManager.showNameType = 2
                CbasTracker.trackSimple("symbolfirst")
            }
        }

        // Logo display is stored as showLogoType, 1 for on and 2 for off.
        selfHaveLogoLayout?.let {
            it.setOnClick {
                showLogoOn()
                LhSelfStockSettingManager.showLogoType = 1
                CbasTracker.trackSimple("logodisplayon")
            }
        }
        selfNoLogoLayout?.let {
            it.setOnClick {
                showLogoOff()
                LhSelfStockSettingManager.showLogoType = 2
                CbasTracker.trackSimple("logodisplayoff")
            }
        }
        // Colour goes through SelfStockColorHolder.setColorType instead of a direct field write.
        // That call updates ChartConfigManager and passes the value saved by
        // LhSelfStockSettingManager.saveColorType to StockColorHelper.setGreenUp.
        selfGreenForUpLayout?.let {
            it.setOnClick {
                setColorGreenUpView()
                SelfStockColorHolder.setColorType(1)
                CbasTracker.trackSimple("greenup")
            }
        }
        selfRedForUpLayout?.let {
            it.setOnClick {
                setColorRedUpView()
                SelfStockColorHolder.setColorType(2)
                CbasTracker.trackSimple("redup")
            }
        }
    }

    /**
     * initView mirrors the stored values onto the screen. Any value outside the listed cases,
     * including a null liveSortMode value, leaves that group as inflated with no option marked.
     * For example, a liveSortMode of 2 calls selectSortPositive, which marks positive and unmarks
     * customize and reverse.
     */
    fun initView() {
        val hexin = MiddlewareProxy.getHexin()
        val viewModel = ItemConfigViewModel.of(hexin)
        when (viewModel.liveSortMode.value) {
            1 -> {
                selectSortCustomize()
            }
            2 -> {
                selectSortPositive()
            }
            3 -> {
                selectSortReverse()
            }
        }
        // Case 1 shows the name sample in the self_stock_name slot, and case 2 swaps the two
        // texts. This matches what the click handlers do.
        when (LhSelfStockSettingManager.showNameType) {
            1 -> {
                setNameShowName()
                setNameAndCodeText()
            }
            2 -> {
                setNameShowCode()
                setCodeAndNameText()
            }
        }
        when (LhSelfStockSettingManager.showLogoType) {
            1 -> showLogoOn()
            2 -> showLogoOff()
        }
        // The colour type is read here from LhSelfStockSettingManager.colorType. Clicks write it
        // through SelfStockColorHolder.
        when (LhSelfStockSettingManager.colorType) {
            1 -> setColorGreenUpView()
            2 -> setColorRedUpView()
        }
    }

    /**
     * Each of the three sort selectors marks one option and unmarks the other two, so exactly one
     * sort frame looks selected after any of them runs.
     */
    fun selectSortPositive()
    {
        setLayoutUnSelect(sortCustomizeLayout, customizeImg)
        setLayoutSelect(sortPositiveLayout, positiveImg)
        setLayoutUnSelect(sortReverseLayout, reverseImg)
    }

    fun selectSortCustomize()
    {
        setLayoutSelect(sortCustomizeLayout, customizeImg)
        setLayoutUnSelect(sortPositiveLayout, positiveImg)
        setLayoutUnSelect(sortReverseLayout, reverseImg)
    }

    fun selectSortReverse()
    {
        setLayoutUnSelect(sortCustomizeLayout, customizeImg)
        setLayoutUnSelect(sortPositiveLayout, positiveImg)
        setLayoutSelect(sortReverseLayout, reverseImg)
    }

    /**
     * This is the two-option form of the select pattern: the first layout and image become
     * selected and the second unselected. For example, setNameShowCode passes the code-name pair
     * first, so that pair is the one marked.
     */
    fun setSelectPosition(
        layout0: SkinFrameLayout?, img0: SkinImageView?,
        layout1: SkinFrameLayout?, img1: SkinImageView?
    ) {
        setLayoutSelect(layout0, img0)
        setLayoutUnSelect(layout1, img1)
    }

    fun setNameShowName() {
        setSelectPosition(
            selfNameCodeLayout,
            selfNameCodeImg,
            selfCodeNameLayout,
            selfCodeNameImg
        )
    }

    fun setNameShowCode() {
        setSelectPosition(
            selfCodeNameLayout,
            selfCodeNameImg,
            selfNameCodeLayout,
            selfNameCodeImg
        )
    }

    fun showLogoOn() {
        setSelectPosition(
            selfHaveLogoLayout,
            selfHaveLogoImg,
            selfNoLogoLayout,
            selfNoLogoImg
        )
    }

    fun showLogoOff() {
        setSelectPosition(
            selfNoLogoLayout,
            selfNoLogoImg,
            selfHaveLogoLayout,
            selfHaveLogoImg
        )
    }


    /**
     * The slot ids stay fixed and only the texts move. This method puts nameStr in self_stock_name
     * and codeStr in self_stock_code, and setCodeAndNameText does the reverse. Both preview rows
     * are updated, so the logo-on and logo-off samples agree.
     */
    fun setNameAndCodeText() {
        selfHaveLogoInclude?.run {
            findViewById<SkinTextView?>(R.id.self_stock_name)?.run {
                text = nameStr
            }
            findViewById<SkinTextView?>(R.id.self_stock_code)?.run {
                text = codeStr
            }
        }

        selfNoLogoInclude?.run {
            findViewById<SkinTextView>(R.id.self_stock_name).run {
                text = nameStr
            }
            findViewById<SkinTextView>(R.id.self_stock_code).run {
                text = codeStr
            }
        }
    }

    fun setCodeAndNameText() {
        selfHaveLogoInclude?.run {
            findViewById<SkinTextView?>(R.id.self_stock_name)?.run {
                text = codeStr
            }
            findViewById<SkinTextView?>(R.id.self_stock_code)?.run {
                text = nameStr
            }
        }

        selfNoLogoInclude?.run {
            findViewById<SkinTextView>(R.id.self_stock_name).run {
                text = codeStr
            }
            findViewById<SkinTextView>(R.id.self_stock_code).run {
                text = nameStr
            }
        }

    }

    /**
     * The colour pair is marked with direct select and unselect calls rather than
     * setSelectPosition. The effect is the same: one frame is selected, the other cleared.
     */
    fun setColorGreenUpView() {
        setLayoutSelect(selfGreenForUpLayout, selfGreenForUpImg)
        setLayoutUnSelect(selfRedForUpLayout, selfRedForUpImg)
    }

    fun setColorRedUpView() {
        setLayoutUnSelect(selfGreenForUpLayout, selfGreenForUpImg)
        setLayoutSelect(selfRedForUpLayout, selfRedForUpImg)
    }

    /**
     * The frame gets the themed unselected background. The check icon is set to GONE, so it is
     * hidden and also takes no layout space.
     */
    fun setLayoutUnSelect(layout: SkinFrameLayout?, img: SkinImageView?) {
        layout?.background = context.resources.getDrawable(
            ThemeResourceManager.getThemedDrawable(
                context,
                R.drawable.self_unselect_bg
            )
        )
        img?.visibility = GONE
    }

    /**
     * The frame gets the themed selected background and the icon is made visible. The icon image
     * is set again on every call, so it follows the theme in use at that moment.
     */
    fun setLayoutSelect(layout: SkinFrameLayout?, img: SkinImageView?) {
        layout?.background = context.resources.getDrawable(
            ThemeResourceManager.getThemedDrawable(
                context,
                R.drawable.self_select_bg
            )
        )
        img?.visibility = VISIBLE
        img?.setImageResource(
            ThemeResourceManager.getThemedDrawable(
                context,
                R.drawable.icon_self_setting_selected
            )
        )
    }
}
