/*
 * Embeds the lite tick-by-tick fragment in the pro quote screen. onCreate creates a
 * TickByTickViewModel for this fragment from the stock held by the shared curve view model,
 * without keeping the result, and logs any failure instead of crashing. onViewCreated redirects
 * the child's "view all" link to the pro container's Ticks tab. The child also checks for this
 * parent type to choose its click-report event.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.tickbytick

import android.os.Bundle
import android.view.View
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.QuoteProContainer
import com.global.oem.curve.tab.TabBean
import com.ellevik.stockscreener.R

class TickByTickProFragment : BaseFragment(R.layout.layout_tick_by_tick_pro_fragment) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 以当前行情的股票创建 TickByTickViewModel，失败时只记录日志
        runCatching {
            val curveViewModel = CurveViewModel.sharedOf(this)
            val stock = Stock.ofWithText(
                curveViewModel.marketCode ?: "", curveViewModel.stockCode ?: "",
                Text.of(curveViewModel.stockName ?: "")
            )
            TickByTickViewModel.create(this, stock)
        }.onFailure {
            defaultLogger.e(TAG, "getCurveViewModel error.", it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast means that a missing or differently typed child gets no callback and keeps
        // its default navigation.
        val litFragment = childFragmentManager.findFragmentById(R.id.tick_by_tick_fragment) as? TickByTickLiteFragment
        litFragment?.setViewAllClick {
            QuoteProContainer.openTab(this, TabBean.TabName.Ticks)
        }
    }

    companion object {
        private const val TAG = "TickByTickProFragment"
    }

}
