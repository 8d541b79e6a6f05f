/*
 * Shows a toolbar whose title comes from the followings or watchlist string resource, chosen by
 * the module bean passed under the "extra:module" argument. Tapping the more view logs the bean,
 * posts a click event and opens the matching action dialog. One isFollowingPage flag, computed
 * once in onViewCreated, drives both the title and the click branch.
 */
package com.alrivia.business.watchlist.group

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.dialog.FollowingActionDialog
import com.alrivia.business.watchlist.dialog.WatchListActionDialog
import com.alrivia.business.watchlist.enums.WatchListModule
import com.alrivia.business.watchlist.group.bean.WatchListModuleBean
import com.zenvivo.event_capture_api.event.Action

class WatchListActionFragment : BaseFragment(R.layout.watchlist_fragment_mywatchlist_toolbar) {
    companion object {
        const val TAG = "WatchListActionFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val module = arguments?.getParcelable<WatchListModuleBean>("extra:module")
        // Anything other than the watchlist action bar counts as the followings page, including a
        // missing argument: a null module gives null != MY_WATCHLIST_ACTION_BAR, so the flag is
        // true.
        val isFollowingPage = module?.module != WatchListModule.MY_WATCHLIST_ACTION_BAR
        view.findViewById<TextView>(R.id.tv_title).setText(if (isFollowingPage) view.context.getString(R.string.alrivia_watchlist_myfollowings)
        else view.context.getString(R.string.alrivia_watchlist_mywatchlist))
        // The listener captures module and the flag, so clicks use the values read when the view
        // was created.
        view.findViewById<View>(R.id.more).setOnClickListener {
            defaultLogger.d(TAG, module.toString())
            if (isFollowingPage) {
                CbasPoster.post {
                    eventId = "mob_watch_Following_More"
                    action = Action.CLICK
                }
                FollowingActionDialog().show(childFragmentManager, null)
            } else {
                CbasPoster.post {
                    eventId = "mob_watch_Watchlists_More"
                    action = Action.CLICK
                }
                WatchListActionDialog().show(childFragmentManager, null)
            }
        }
    }

}
