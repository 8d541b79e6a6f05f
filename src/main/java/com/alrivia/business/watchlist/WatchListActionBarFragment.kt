/*
 * Builds the top action bar for the watchlist screen. It inflates a layout, connects its three
 * icons to actions, and moves the bar down below the status bar. The expand icon posts a click
 * event and then asks the WebHostBridge service to edit the watch list. The settings and search
 * icons navigate through the middleware. Subclasses can change only the layout by overriding
 * onCreateView, because onViewCreated looks up views by id, so any replacement layout must still
 * contain all four ids.
 */
package com.alrivia.business.watchlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.common.fragment.BaseFragment
import com.evtanix.middleware.MiddlewareProxy
import com.zenvivo.event_capture_api.event.Action
import unnamed.GotoFrameAction
import unnamed.ScreenUtils
import unnamed.ServiceLocator5
import unnamed.WebHostBridge

open class WatchListActionBarFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.watchlist_fragment_actionbar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val expendIcon = view.findViewById<ImageView>(R.id.iv_watchlist_expend)
        val settingIcon = view.findViewById<ImageView>(R.id.iv_watchlist_setting)
        val searchIcon = view.findViewById<ImageView>(R.id.iv_watchlist_search)

        expendIcon.setOnClickListener {
            // The event is posted before the bridge call, so it is recorded even if the edit
            // request fails.
            CbasPoster.post {
                eventId = "mob_watch_NewpageTop_angle"
                action = Action.CLICK
            }
            ServiceLocator5.instance.getService(WebHostBridge::class.java).editWatchList()
        }
        settingIcon.setOnClickListener {
            MiddlewareProxy.executorAction(GotoFrameAction(1, 12030))
        }

        searchIcon.setOnClickListener {
            naviToSearch()
        }

        // Sets the top margin to the status bar height, then reassigns layoutParams so the view
        // applies the changed margin. The cast requires the bar's parent to supply
        // MarginLayoutParams.
        val actionbar = view.findViewById<View>(R.id.rl_actionbar)
        val aLayoutParam = actionbar.layoutParams as ViewGroup.MarginLayoutParams
        aLayoutParam.topMargin = ScreenUtils.getStatusBarHeight2(context, activity)
        actionbar.layoutParams = aLayoutParam
    }
}
