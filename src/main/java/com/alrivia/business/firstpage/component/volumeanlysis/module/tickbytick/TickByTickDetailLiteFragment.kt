/*
 * Full-page lite tick-by-tick screen registered under FRAME_ID. onCreate reads the Stock argument
 * and creates the view model for it, and onViewCreated wires up the back button.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.tickbytick

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.idea.Stock
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.BackAction

@SupportPage(cbasId = "", frameId = TickByTickDetailLiteFragment.FRAME_ID, stackLevel = 60)
class TickByTickDetailLiteFragment :
    BaseFragment(R.layout.layout_tick_by_tick_detail_page_fragment) {

    companion object {

        const val TAG = "TickByTickDetailPageFragment"
        const val EXTRA_STOCK = "stock"
        const val FRAME_ID = 2389

    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // requireArguments throws if the fragment was started without an arguments bundle; a
        // bundle that lacks the stock reaches the null branch instead.
        val stock: Stock? = requireArguments().getParcelable(EXTRA_STOCK)
        if (stock == null) {
            val message = "stock is null."
            getDefaultLogger().e(TAG, message, IllegalArgumentException(message))
            // Without a stock the view model is never created, but the fragment still goes on to
            // create its view.
            return
        }
        TickByTickViewModel.create(this, stock, true)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        view.findViewById<ImageView>(com.alrivia.business.R.id.iv_back).setOnClickListener {
            // Back navigation goes through the middleware action rather than through the fragment
            // manager.
            MiddlewareProxy.executorAction(BackAction(0))
        }
    }
}
