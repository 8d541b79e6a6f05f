/*
 * Bottom sheet with add-follow, edit-watchlist and cancel actions. Each action click posts a
 * CbasPoster click event with its own eventId, dismisses the sheet and then opens the target page;
 * cancel only dismisses.
 */
package com.alrivia.business.watchlist.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.util.StrategyUtil
import com.zenvivo.event_capture_api.event.Action
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class FollowingActionDialog : BaseActionDialog() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.following_dialog_action, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An exception while finding views or setting listeners is logged under TAG instead of
        // crashing, and any buttons not yet wired keep no listener.
        try {
            view.findViewById<View>(R.id.tv_add_list).setOnClickListener {
                CbasPoster.post {
                    this.eventId = "mob_watch_Following_addfollow"
                    this.action = Action.CLICK
                }
                // dismissAllowingStateLoss does not throw if the fragment's state has already been
                // saved.
                dismissAllowingStateLoss()
                StrategyUtil.jumpToAddStrategyPage()
            }
            view.findViewById<View>(R.id.tv_edit_watchlist).setOnClickListener {
                CbasPoster.post {
                    this.eventId = "mob_watch_Following_EditList"
                    this.action = Action.CLICK
                }
                dismissAllowingStateLoss()
                ServiceLocator.getService(WebHostBridge::class.java).editWatchList()
            }
            view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            Logger18.ofDefault().d(TAG, "initView crash.", e)
        }
    }
}
