/*
 * Shows a bottom-sheet settings panel for trading preferences and keeps one settings object in
 * step with its widgets. onCreate loads that object from LhTransactionSettingManager. initView
 * copies its values into checkboxes, option labels and a horizontal quantity list. initClick then
 * attaches listeners that write each change back into the object, restyle the affected options and
 * upload a click event through TradeCbasUtils. onStop saves the object, so edits are stored
 * whenever the sheet stops. Because the listeners go on views that initView looks up,
 * onViewCreated must run initView before initClick.
 */
package com.alrivia.business.pages.trade.lhTransaction

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.R
import com.alrivia.business.common.content.ContextOwner
import com.alrivia.business.guide.PopManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtanix.android.weituo.lightningorder.flashinputtype.InputTypeEditDialogReal

import unnamed.CangweiManager
import unnamed.DensityUtils
import unnamed.EditCallback
import unnamed.Logger18
import unnamed.PageStatHelper
import unnamed.QuantityInfo

class LhTransactionSettingDialogFragment : BottomSheetDialogFragment() {
    /**
     * Used for the lifecycle and error messages logged under TAG.
     */
    private val mLogger: Logger18 = Logger18.ofAndroid()
    /**
     * Holds the KEY_NAME argument read in onCreate; newInstance puts no such entry in its Bundle,
     * so it is null in that case.
     */
    private var name: String? = ""
    /**
     * The widget fields stay null until initView looks them up, which is why the methods that use
     * them check for null or use safe calls.
     */
    private var mCbDisplayChart: CheckBox? = null
    private var mCbDisplayBidAsk: CheckBox? = null
    private var mCbFractionalTrading: CheckBox? = null
    private var mCbShowOrderConfirm: CheckBox? = null
    private var mTypeLimit: TextView? = null
    private var mTypeMarket: TextView? = null
    private var mTypeStop: TextView? = null
    private var mPriceTypeLast: TextView? = null
    private var mPriceTypeBidAsk: TextView? = null
    private var mLyRegularHours: LinearLayout? = null
    private var mLyExtendedHours: LinearLayout? = null
    private var mRcyOrderQuantity: RecyclerView? = null
    private var mFractionalTradingHint: TextView? = null
    private var mConfirmHint: TextView? = null
    /**
     * Loaded in onCreate, changed by every listener and saved in onStop; while it is null, taps
     * still restyle the options but nothing is recorded.
     */
    private var mSettingInfo: com.alrivia.business.pages.trade.lhTransaction.LhTransactionSettingInfo? = null
    private var mQuantityAdapter: com.alrivia.business.pages.trade.lhTransaction.LhTransactionSettingQuantityAdapter? = null

    /**
     * The five quick-quantity choices, with the first one marked selected by default. The code
     * treats the last index as the custom slot: the getter, the tap handler and the popup callback
     * all find it by position and overwrite its unit and value. Any new preset must therefore go
     * before it.
     */
    private var mQuantityMenus = listOf<com.alrivia.business.pages.trade.lhTransaction.LhOrderQuantityItem>(
        com.alrivia.business.pages.trade.lhTransaction.LhOrderQuantityItem(
            com.alrivia.business.pages.trade.lhTransaction.LhOrderQuantityItem.Companion.QUANTITY_NORMAL, com.alrivia.business.pages.trade.lhTransaction.OrderQuantityMenu(com.alrivia.business.pages.trade.lhTransaction.LhOrderQuantityItem.Companion.UNIT_SHARE, "0"), true, "tradesetting_DefaultNone"
        ),
        com.alrivia.business.pages.trade.lhTransaction.LhOrderQuantityItem(
            com.alrivia.business.pages.trade.lhTransaction.LhOrderQuantityItem.Companion.QUANTITY_NORMAL, com.alrivia.business.pages.trade.lhTransaction.OrderQuantityMenu(com.alrivia.business.pages.trade.lhTransaction.LhOrderQuantityItem.Companion.UNIT_SHARE, "1"), false, "tradesetting_Default1Share"
        ),
        com.alrivia.business.pages.trade.lhTransaction.LhOrderQuantityItem(
            com.alrivia.business.pages.trade.lhTransaction.LhOrderQuantityItem.Companion.QUANTITY_NORMAL, com.alrivia.business.pages.trade.lhTransaction.OrderQuantityMenu(com.alrivia.business.pages.trade.lhTransaction.LhOrderQuantityItem.Companion.UNIT_DOLLARS, "5"), false, "tradesetting_Default5Dollars"
        ),
        com.alrivia.business.pages.trade.lhTransaction.LhOrderQuantityItem(
            com.alrivia.business.pages.trade.lhTransaction.LhOrderQuantityItem.Companion.QUANTITY_NORMAL, com.alrivia.business.pages.trade.lhTransaction.OrderQuantityMenu(com.alrivia.business.pages.trade.lhTransaction.LhOrderQuantityItem.Companion.UNIT_DOLLARS, "10"), false, "tradesetting_Default10Dollars"
        ),
        com.alrivia.business.pages.trade.lhTransaction.LhOrderQuantityItem(
            com.alrivia.business.pages.trade.lhTransaction.LhOrderQuantityItem.Companion.QUANTITY_CUSTOMIZED, com.alrivia.business.pages.trade.lhTransaction.OrderQuantityMenu(com.alrivia.business.pages.trade.lhTransaction.LhOrderQuantityItem.Companion.UNIT_DOLLARS, "0"), false, "tradesetting_DefaultCustom"
        )
    )

    /**
     * Matches the saved default quantity against the presets and marks the match as selected,
     * changing the shared list in place and returning it. A saved (UNIT_DOLLARS, "10") selects the
     * fourth item. A saved (UNIT_DOLLARS, "25") matches nothing, so the custom slot is selected
     * and given unit dollars and value "25". A missing or empty value with no match falls back to
     * the first item.
     */
    private val quantityMenus: List<com.alrivia.business.pages.trade.lhTransaction.LhOrderQuantityItem>
        get() {
            if (mSettingInfo != null && mSettingInfo!!.defaultOrderQuantity != null) {
                var flag = false
                for (item in mQuantityMenus) {
                    // Assigning on every item, not only the match, clears any earlier selection,
                    // so at most one preset ends up selected unless several share the same unit
                    // and value.
                    val weituoType1Selected = mSettingInfo!!.defaultOrderQuantity != null &&
                            item.quantityMenu.quantityUnit == mSettingInfo!!.defaultOrderQuantity!!.quantityUnit &&
                            item.quantityMenu.quantityValue == mSettingInfo!!.defaultOrderQuantity?.quantityValue
                    item.selected = weituoType1Selected
                    if (item.selected) {
                        flag = true
                    }
                }
                if (!flag) {
                    // Takes the saved value so the fallback below can tell an empty value, which
                    // goes to the first item, from an unlisted one, which goes to the custom slot.
                    val mValue: String? = (if (mSettingInfo == null || mSettingInfo!!.defaultOrderQuantity == null) null else mSettingInfo!!.defaultOrderQuantity!!.quantityValue)
                    if (mValue.isNullOrEmpty()) {
                        mQuantityMenus[0].selected = true
                    } else {
                        val customPosition = mQuantityMenus.size - 1
                        mQuantityMenus[customPosition].selected = true
                        mQuantityMenus[customPosition].quantityMenu.quantityUnit =
                            if (mSettingInfo == null || mSettingInfo!!.defaultOrderQuantity == null) com.alrivia.business.pages.trade.lhTransaction.LhOrderQuantityItem.Companion.UNIT_DOLLARS else mSettingInfo!!.defaultOrderQuantity!!.quantityUnit
                        mQuantityMenus[customPosition].quantityMenu.quantityValue = mValue
                    }
                }
            }
            return mQuantityMenus
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog runs, because that method passes `theme`
        // into the BottomSheetDialog.
        setStyle(STYLE_NORMAL, com.ellevik.stockscreener.R.style.HxUserGuide_TransparentBottomDialog)
        // The Bundle from newInstance lets this non-null assertion pass; a fragment created with
        // no arguments would throw here.
        name = arguments!!.getString(KEY_NAME)
        // The settings are loaded once per fragment instance. Later edits only change this object
        // until onStop saves it.
        mSettingInfo = com.alrivia.business.pages.trade.lhTransaction.LhTransactionSettingManager.getTradeSettingInfo()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Records a show event each time the view is created, before the layout is inflated.
        com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils.uploadCbasOfSimpleShow("tradesetting_expand")
        return inflater.inflate(
            com.ellevik.stockscreener.R.layout.page_transaction_setting, container, false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        mLogger.d(TAG, "onDestroy")
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // requireContext goes through the overridden getContext, so inflated views get the context
        // from ContextOwner rather than the host's default context.
        return inflater.cloneInContext(requireContext())
    }

    /**
     * Android calls onStop both on dismissal and when the app goes to the background. In either
     * case the close event is uploaded and the current settings are saved, even if nothing
     * changed.
     */
    override fun onStop() {
        super.onStop()
        mLogger.d(TAG, "onStop")
        com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils.uploadCbasOfSimpleClick("tradesetting_close")
        if (mSettingInfo != null) {
            com.alrivia.business.pages.trade.lhTransaction.LhTransactionSettingManager.saveTradeSettingInfo(mSettingInfo!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)// 点击返回键消失
        // initView sets each checkbox's starting state before initClick adds the listeners, so
        // loading the stored values sends no switch events and makes no writes.
        initView(view)
        initClick(view)
    }

    /**
     * Wires every control to the same pattern: write the new value into mSettingInfo if it exists,
     * restyle the group and upload that control's event ID. The numeric codes written here must
     * match the comparisons in initOrderType, initOrderPriceType and initDefaulTradingHours.
     */
    fun initClick(view: View) {
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { v: View? -> dismiss() }
        mCbDisplayChart?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (mSettingInfo != null) {
                mSettingInfo!!.displayChat = isChecked
            }
            com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils.uploadCbasOfSimpleClick("tradesetting_ChartDisplaySwitch")
        }
        mCbDisplayBidAsk?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (mSettingInfo != null) {
                mSettingInfo!!.displayBidAsk = isChecked
            }
            com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils.uploadCbasOfSimpleClick("tradesetting_BidAskDisplaySwitch")
        }
        mCbFractionalTrading?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (mSettingInfo != null) {
                mSettingInfo!!.fractionalTradingHours = isChecked
            }
            if (mFractionalTradingHint != null) {
                // When fractional trading is on, the hint shows the second info string; when it is
                // off, it shows the first.
                mFractionalTradingHint!!.setText(if (isChecked) context.getString(R.string.alrivia_fraction_orderpage_setting_fractionaltradeinfo2) else context.getString(
                    R.string.alrivia_fraction_orderpage_setting_fractionaltradeinfo1
                ))
            }
            com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils.uploadCbasOfSimpleClick("tradesetting_FractionalSwitch")
        }
        mCbShowOrderConfirm?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (mSettingInfo != null) {
                mSettingInfo!!.showOrderConfirmation = isChecked
            }
            if (mConfirmHint != null) {
                // The hint is visible only while order confirmation is turned off.
                mConfirmHint!!.visibility = if (isChecked) View.GONE else View.VISIBLE
            }
            com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils.uploadCbasOfSimpleClick("tradesetting_OrderConfirmSwitch")
        }
        if (mTypeLimit != null) {
            mTypeLimit!!.setOnClickListener { view ->
                if (mSettingInfo != null) {
                    // The order-type codes are 0 for limit, 1 for market and 2 for stop.
                    // initOrderType highlights the label whose code equals the value it is given.
                    mSettingInfo!!.defaultOrderType = 0
                }
                initOrderType(0)
                com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils.uploadCbasOfSimpleClick("tradesetting_DefaultLimitOrder")
            }
        }
        if (mTypeMarket != null) {
            mTypeMarket!!.setOnClickListener { view ->
                if (mSettingInfo != null) {
                    mSettingInfo!!.defaultOrderType = 1
                }
                initOrderType(1)
                com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils.uploadCbasOfSimpleClick("tradesetting_DefaultMarketOrder")
            }
        }
        if (mTypeStop != null) {
            mTypeStop!!.setOnClickListener { view ->
                if (mSettingInfo != null) {
                    mSettingInfo!!.defaultOrderType = 2
                }
                initOrderType(2)
                com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils.uploadCbasOfSimpleClick("tradesetting_DefaultStopOrder")
            }
        }
        if (mPriceTypeLast != null) {
            mPriceTypeLast!!.setOnClickListener { view ->
                if (mSettingInfo != null) {
                    // The price-type codes are 0 for last price and 1 for bid/ask.
                    mSettingInfo!!.defaultOrderPriceType = 0
                }
                initOrderPriceType(0)
                com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils.uploadCbasOfSimpleClick("tradesetting_DefaultLastPrice")
            }
        }
        if (mPriceTypeBidAsk != null) {
            mPriceTypeBidAsk!!.setOnClickListener { view ->
                if (mSettingInfo != null) {
                    mSettingInfo!!.defaultOrderPriceType = 1
                }
                initOrderPriceType(1)
                com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils.uploadCbasOfSimpleClick("tradesetting_DefaultBidAskPrice")
            }
        }
        if (mLyRegularHours != null) {
            mLyRegularHours!!.setOnClickListener { view ->
                if (mSettingInfo != null) {
                    // The trading-hours codes are 0 for regular hours only and 1 for extended
                    // hours.
                    mSettingInfo!!.defaultTradingHoursType = 0
                }
                initDefaulTradingHours(0)
                com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils.uploadCbasOfSimpleClick("tradesetting_DefaultRegular")
            }
        }
        if (mLyExtendedHours != null) {
            mLyExtendedHours!!.setOnClickListener { view ->
                if (mSettingInfo != null) {
                    mSettingInfo!!.defaultTradingHoursType = 1
                }
                initDefaulTradingHours(1)
                com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils.uploadCbasOfSimpleClick("tradesetting_DefaultExtended")
            }
        }
        view.findViewById<RelativeLayout>(com.ellevik.stockscreener.R.id.ry_quantity_setting).setOnClickListener {
            // Opens a separate input-type editor; this panel's settings object is not changed.
            showMultiInputTypeEditDialog()
            com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils.uploadCbasOfSimpleClick("tradesetting_QuickQuantitySetting")
        }
    }

    /**
     * Gives the layout matching `type` the selected background and the other one the unselected
     * background. A code other than 0 or 1 leaves both unselected.
     */
    private fun initDefaulTradingHours(type: Int) {
        mLyRegularHours?.setBackgroundResource(if (type == 0) com.ellevik.stockscreener.R.drawable.lh_transaction_settting_item_trading_hours_selected_bg else com.ellevik.stockscreener.R.drawable.lh_transaction_settting_item_trading_hours_unselected_bg)
        mLyExtendedHours?.setBackgroundResource(if (type == 1) com.ellevik.stockscreener.R.drawable.lh_transaction_settting_item_trading_hours_selected_bg else com.ellevik.stockscreener.R.drawable.lh_transaction_settting_item_trading_hours_unselected_bg)
    }

    /**
     * Looks up every widget, then, if settings exist, shows the stored toggles, hints and default
     * selections. It then builds the quantity list whose taps update the custom slot or the chosen
     * preset.
     */
    fun initView(view: View) {
        mCbDisplayChart = view.findViewById(com.ellevik.stockscreener.R.id.cb_display_chart)
        mCbDisplayBidAsk = view.findViewById(com.ellevik.stockscreener.R.id.cb_display_bidAsk)
        mCbFractionalTrading = view.findViewById(com.ellevik.stockscreener.R.id.cb_fractional_trading)
        mCbShowOrderConfirm = view.findViewById(com.ellevik.stockscreener.R.id.cb_show_order_confirmation)
        mTypeLimit = view.findViewById(com.ellevik.stockscreener.R.id.tv_order_type_limit)
        mTypeMarket = view.findViewById(com.ellevik.stockscreener.R.id.tv_order_type_market)
        mTypeStop = view.findViewById(com.ellevik.stockscreener.R.id.tv_order_type_stop)
        mPriceTypeLast = view.findViewById(com.ellevik.stockscreener.R.id.tv_price_type_last_proce)
        mPriceTypeBidAsk = view.findViewById(com.ellevik.stockscreener.R.id.tv_price_type_bidask)
        mLyRegularHours = view.findViewById(com.ellevik.stockscreener.R.id.ly_only_regular_hours)
        mLyExtendedHours = view.findViewById(com.ellevik.stockscreener.R.id.ly_extended_hours)
        mRcyOrderQuantity = view.findViewById(com.ellevik.stockscreener.R.id.ry_default_order_quantity)
        mConfirmHint = view.findViewById(com.ellevik.stockscreener.R.id.tv_confimr_hint)
        mFractionalTradingHint = view.findViewById(com.ellevik.stockscreener.R.id.tv_fraction_trading_hint)
        if (mSettingInfo != null) {
            mCbDisplayChart?.isChecked = mSettingInfo!!.displayChat
            mCbDisplayBidAsk?.isChecked = mSettingInfo!!.displayBidAsk
            mCbFractionalTrading?.isChecked = mSettingInfo!!.fractionalTradingHours
            mCbShowOrderConfirm?.isChecked = mSettingInfo!!.showOrderConfirmation
            if (mConfirmHint != null) {
                mConfirmHint!!.visibility = if (mSettingInfo!!.showOrderConfirmation) View.GONE else View.VISIBLE
            }
            if (mFractionalTradingHint != null) {
                // Uses the same rule as the fractional-trading listener, so the hint reads the
                // same before and after a toggle.
                mFractionalTradingHint!!.setText(if (mSettingInfo!!.fractionalTradingHours) context.getString(R.string.alrivia_fraction_orderpage_setting_fractionaltradeinfo2) else context.getString(
                    R.string.alrivia_fraction_orderpage_setting_fractionaltradeinfo1
                ))
            }
            //初始化默认的定单类型
            initOrderType(mSettingInfo!!.defaultOrderType)
            initOrderPriceType(mSettingInfo!!.defaultOrderPriceType)
            initDefaulTradingHours(mSettingInfo!!.defaultTradingHoursType)
        }
        if (mRcyOrderQuantity != null) {
            // The presets are shown as one horizontal row.
            mRcyOrderQuantity!!.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
            mQuantityAdapter = com.alrivia.business.pages.trade.lhTransaction.LhTransactionSettingQuantityAdapter(requireContext(), getLayoutInflater())
            mRcyOrderQuantity!!.setAdapter(mQuantityAdapter)
            // Reading quantityMenus runs the getter, so the row opens with the saved default
            // already marked.
            mQuantityAdapter!!.setData(quantityMenus)
            mQuantityAdapter!!.itemClick = object :
                com.alrivia.business.pages.trade.lhTransaction.OnItemClickListener {
                override fun onClick(position: Int) {
                    // Upload, custom handling and the early return share one try block. If any of
                    // them throws, the error is logged and the tap is then handled like a preset
                    // tap below.
                    try {
                        val cbasEventID = mQuantityMenus[position].cbasEventID
                        if (cbasEventID != null) {
                            com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils.uploadCbasOfSimpleClick(cbasEventID)
                        }
                        // A tap on the custom slot only opens the popup and changes no selection;
                        // the selection moves when the popup reports a value through
                        // onQuantitySet.
                        if (position == mQuantityMenus.size - 1) {
                            showCustomizedSetting(requireActivity())
                            return
                        }
                    } catch (e: Exception) {
                        mLogger.d(TAG, "showCustomizedSetting exception", e)
                    }
                    // Keeps exactly one item selected: after a tap on position 2 of five, the
                    // flags read false, false, true, false, false.
                    for (i in mQuantityMenus.indices) {
                        mQuantityMenus[i].selected = i == position
                    }
                    // The choice is written into mSettingInfo right away, but it reaches storage
                    // only when onStop saves it.
                    saveSelectedQuantityMenu(mQuantityMenus[position])
                    mQuantityAdapter!!.setData(mQuantityMenus)
                }
            }
            // Converts 8dp to pixels for the spacing between quantity items.
            val padding = DensityUtils.dpToPxInt(context, 8f)
            mRcyOrderQuantity!!.addItemDecoration(
                com.alrivia.business.pages.trade.lhTransaction.QuantityMenuItemDecoration(
                    padding
                )
            )
        }
    }

    /**
     * Highlights the label whose code matches `orderType` with the selected background and primary
     * text color. The others get background resource 0, which removes their background, and the
     * assist color. For example, orderType 1 highlights market only, and a value outside 0..2
     * highlights none.
     */
    private fun initOrderType(orderType: Int) {
        if (mTypeLimit != null) {
            mTypeLimit!!.setBackgroundResource(if (orderType == 0) com.ellevik.stockscreener.R.drawable.lh_transaction_settting_item_selected_bg else 0)
        }
        if (mTypeLimit != null) {
            mTypeLimit!!.setTextColor(if (orderType == 0) context.getColor(R.color.primary_text_color) else context.getColor(com.ellevik.stockscreener.R.color.lh_transaction_color_assist_99A1AD))
        }
        if (mTypeMarket != null) {
            mTypeMarket!!.setBackgroundResource(if (orderType == 1) com.ellevik.stockscreener.R.drawable.lh_transaction_settting_item_selected_bg else 0)
        }
        if (mTypeMarket != null) {
            mTypeMarket!!.setTextColor(if (orderType == 1) context.getColor(R.color.primary_text_color) else context.getColor(com.ellevik.stockscreener.R.color.lh_transaction_color_assist_99A1AD))
        }
        if (mTypeStop != null) {
            mTypeStop!!.setBackgroundResource(if (orderType == 2) com.ellevik.stockscreener.R.drawable.lh_transaction_settting_item_selected_bg else 0)
        }
        if (mTypeStop != null) {
            mTypeStop!!.setTextColor(if (orderType == 2) context.getColor(R.color.primary_text_color) else context.getColor(com.ellevik.stockscreener.R.color.lh_transaction_color_assist_99A1AD))
        }
    }

    /**
     * Follows the same rule as initOrderType for the two price-type labels: code 0 highlights last
     * price and code 1 highlights bid/ask.
     */
    private fun initOrderPriceType(orderType: Int) {
        if (mPriceTypeLast != null) {
            mPriceTypeLast!!.setBackgroundResource(if (orderType == 0) com.ellevik.stockscreener.R.drawable.lh_transaction_settting_item_selected_bg else 0)
        }
        if (mPriceTypeLast != null) {
            mPriceTypeLast!!.setTextColor(if (orderType == 0) context.getColor(R.color.primary_text_color) else context.getColor(com.ellevik.stockscreener.R.color.lh_transaction_color_assist_99A1AD))
        }
        if (mPriceTypeBidAsk != null) {
            mPriceTypeBidAsk!!.setBackgroundResource(if (orderType == 1) com.ellevik.stockscreener.R.drawable.lh_transaction_settting_item_selected_bg else 0)
        }
        if (mPriceTypeBidAsk != null) {
            mPriceTypeBidAsk!!.setTextColor(if (orderType == 1) context.getColor(R.color.primary_text_color) else context.getColor(com.ellevik.stockscreener.R.color.lh_transaction_color_assist_99A1AD))
        }
    }

    /**
     * Builds a new OrderQuantityMenu from the item's unit and value, so later edits to the shared
     * menu item, such as the custom slot being overwritten, do not change the saved default.
     */
    private fun saveSelectedQuantityMenu(quantityMenu: com.alrivia.business.pages.trade.lhTransaction.LhOrderQuantityItem) {
        if (mSettingInfo != null) {
            mSettingInfo!!.defaultOrderQuantity = com.alrivia.business.pages.trade.lhTransaction.OrderQuantityMenu(
                quantityMenu.quantityMenu.quantityUnit,
                quantityMenu.quantityMenu.quantityValue
            )
        }
    }

    /**
     * Opens a bottom popup for entering a custom quantity, with moveUpToKeyboard turned off. Its
     * callback clears every selection, writes the entered unit and value into the last item,
     * selects that item, saves it and refreshes the adapter.
     */
    fun showCustomizedSetting(context: Context) {
        PopManager.bottomPopBuilder(context)
            .moveUpToKeyboard(false)
            .asCustom(
                LhTransactionQuantityCustomizeBottomPopup(context, object : SetQuantityCb {
                    override fun onQuantitySet(type: Int, num: String?) {
                        // An empty value counts as missing and fails below, leaving the error to be logged
                        val value: String? = if (num.isNullOrEmpty()) null else num
                        try {
                            // Selections are cleared before the custom slot is written, so this
                            // clearing happens even when the value check below fails.
                            for (i in mQuantityMenus.indices) {
                                mQuantityMenus[i].selected = false
                            }
                            val customIndex = mQuantityMenus.size - 1
                            mQuantityMenus[customIndex].quantityMenu.quantityValue = value!!
                            // The `type` from the popup is stored as the quantity unit, the same
                            // field that the presets fill with UNIT_SHARE or UNIT_DOLLARS.
                            mQuantityMenus[customIndex].quantityMenu.quantityUnit = type
                            mQuantityMenus[customIndex].selected = true
                            saveSelectedQuantityMenu(mQuantityMenus[customIndex])
                            mQuantityAdapter!!.setData(mQuantityMenus)
                        } catch (e: Throwable) {
                            Logger18.ofDefault().w("crash", "onQuantitySet error", e)
                        }
                    }
                })
            )
            .show()
    }

    /**
     * Every use of `context` and requireContext in this class goes through ContextOwner. The
     * non-null assertion throws if ContextOwner supplies no context.
     */
    override fun getContext(): Context {
        return ContextOwner.of(this).getContext()!!
    }

    companion object {
        /**
         * The argument key that onCreate reads into `name`.
         */
        private const val KEY_NAME = "name"
        private const val TAG = "LhTransactionSettingDialogFragment"

        @JvmStatic
        fun newInstance(): LhTransactionSettingDialogFragment {
            val arguments = Bundle()
            val dialogFragment = LhTransactionSettingDialogFragment()
            dialogFragment.setArguments(arguments)
            return dialogFragment
        }
    }

    /**
     * Shows the input-type editor as a child dialog. When editing finishes, it appends a
     * QuantityInfo to the cached list from CangweiManager, and it forwards the editor's statistics
     * string to PageStatHelper.reportStockPage.
     */
    private fun showMultiInputTypeEditDialog() {
        val dlg = InputTypeEditDialogReal(object : EditCallback {
            override fun onEditFinish() {
                try {
                    val cachedCangweiList = CangweiManager.getCachedCangweiList()
                    (cachedCangweiList as ArrayList<QuantityInfo>).add(QuantityInfo(4))
                } catch (e: Exception) {
                    mLogger.e(TAG, "eidt cangwei error", e)
                }
            }

            override fun onSendCBAS(cbasObj: String) {
                PageStatHelper.reportStockPage(cbasObj, true)
            }
        })
        try {
            // Showing through childFragmentManager ties the editor's lifetime to this fragment; a
            // failure to show is logged, not thrown.
            dlg.show(childFragmentManager, "xxxx")
        } catch (e: Exception) {
            mLogger.e(TAG, "showMultiInputTypeEditDialog", e)
        }
    }
}
