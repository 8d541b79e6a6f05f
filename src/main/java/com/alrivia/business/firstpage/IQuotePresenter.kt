/*
 * Extends the quote component with a type, a view, parameters, foreground and background hooks,
 * UI-thread posting and parent scroll events.
 */
package com.alrivia.business.firstpage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject

/**
 * 行情组件-控制器
 */
interface IQuotePresenter : IQuoteComponent {
    val componentType: QuoteComponentEnum
    fun getComponentView(): View?
    val params: JSONObject?
    fun onComponentForeground(): Boolean
    fun onComponentBackground(): Boolean
    fun runOnUIThread(action: Runnable)
    fun onParentScrollStateChanged(lastView: RecyclerView, newState: Int)
}
