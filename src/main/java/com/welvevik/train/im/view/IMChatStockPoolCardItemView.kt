/*
 * Renders a chat message that carries a stock-pool card: a title plus up to three stock rows taken
 * from the card's stock list. Each bind removes the old rows and inflates new ones, so a recycled
 * view does not show stale stocks. Tapping the card logs an event and opens its URL, and a long
 * press shows the popup only for sent messages.
 */
package com.welvevik.train.im.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.welvevik.services.AppUtilProvider
import com.welvevik.train.im.model.ExtCardInfo
import com.welvevik.train.im.model.IMMessage
import com.welvevik.util.Log
import com.welvevik.util.onUmsEvent

import unnamed.LayoutIds5
import unnamed.ViewIds6

/**
 * 股票池
 */
class IMChatStockPoolCardItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseIMChatItemView(context, attrs), View.OnClickListener, View.OnLongClickListener {

    private val TAG = "IMChatStockPoolCardItemView"
    private lateinit var mTvTitle: TextView
    private lateinit var llStockPool: LinearLayout

    private var cardInfo: ExtCardInfo? = null
    private var imMessage: IMMessage? = null

    override fun onClick(v: View) {
        if (v === mContentContainer) {
            cardInfo?.run {
                imMessage?.run {
                    val umsId = String.format("sns_X_chat_%s.card.stockpool.click", gid)
                    context.onUmsEvent(umsId)
                }
                AppUtilProvider.goBrowser("", cardUrl)
            } ?: Log.e(TAG, "cardInfo is null")
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mTvTitle = findViewById(ViewIds6.tv_title)
        llStockPool = findViewById(ViewIds6.ll_stock_pool)

        mContentContainer.setOnClickListener(this)
        mContentContainer.setOnLongClickListener(this)
    }

    override fun onLongClick(v: View): Boolean {
        if (v === mContentContainer) {
            if (isSendMsg()) {
                showPopupWindow(v)
                return true
            }
        }
        return false
    }

    /**
     * The card is parsed again from the message on each bind and stored for the click handler.
     */
    override fun setDataAndUpdateUI(message: IMMessage, position: Int) {
        super.setDataAndUpdateUI(message, position)
        this@IMChatStockPoolCardItemView.imMessage = message
        cardInfo = message.extCardInfo()
        mTvTitle.text = cardInfo?.title ?: ""
        // When stockList is null this block is skipped, and llStockPool keeps whatever rows it
        // already holds.
        cardInfo?.stockList?.run {
            llStockPool.removeAllViews()
            val inflater: LayoutInflater = LayoutInflater.from(context)
            var count = 0
            // Because forEach is inline, the return leaves setDataAndUpdateUI itself, not only the
            // lambda. With five stocks, rows 0, 1 and 2 are added and the fourth stock ends the
            // bind.
            forEach {
                // at most three stocks are shown
                if (count > 2) return
                // Rows are inflated without a parent and cast to CardStockItemView, so the item
                // layout's root must be that class.
                var view = inflater.inflate(LayoutIds5.tg_view_im_chat_stock_pool_item, null, false) as CardStockItemView
                view.setUIData(it, count)
                llStockPool.addView(view)
                count++
            }
        }

    }
}
