/*
 * Renders a chat message that carries a single-stock card and handles taps on it.
 * setDataAndUpdateUI parses the message's extended card info and fills the title, current price,
 * event date, follow income and remark. It keeps the parsed card and the message in fields so that
 * onClick can log an event keyed by the message's gid and open either the card URL or the stock
 * quote. A long press on the content area opens the popup only for messages this side sent.
 */
package com.welvevik.train.im.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.evtanix.android.component.hangqing.DigitalTextView
import com.welvevik.services.AppUtilProvider
import com.welvevik.train.im.model.ExtCardInfo
import com.welvevik.train.im.model.IMMessage
import unnamed.DateUtil2 as DateUtil
import com.welvevik.train.utils.StringUtils
import com.welvevik.util.Log
import com.welvevik.util.onUmsEvent

import unnamed.ColorRes2
import unnamed.ViewIds6

import java.util.Locale

class IMChatSingleStockCardItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseIMChatItemView(context, attrs), View.OnClickListener, View.OnLongClickListener {

    private val TAG = "IMChatSingleStockCardItemView"

    private lateinit var mTvTitle: TextView
    private lateinit var mCurPrice: DigitalTextView
    private lateinit var mEventTime: DigitalTextView
    private lateinit var mFollowIncome: TextView
    private lateinit var mBeizhu: TextView

    private var cardInfo: ExtCardInfo? = null
    private var imMessage: IMMessage? = null

    /**
     * A tap on the content container opens cardUrl in the browser, and a tap on the title opens
     * the stock quote; each logs an event only if a message is bound. A body tap before any bind
     * just logs an error.
     */
    override fun onClick(v: View) {
        if (v === mContentContainer) {
            cardInfo?.run {
                imMessage?.run {
                    val umsId = String.format("sns_X_chat_%s.card.stock.click", gid)
                    context.onUmsEvent(umsId)
                }
                AppUtilProvider.goBrowser("", cardUrl)
            } ?: Log.e(TAG, "cardInfo is null")
        } else if (v === mTvTitle) {
            cardInfo?.run {
                imMessage?.run {
                    val umsId = String.format("sns_X_chat_%s.card.stockhq.click", gid)
                    context.onUmsEvent(umsId)
                }
                AppUtilProvider.goStock(stockName, stockCode, marketId.toString())
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mTvTitle = findViewById(ViewIds6.tv_title)
        mCurPrice = findViewById(ViewIds6.cur_price)
        mEventTime = findViewById(ViewIds6.event_time)
        mFollowIncome = findViewById(ViewIds6.follow_earn)
        mBeizhu = findViewById(ViewIds6.tv_beizhu)

        mTvTitle.setOnClickListener(this)
        mContentContainer.setOnClickListener(this)
        mContentContainer.setOnLongClickListener(this)
    }

    /**
     * The long press is consumed only when the popup is shown; otherwise it passes on to other
     * handlers.
     */
    override fun onLongClick(v: View): Boolean {
        if (v === mContentContainer) {
            if (isSendMsg()) {
                showPopupWindow(v)
                return true
            }
        }
        return false
    }

    override fun setDataAndUpdateUI(message: IMMessage, position: Int) {
        super.setDataAndUpdateUI(message, position)
        this@IMChatSingleStockCardItemView.imMessage = message
        cardInfo = message.extCardInfo()
        cardInfo?.run {

            // The stock name inside the title is coloured blue; a null result becomes an empty
            // title.
            val spannableString = StringUtils.setTextPartColor(title, stockName, resources.getColor(ColorRes2.tg_blue_4691EE))
            mTvTitle.text = spannableString ?: ""
            // Unlike the income, this format uses the default locale, so the decimal separator can
            // vary by device; unparseable prices show "--".
            val curPrice = price.toFloatOrNull()?.run {
                String.format("%.2f", price.toFloat())
            } ?: "--"
            mCurPrice.text = curPrice
            // time must be a whole number and is multiplied by 1000 before being formatted as
            // year.month.day; anything else shows "--".
            mEventTime.text = time.toLongOrNull()?.run {
                DateUtil.getDateTime("yyyy.MM.dd", this * 1000)
            } ?: "--"

            // Uses the same scaling and sign-based colouring as the stock-pool rows: "-0.0345"
            // becomes "-3.45%" in green.
            var income = followIncome.toFloatOrNull()?.run {
                String.format(Locale.US, "%.2f", followIncome.toFloat() * 100)
            } ?: "0.00"
            var color: Int
            when {
                income == "0.00" -> {
                    color = ColorRes2.tg_black_323232
                }
                income.startsWith("-") -> {
                    color = ColorRes2.tg_green_07c160
                }
                else -> {
                    color = ColorRes2.tg_orange_fa5128
                }
            }
            mFollowIncome.text = "$income%"
            mFollowIncome.setTextColor(resources.getColor(color))

            // A null or empty remark shows a placeholder text.
            mBeizhu.text = if (desc.isNullOrEmpty()) {
                "暂无备注"
            } else {
                desc
            }

        }

    }
}
