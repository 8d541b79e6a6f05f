/*
 * Hosts a trade fragment container that can be pointed at a chosen tab. parseRuntimeParam reads a
 * TradeEnity into index and innerIndex and clears hasParseParams. The next
 * onComponentContainerForeground forwards those values once to LhTradeHomeFragment.changePageIndex
 * and sets the flag back. Background, foreground and remove events are passed on to the wrapper.
 */
package com.alrivia.business.pages

import android.content.Context
import android.util.AttributeSet
import com.alrivia.business.common.enity.TradeEnity
import com.alrivia.business.trade.page.LhTradeHomeFragment
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.evtanix.android.ui.framework.fragment.FragmentContainerComponent
import com.evtanix.app.event.param.EQParam
import com.ellevik.stockscreener.R
import unnamed.EnvironmentUtil
import unnamed.TitleStruct

class LhTradeAndWeituoPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseLinearComponentContainer(context, attrs) {

    private var index: Int = 0
    private var innerIndex: Int = 0

    /**
     * Looked up on first access, so the layout must be inflated before any lifecycle callback
     * touches it.
     */
    private val wrapper: FragmentContainerComponent by lazy {
        findViewById(R.id.fragment_trade_wrapper)
    }

    /**
     * Starts true, so going to the foreground does nothing until a parameter arrives.
     */
    private var hasParseParams = true

    override fun getTitleStruct(): TitleStruct {
        val titleStruct = TitleStruct()
        titleStruct.isShowTitle = false
        return titleStruct
    }

    override fun getBottomVisiable(): Boolean {
        return true
    }

    override fun onComponentContainerBackground() {
        super.onComponentContainerBackground()
        wrapper.onBackground()
    }

    override fun onComponentContainerForeground() {
        super.onComponentContainerForeground()
        wrapper.onForeground()

        // The cast below requires the wrapper to hold a LhTradeHomeFragment; any other fragment
        // makes it throw.
        if(!hasParseParams){
            hasParseParams = !hasParseParams
            (wrapper.fragment as LhTradeHomeFragment).changePageIndex(index, innerIndex)
        }
    }

    override fun onComponentContainerRemove() {
        super.onComponentContainerRemove()
        wrapper.onRemove()
    }

    override fun parseRuntimeParam(eqParam: EQParam?) {
        if (eqParam?.value is TradeEnity) {
            hasParseParams = false
            val value:TradeEnity = eqParam.value as TradeEnity
            // Any type other than TRADE_TYPE_LIVE maps to 1. For example, trade_type_paper with
            // index 2 gives index 1 and innerIndex 2, and in a test environment index is forced to
            // 0.
            index = if(value.type == TRADE_TYPE_LIVE) 0 else 1
            if(EnvironmentUtil.isTestEnvironment()){
                index = 0
            }
            innerIndex = value.index
        }
    }

    companion object {
        const val TRADE_TYPE_LIVE = "trade_type_live" //真实交易页面
        const val TRADE_TYPE_PAPER = "trade_type_paper" //模拟交易页面
    }
}
