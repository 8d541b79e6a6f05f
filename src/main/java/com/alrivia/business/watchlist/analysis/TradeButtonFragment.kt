/*
 * Shows live and paper trading buttons that each post a click analytics event and then ask the
 * TradeAccountGateway registered as "TradeService" to open the matching trading flow. In the stock
 * simulator app type it creates no view at all.
 */
package com.alrivia.business.watchlist.analysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrivia.app.AppType
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.watchlist.R
import com.zenvivo.event_capture_api.event.Action
import unnamed.AppConfig4
import unnamed.ServiceLocator
import unnamed.TradeAccountGateway

class TradeButtonFragment : BaseFragment(R.layout.watchlist_analysis_trade_fragment) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning null leaves the fragment without a view, so onViewCreated is not called and no
        // listeners are set.
        if (AppConfig4.appType == AppType.STOCK_SIMULATOR) {
            return null
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_live_trading).setOnClickListener {
            // The event is posted first, then the gateway is looked up on each click rather than
            // held in a field.
            CbasPoster.post {
                eventId = "mob_watchdetail_pageBot_trade"
                action = Action.CLICK
            }
            ServiceLocator.get(TradeAccountGateway::class.java, "TradeService").gotoLiveTrading()
        }

        view.findViewById<View>(R.id.tv_paper_trading).setOnClickListener {
            CbasPoster.post {
                eventId = "mob_watchdetail_pageBot_paperTrade"
                action = Action.CLICK
            }
            ServiceLocator.get(TradeAccountGateway::class.java, "TradeService").gotoPaperTrading()
        }

    }
}
