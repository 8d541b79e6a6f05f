/*
 * Shows a bottom popup where the user types a default order quantity and chooses whether it counts
 * dollars or shares. onCreate runs initView, which finds the views, wires the listeners and paints
 * the starting unit tab. The text watcher copies the input into inputText, and the tabs set
 * mSetQuantityType; Done passes both to setCb and closes the popup. Each tap, back press or input
 * focus also sends a click event through TradeCbasUtils.
 */
package com.alrivia.business.pages.trade.lhTransaction

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alrivia.business.guide.view.HxPopupContentView
import com.ellevik.stockscreener.R
import unnamed.Logger18
import unnamed.ThemeResourceManager

class LhTransactionQuantityCustomizeBottomPopup(context: Context, var setCb: SetQuantityCb?)
: HxPopupContentView(context) {
    var context: Context = context

    /**
     * Unit chosen by the tabs, starting as dollars; it is passed to setCb unchanged.
     */
    var mSetQuantityType = LhOrderQuantityItem.UNIT_DOLLARS

    var mtvDone: TextView? = null

    var mEdtInput: EditText? = null

    var mtvSetByAmount: TextView? = null

    var mtvSetByShare: TextView? = null

    var mHint: TextView? = null


    override fun getImplLayoutId(): Int {
        return R.layout.lhtransaction_quantity_customized_setting
    }
    /**
     * Latest text of the input field, written by the text watcher. While it is null or empty, Done
     * only sends its click event.
     */
    var inputText: String? = null

    private fun getColor(colorResId: Int): Int {
        return ThemeResourceManager.getThemedColor(context, colorResId)
    }

    /**
     * Highlights the tab that matches type, resets the other and sets the hint's unit text. For
     * example, UNIT_SHARE gives the share tab the selected background and shows the share unit
     * hint. Any value other than UNIT_DOLLARS or UNIT_SHARE leaves both tabs plain but still shows
     * the share hint.
     */
    private fun initSetByType(type: Int) {
        val isSetByAmount = type == LhOrderQuantityItem.UNIT_DOLLARS
        val isSetByShare = type == LhOrderQuantityItem.UNIT_SHARE
        mtvSetByAmount?.setBackgroundResource(if (isSetByAmount) R.drawable.lh_transaction_settting_customized_item_selected_bg else 0)
        mtvSetByAmount?.setTextColor(if (isSetByAmount) getColor(R.color.lh_transaction_primary_text_color) else getColor(com.alrivia.business.R.color.chart_all_data_tag))
        mtvSetByShare?.setBackgroundResource(if (isSetByShare) R.drawable.lh_transaction_settting_customized_item_selected_bg else 0)
        mtvSetByShare?.setTextColor(if (isSetByShare) getColor(R.color.lh_transaction_primary_text_color) else getColor(com.alrivia.business.R.color.chart_all_data_tag))
        mHint?.text =
            if (isSetByAmount) context.getString(R.string.lh_transaction_unit_dollar) else context.getString(R.string.lh_transaction_unit_share)
    }

    fun initView() {
        mtvDone = findViewById(R.id.tv_done) as TextView
        mEdtInput = findViewById(R.id.tdt_input) as EditText
        mtvSetByAmount = findViewById(R.id.tv_set_by_amount) as TextView
        mtvSetByShare = findViewById(R.id.tv_set_by_share) as TextView
        mHint = findViewById(R.id.tv_input_hint) as TextView

        // The callback fires and the popup closes only for non-empty input, but the click event is
        // sent on every tap.
        mtvDone?.setOnClickListener {
            if (!inputText.isNullOrEmpty()) {
                setCb?.onQuantitySet(mSetQuantityType, inputText)
                dismiss()
            }
            TradeCbasUtils.uploadCbasOfSimpleClick("DefaultCustomize_done")
        }

        mtvSetByAmount?.setOnClickListener {
            mSetQuantityType = LhOrderQuantityItem.UNIT_DOLLARS
            initSetByType(mSetQuantityType)
            TradeCbasUtils.uploadCbasOfSimpleClick("DefaultCustomize_setbyamount")
        }

        mtvSetByShare?.setOnClickListener {
            mSetQuantityType = LhOrderQuantityItem.UNIT_SHARE
            initSetByType(mSetQuantityType)
            TradeCbasUtils.uploadCbasOfSimpleClick("DefaultCustomize_setbyquantity")
        }

        val ivBack = findViewById(com.alrivia.business.R.id.iv_back)
        ivBack.setOnClickListener {
            dismiss()
            TradeCbasUtils.uploadCbasOfSimpleClick("DefaultCustomize_back")
        }

        mEdtInput?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Done takes the accent color as soon as the field holds any character, even just
            // spaces, and goes back to the muted color when the field is empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                inputText = s?.toString()
                mtvDone?.setTextColor(if (!s.isNullOrEmpty()) getColor(R.color.lh_transaction_customized_color_immutable_165dff) else getColor(com.alrivia.business.R.color.chart_all_data_tag))
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        mEdtInput?.setOnFocusChangeListener { v, hasFocus ->
            Logger18.ofDefault().d("LhTransactionQuantityCustomizePottomPopup", "focus change:${hasFocus}")
            // Only gaining focus is reported; losing focus is just logged.
            if (hasFocus) {
                TradeCbasUtils.uploadCbasOfSimpleClick("DefaultCustomize_input")
            }
        }

        initSetByType(mSetQuantityType)
    }

    override fun onCreate() {
        initView()
    }

}
