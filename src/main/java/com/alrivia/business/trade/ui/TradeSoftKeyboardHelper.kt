/*
 * Connects a set of EditTexts to a custom soft keyboard through KeyboardFocusManager and decides
 * how key code 100001 is drawn and labelled. buildSoftKeyboard must run first: it registers each
 * field with its keyboard type, builds the manager and installs every listener. Until then,
 * hideSoftKeyboard does nothing and getSoftKeyBoard returns null. The last keyboard type reported
 * by the change listener is kept in mKeyboardType. Together with the answers from
 * mTradeConfigInfoProvider, it chooses the key's background, text color and label on each query,
 * while key, IME-action, special-key and focus events are handed on to the caller's listeners.
 */
package com.alrivia.business.trade.ui

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.alrivia.business.trade.R
import com.alrivia.business.trade.model.TradeSide
import com.evtanix.android.theme.ThemeManager
import com.landevex.inputmethod.SoftKeyboardController
import com.landevex.inputmethod.SoftKeyboardController.ActionListener
import com.landevex.inputmethod.SoftKeyboardController.ButtonStyleProvider
import com.landevex.inputmethod.SoftKeyboardController.ImeTextProvider
import unnamed.KeyboardFocusManager
import unnamed.ThemeResourceManager

internal class TradeSoftKeyboardHelper(private val mContext: Context, private val mType: TYPE) {
    private var mSoftkeyboard: KeyboardFocusManager? = null
    /**
     * Holds -1 until the first type change is reported, so before that every check against 13
     * fails and the branches for other types apply.
     */
    private var mKeyboardType = -1

    var mKeyboardEventListener: OnKeyboardEventListener? = null

    var mOnFocusChangedListener: View.OnFocusChangeListener? = null

    /**
     * This is read at each style, label and event query rather than captured at build time, so it
     * may be set or replaced after buildSoftKeyboard. While it is null, every validity check
     * counts as false and the side is treated as not BUY.
     */
    var mTradeConfigInfoProvider: OnTradeConfigInfoProvider? = null

    /**
     * Style used for PAPER and MODIFY. On type 13, key 100001 gets the image background only when
     * the price is valid; on any other type, only when the quantity is valid. Its text color does
     * not depend on validity. A new object is created on every read of this property.
     */
    private val paperThemeManager: ButtonStyleProvider
        get() = object : ButtonStyleProvider {
            override fun getViewBackgroundDrawableRes(keyCode: Int): Int {
                // keys other than 100001 keep their default style
                if (keyCode != 100001) {
                    return -1
                }
                return if (mKeyboardType == 13) {
                    if (mTradeConfigInfoProvider?.isPriceValidate() == true)
                        ThemeResourceManager.getThemedDrawable(mContext, R.drawable.input_key_image_bg)
                    else
                        ThemeResourceManager.getThemedDrawable(mContext, com.ellevik.stockscreener.R.drawable.input_key_unclickable)
                } else {
                    if (isNumberOk())
                        ThemeResourceManager.getThemedDrawable(mContext, R.drawable.input_key_image_bg)
                    else
                        ThemeResourceManager.getThemedDrawable(mContext, com.ellevik.stockscreener.R.drawable.input_key_unclickable)
                }
            }

            fun getViewBackgroundColor(keyCode: Int): Int {
                return -1
            }

            override fun getViewTextColor(keyCode: Int): Int {
                return if (keyCode == 100001)
                    ThemeManager.getColor(mContext, R.color.input_key_label_color)
                else
                    -1
            }

            private fun isNumberOk(): Boolean = mTradeConfigInfoProvider?.isQuantityValidate() ?: false
        }

    /**
     * Background for key 100001 in TRADE mode, chosen among four drawables by two questions: are
     * both price and quantity valid (true or false variant), and is the side BUY (buy or sell
     * variant). For example, a valid price, an invalid quantity and side BUY give
     * lh_flash_buy_false.
     */
    private fun getTradeDrawableRes(keyCode: Int): Int {
        if (keyCode != 100001) {
            return -1
        }
        return if (mTradeConfigInfoProvider?.isPriceValidate() == true && mTradeConfigInfoProvider?.isQuantityValidate() == true) {
            //买入/卖出
            if (mTradeConfigInfoProvider?.getTradeSide() === TradeSide.BUY)
                ThemeResourceManager.getThemedDrawable(mContext, com.ellevik.stockscreener.R.drawable.lh_flash_buy_true)
            else
                ThemeResourceManager.getThemedDrawable(mContext, com.ellevik.stockscreener.R.drawable.lh_flash_sell_true)
        } else {
            if (mTradeConfigInfoProvider?.getTradeSide() === TradeSide.BUY)
                ThemeResourceManager.getThemedDrawable(mContext, com.ellevik.stockscreener.R.drawable.lh_flash_buy_false)
            else
                ThemeResourceManager.getThemedDrawable(mContext, com.ellevik.stockscreener.R.drawable.lh_flash_sell_false)
        }
    }

    private val tradeThemeManager: ButtonStyleProvider
        private get() = object : ButtonStyleProvider {
            override fun getViewBackgroundDrawableRes(keyCode: Int): Int {
                return getTradeDrawableRes(keyCode)
            }

            fun getViewBackgroundColor(keyCode: Int): Int {
                return -1
            }

            // Unlike the background, the text color depends on the keyboard type: on type 13 only
            // price validity counts, and on other types the provider's isTradeEnable decides. When
            // that check fails, the color is lh_color_assist_99A1AD.
            override fun getViewTextColor(keyCode: Int): Int {
                return if (keyCode != 100001) {
                    -1
                } else if (mKeyboardType == 13) {
                    if (mTradeConfigInfoProvider?.isPriceValidate() == true)
                        ThemeManager.getColor(mContext, R.color.input_key_label_color)
                    else
                        ThemeManager.getColor(mContext, R.color.lh_color_assist_99A1AD)
                } else {
                    if (mTradeConfigInfoProvider?.isTradeEnable() == true)
                        ThemeManager.getColor(mContext, R.color.input_key_label_color)
                    else
                        ThemeManager.getColor(mContext, R.color.lh_color_assist_99A1AD)
                }
            }
        }

    /**
     * The result is installed once per build by buildSoftKeyboard, so changing style here needs a
     * rebuild; the when covers every TYPE value.
     */
    private fun getThemeManager(): ButtonStyleProvider {
        return when (mType) {
            TYPE.TRADE -> tradeThemeManager
            TYPE.PAPER, TYPE.MODIFY -> paperThemeManager
        }
    }

    /**
     * Always returns false, so callers that return its result report the key as not consumed.
     */
    fun hideSoftKeyboard(): Boolean {
        mSoftkeyboard?.hideKeyboard()
        return false
    }

    /**
     * Only ACTION_DOWN is acted on; any other action returns false. Back hides the keyboard. Any
     * other key goes to mKeyboardEventListener, and its answer is returned; with no listener, the
     * keyboard is hidden and false is returned.
     */
    private fun handleOnKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        val uiState = event.action
        if (uiState == KeyEvent.ACTION_DOWN) {
            var handled = if (keyCode == KeyEvent.KEYCODE_BACK) hideSoftKeyboard() else false
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                handled = mKeyboardEventListener?.onNormalKeyEvent(keyCode, event) ?: hideSoftKeyboard()
            }
            return handled
        }
        return false
    }

    /*
     *构建键盘
     */
    fun buildSoftKeyboard(editTypeMap: Map<EditText, Int>, isBuildAgain: Boolean = false) {
        // Without isBuildAgain, a second call is ignored, so a changed field map only takes effect
        // with isBuildAgain set to true, which replaces the previous manager.
        if (mSoftkeyboard != null && !isBuildAgain) {
            return
        }
        val builder = KeyboardFocusManager.setContext(mContext)
        for ((key, value) in editTypeMap) {
            builder.addFocusItemWithType(key, value)
        }
        mSoftkeyboard = builder.build()
        if (mSoftkeyboard != null) {
            mSoftkeyboard!!.setThemeListener(getThemeManager())
            // Records the new type, so the style and label lookups that follow use it.
            mSoftkeyboard!!.setChangeListener { previous, current, view -> mKeyboardType = current }
            mSoftkeyboard!!.setStrListener(object : ImeTextProvider {
                override fun getImeiTextId(): Int {
                    if (mKeyboardType == 13) { //next
                        return com.ellevik.stockscreener.R.string.lh_next
                    } else { //买入/卖出
                        // Label for any type other than 13: the buy string when the side is BUY,
                        // and the sell string otherwise, including when no provider is set.
                        return if (TradeSide.BUY === mTradeConfigInfoProvider?.getTradeSide()) {
                            com.ellevik.stockscreener.R.string.lh_buy
                        } else {
                            com.ellevik.stockscreener.R.string.lh_sell
                        }
                    }
                }
            })
            mSoftkeyboard!!.setActionListener(object : ActionListener {
                override fun onHexinFocusChange(v: View?, hasFocus: Boolean) {
                    mOnFocusChangedListener?.onFocusChange(v, hasFocus)
                }

                override fun onHexinImeAction(implicitly: Int, edit: View) {
                    mKeyboardEventListener?.onImeKeyEvent(edit)
                }

                override fun onHexinKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                    return handleOnKeyEvent(keyCode, event)
                }

                override fun onHexinSpecialKey(keyCode: Int, v: View, data: IntArray?) {
                    mKeyboardEventListener?.onSpecialKeyEvent(v, keyCode, data)
                }
            })
        }
    }

    /**
     * Returns null until buildSoftKeyboard has produced a manager.
     */
    fun getSoftKeyBoard(): SoftKeyboardController? {
        if (mSoftkeyboard != null) {
            return mSoftkeyboard!!.keyboard
        }
        return null
    }

    /**
     * 键盘事件回调接口
     *
     */
    interface OnKeyboardEventListener {
        /**
         * 输入法返回按钮按下
         *
         * @param onEditView 对应的edittext
         */
        fun onImeKeyEvent(onEditView: View)

        /**
         * 一般按键事件
         *
         * @return true消费事件，应用底层不再响应；false不消费事件，应用底层接着响应
         */
        fun onNormalKeyEvent(keyCode: Int, event: KeyEvent): Boolean

        /**
         * 特殊按键事件
         */
        fun onSpecialKeyEvent(onEditView: View, keyCode: Int, data: IntArray?)
    }

    /**
     * 配置信息接口
     *
     */
    interface OnTradeConfigInfoProvider {
        //价格是否ok
        fun isPriceValidate(): Boolean

        //数量是否ok
        fun isQuantityValidate(): Boolean

        //交易买卖方向
        fun getTradeSide(): TradeSide

        //交易是否enable
        fun isTradeEnable(): Boolean
    }

    enum class TYPE {
        TRADE, PAPER, MODIFY
    }
}
