/*
 * Abstract LinearLayout base for quote-page components: it supplies empty defaults for the
 * view-side hooks that subclasses override as needed. The presenter pushes its reference in
 * through setPresenter, and the view then reads its component id and params and posts UI-thread
 * work through that presenter. Scrollable subclasses return true from needScroll, and on each
 * touch-down the view then asks its parent not to intercept the rest of the gesture.
 */
package com.alrivia.business.firstpage.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI
import com.alrivia.business.firstpage.IQuotePresenter
import com.alrivia.business.firstpage.IQuoteView
import com.alrivia.business.firstpage.QuotesConfigEntity
import com.alrivia.business.firstpage.manager.QuoteComponentRequestManagerInterface
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.evtanix.app.event.param.EQParam
import com.landevex.skinwidget.base.SkinLinearLayout
import org.json.JSONObject

/**
 * 行情首页item的view基类,已实现基础方法
 * 其他view都需要继承，滑动方法也需要继承
 */
abstract class QuoteComponentBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SkinLinearLayout(context, attrs), IQuoteView {

    /**
     * Set by the presenter before initComponent runs. Until then getComponentId returns an empty
     * string, getParams returns null and runOnUIThread drops the runnable.
     */
    private var presenter: IQuotePresenter? = null
    var requestManager: QuoteComponentRequestManagerInterface? = null
    var isOnForeground = false

    fun getPresenter(): IQuotePresenter? {
        return presenter
    }

    fun setPresenter(presenter: IQuotePresenter?) {
        this.presenter = presenter
    }

    override fun getComponentId(): String = presenter?.getComponentId() ?: ""

    override fun initComponent(
        requestManager: QuoteComponentRequestManagerInterface?,
        entity: QuotesConfigEntity?
    ) {
        // The entity is ignored here; subclasses that need the config override this method.
        this.requestManager = requestManager
    }

    /**
     * Returning null means the presenter passes a null request to registerClient when the
     * component comes to the foreground.
     */
    override fun buildRequest(): AbstractH5TcpClientI? {
        return null
    }

    override fun parseRuntimeParam(param: EQParam?) {
    }

    override fun dispatchViewModel(list: List<ViewModel>?) {
    }

    open fun getAiMeContext(): AiMeContext? {
        return null
    }

    open fun onBackground() {

    }

    open fun getParams(): JSONObject? {
        return presenter?.params
    }

    open fun onForeground() {

    }

    /**
     * 是否需要监听scroll
     * 子类视情况使用
     */
    open fun needScroll() : Boolean {
        // Default false leaves the parent free to intercept touches, for example to scroll the
        // page.
        return false
    }

    /**
     * @see androidx.recyclerview.widget.RecyclerView.OnScrollListener.onScrollStateChanged
     */
    open fun onParentScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

    }

    override fun onRemove() {

    }

    fun runOnUIThread(runner: Runnable) {
        presenter?.runOnUIThread(runner)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The disallow flag lasts until the gesture ends, so setting it once on ACTION_DOWN covers
        // the whole gesture, including the moves that would start a parent scroll.
        if (ev.action == MotionEvent.ACTION_DOWN && needScroll()) {
            // 阻止父控件拦截touch事件
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Parameters for the vlayout VirtualLayoutManager that places this item: full width, with
     * height wrapping the content.
     */
    override fun getComponentLayoutParams(): VirtualLayoutManager.LayoutParams {
        return VirtualLayoutManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
