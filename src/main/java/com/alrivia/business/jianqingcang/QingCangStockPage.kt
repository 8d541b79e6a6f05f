/*
 * Sets up the cleared-position stock page for one market on top of CommonQingCangStocksPage. It
 * supplies HSQingCangStocksPresenter as the presenter and calls setRzrq(false) on the list. It
 * retags the inflated bottom bar so that feedback taps report this page's own type and id. It also
 * leaves out the title-bar right view and the more-info dialog.
 */
package com.alrivia.business.jianqingcang

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.alrivia.business.jianqingcang.mingxi.QingCangMoreBottomBar
import com.alrivia.business.jianqingcang.pages.CommonQingCangStocksPage
import com.alrivia.business.jianqingcang.presenters.CommonQingCangStocksPresenter
import com.alrivia.business.jianqingcang.presenters.HSQingCangStocksPresenter
import com.ellevik.stockscreener.R

class QingCangStockPage : CommonQingCangStocksPage {
    constructor(context: Context?, AttributeSet: AttributeSet?) : super(context, AttributeSet)

    override fun getQingCangStocksPresenter(commonQingCangStocksPage: CommonQingCangStocksPage): CommonQingCangStocksPresenter {
        // The passed page is ignored, so the presenter is always bound to this instance.
        return HSQingCangStocksPresenter(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after super.onFinishInflate so the child exists. The view behind R.id.rl_feedback
        // must be a QingCangMoreBottomBar, or the cast throws. Writing type and cbasId here
        // replaces the bar's position-detail defaults that FeedbackUtils.goToFeedBackHelp
        // receives.
        val bottomBar = findViewById(R.id.rl_feedback) as QingCangMoreBottomBar
        bottomBar.type = "closed_position"
        bottomBar.cbasId = "mob_noPosition_down_customersupport"


    }

    override fun setRecyclerViewType() {
        mQingCangMultiTypeRecyclerView?.setRzrq(false)
    }

    override fun createTitleBarRightView(): View? {
        // Returning null gives the title bar no right-side view.
        return null
    }

    override fun showMoreInfoDialog() {
    }


}
