/*
 * Shows one watchlist option as a draggable row that a drag component reads through the Draggable
 * methods. The row keeps its bound OptionBean, a move state, an order value and a cached screen
 * position. Move-state changes go to an optional listener, and starting a drag reports an event
 * carrying the option's code.
 */
package com.alrivia.business.watchlists.setting.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.alrivia.business.watchlists.setting.bean.OptionBean
import com.alrivia.sdk.component.drag.MoveViewType
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.skinwidget.base.SkinRelativeLayout
import unnamed.Draggable
import unnamed.EventReporterBuilder

class NormalOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinRelativeLayout(context, attrs), Draggable<OptionBean?> {
    var moveType: MoveViewType = MoveViewType.None
    /**
     * Filled once, after the first layout pass through post; reads before that return zeros.
     */
    val location = IntArray(2)
    var listener: NormalOptionViewListener? = null
    var mData: OptionBean? = null
    /**
     * Stays -1 unless a caller assigns it; order() returns it as it is.
     */
    var order = -1

    interface NormalOptionViewListener {
        fun onMoveViewTypeChange()
    }

    fun onEnter() {

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.post {
            this@NormalOptionView.getLocationOnScreen(location)
        }

    }

    override fun getLocationOnScreen(): IntArray {
        return location
    }

    override fun getMoveViewType(): MoveViewType {
        return moveType
    }

    override fun setMoveViewType(type: MoveViewType) {
        this.moveType = type
    }

    override fun onMoveViewTypeChange() {
        listener?.onMoveViewTypeChange()
    }

    /**
     * A missing bean or code is reported as the text "null", because Kotlin's toString on null
     * gives that.
     */
    override fun onStartDrag() {
        EventReporterBuilder.newBuilder().eventId("lhsa_mob_watchEdt_focus_move")
            .pageId(MiddlewareProxy.getCurrentPageId().toString())
            .actionType(0)
            .param(
                "symbol", mData?.data?.code.toString())
            .report()
    }

    override fun order(): Int {
        return order
    }

    override fun setData(data: OptionBean?) {
        mData = data
    }

    override fun isSameData(option: OptionBean?): Boolean {
        if (option == null || option.data == null) {
            return false
        }
        // Stricter than OptionBean.equals: code, quoteCode and market must all match, whatever the
        // type.
        return TextUtils.equals(mData?.data?.code, option.data?.code) &&
                TextUtils.equals(mData?.data?.quoteCode, option.data?.quoteCode) &&
                TextUtils.equals(mData?.data?.market, option.data?.market)
    }

    override fun getData(): OptionBean? {
       return mData
    }
}
