/*
 * Bottom sheet with add-watchlist, edit-watchlist and cancel actions. Action clicks post a
 * CbasPoster click event, dismiss the sheet, then call WatchListApi, looked up from
 * ServiceLocator3 by the "WatchlistService" name, or WebHostBridge. Editing is skipped when the
 * watchlist service reports isUserInfoTemp, though the event is still posted and the sheet still
 * dismissed.
 */
package com.alrivia.business.watchlist.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.watchlist.R
import com.zenvivo.event_capture_api.event.Action
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.ServiceLocator3
import unnamed.WatchListApi
import unnamed.WebHostBridge

class WatchListActionDialog : BaseActionDialog() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.watchlist_dialog_action, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            view.findViewById<View>(R.id.tv_add_list).setOnClickListener {
                CbasPoster.post {
                    this.eventId = "mob_watch_morefunction_addList"
                    this.action = Action.CLICK
                }
                dismissAllowingStateLoss()
                // The service is looked up by name on every click rather than kept in a field.
                ServiceLocator3.getService<WatchListApi>(WatchListApi::class.java, "WatchlistService")
                    .showNewWatchlistDialog()
            }
            view.findViewById<View>(R.id.tv_edit_watchlist).setOnClickListener {
                CbasPoster.post {
                    this.eventId = "mob_watch_morefunction_EditList"
                    this.action = Action.CLICK
                }
                dismissAllowingStateLoss()
                // The check runs after the event and the dismissal, so a temporary user sees the
                // sheet close with no editor opened.
                if (ServiceLocator3.getService<WatchListApi>(WatchListApi::class.java, "WatchlistService")
                        .isUserInfoTemp()
                ) {
                    return@setOnClickListener
                }
                ServiceLocator.getService(WebHostBridge::class.java).editWatchList()
            }
            view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            // Failures during listener setup are logged at debug level under the shared TAG and
            // then swallowed.
            Logger18.ofDefault().d(TAG, "initView crash.", e)
        }
    }
}
