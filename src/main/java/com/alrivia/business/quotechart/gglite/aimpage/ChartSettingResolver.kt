/*
 * Shows a swipeable side panel over the current page. gotoAimPage inflates the given layout into a
 * ShadowConsumer, wraps the current page's fragment view, attaches the consumer and opens or
 * closes it on the UI thread. The object listens to its own consumer: onSwipeOpened registers it
 * for back keys, and onSwipeClosed detaches and clears the consumer and unregisters all back
 * listeners. The consumer is reused until it closes, so a new layout takes effect only after a
 * close.
 */
package com.alrivia.business.quotechart.gglite.aimpage

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.billy.android.swipe.SmartSwipeWrapper
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo
import unnamed.KeyEventManager
import unnamed.LogUtil2
import unnamed.ShadowConsumer
import unnamed.SmartSwipeHelper
import unnamed.SwipeConsumer
import unnamed.SwipeListener
import unnamed.ThreadUtils2

object ChartSettingResolver : SwipeListener, AimPageResolver, KeyEventManager.OnKeyDownBackListener {
    const val TAG = "ChartSettingSwipeListener"
    private var wrapper: SmartSwipeWrapper? = null
    private var consumer: ShadowConsumer? = null
    /**
     * Does nothing while a consumer exists; otherwise layoutId must be non-null, and width becomes
     * the panel's pixel width at full parent height.
     */
    private fun genConsumer(context: Context, layoutId: Int?, width: Int) {
        if (consumer != null) return
        val wrapper =
            View.inflate(context, layoutId!!, null).also {
                it.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
            }.let {
                SmartSwipeHelper.wrapView(it)
            }

        consumer = ShadowConsumer().also {
            it.setSwipeWrapper(wrapper)
        }
        // 0x88000000 exceeds Int.MAX_VALUE, so Kotlin types the literal as Long; toInt keeps the
        // same 32 bits as the color.
        consumer?.shadowColor = 0x88000000.toInt()
        consumer?.shadowWidth = SmartSwipeHelper.dipToPx(20, context)
        consumer?.addListener(this)?.getConsumer(ShadowConsumer::class.java)
    }

    /**
     * Re-wraps the current page's fragment view on every call; wrapper stays null when that page
     * has no view, which makes gotoAimPage return early.
     */
    private fun genWrapper() {
        var currentPage = MiddlewareProxy.getCurrentPage()
        var targetView = currentPage?.fragment?.view
        wrapper = null
        if (targetView != null) {
            wrapper = SmartSwipeHelper.wrapView(targetView)
        }
    }

    override fun gotoAimPage(
        context: Context,
        jumpType: String,
        extra: String?,
        layoutId: Int?,
        width: Int?,
        stockInfo: EQBasicStockInfo?,
        isOpen: Boolean
    ) {
        // width must be non-null on every call, because the !! runs before genConsumer checks for
        // an existing consumer.
        genConsumer(context, layoutId, width!!)
        genWrapper()
        val target = wrapper ?: return
        // The contains check keeps the consumer from being added twice to the same wrapper.
        if (!target.allConsumers.contains(consumer)) target.addConsumer(consumer)
        consumer ?: return
        if (consumer!!.isOpened) return
        if (isOpen) {
            ThreadUtils2.runOnUiThread { consumer?.open() }
        } else {
            ThreadUtils2.runOnUiThread { consumer?.close() }
        }
    }

    override fun onSwipeStart(wrapper: SmartSwipeWrapper?, swipeConsumer: SwipeConsumer?, direction: Int) {
        LogUtil2.debug(TAG, "onSwipeStart")
    }

    override fun onSwipeProcess(
        wrapper: SmartSwipeWrapper?,
        swipeConsumer: SwipeConsumer?,
        direction: Int,
        settling: Boolean,
        progress: Float,
    ) {
        LogUtil2.debug(TAG, "onSwipeProcess")
    }

    override fun onSwipeClosed(wrapper: SmartSwipeWrapper?, swipeConsumer: SwipeConsumer?, direction: Int) {
        // Clearing consumer makes the next gotoAimPage inflate a fresh panel; unregisterAll drops
        // every listener registered with KeyEventManager, not only this one.
        wrapper?.removeConsumer(swipeConsumer)
        consumer = null
        KeyEventManager.getInstance().unregisterAll()
    }

    override fun onSwipeOpened(wrapper: SmartSwipeWrapper?, swipeConsumer: SwipeConsumer?, direction: Int) {
        LogUtil2.debug(TAG, "onSwipeOpened")
        // Registered only once the panel is open, so onKeyDownBack is reached only after an open.
        KeyEventManager.getInstance().register(this)

    }

    fun onDismissView() {
        consumer ?: return
        consumer!!.dismiss()
    }

    override fun onSwipeStateChanged(
        wrapper: SmartSwipeWrapper?,
        swipeConsumer: SwipeConsumer?,
        state: Int,
        direction: Int,
        progress: Float,
    ) {
        LogUtil2.debug(TAG, "onSwipeStateChanged")
    }

    override fun onSwipeRelease(
        wrapper: SmartSwipeWrapper?,
        swipeConsumer: SwipeConsumer?,
        direction: Int,
        progress: Float,
        xVelocity: Float,
        yVelocity: Float,
    ) {
        LogUtil2.debug(TAG, "onSwipeRelease")
    }

    override fun onConsumerAttachedToWrapper(wrapper: SmartSwipeWrapper?, swipeConsumer: SwipeConsumer?) {
        LogUtil2.debug(TAG, "onConsumerAttachedToWrapper")
    }

    override fun onConsumerDetachedFromWrapper(wrapper: SmartSwipeWrapper?, swipeConsumer: SwipeConsumer?) {
        // Asks the page's fragment view to lay out again after the consumer leaves its wrapper.
        var fragmentView = MiddlewareProxy.getCurrentPage().fragmentView
        fragmentView?.requestLayout()
        LogUtil2.debug(TAG, "onConsumerDetachedFromWrapper")
    }

    override fun onKeyDownBack(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Closes an open consumer through closeOnBack on the UI thread, while every back key
            // is reported as handled.
            consumer?.takeIf { it.isOpened }?.let {
                ThreadUtils2.runOnUiThread {
                    consumer?.closeOnBack()
                }
            }
            return true
        }
        return false
    }
}
