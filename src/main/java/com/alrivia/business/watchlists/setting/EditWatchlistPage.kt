/*
 * A themed page for editing one watchlist group. It shows a header with a back button and reports
 * a view event whenever it comes to the foreground. When it receives runtime parameters, it reads
 * a group id and passes that id and the group's items from WatchListManager to the inflated
 * SelfcodeSetting view. Inflation must finish before parseRuntimeParam, or no data reaches the
 * view.
 */
package com.alrivia.business.watchlists.setting

import android.content.Context
import android.util.AttributeSet

import com.alrivia.business.R
import com.alrivia.business.watchlist.WatchListManager
import com.evtanix.android.component.SelfcodeSetting
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy

import unnamed.EventReporterBuilder
import unnamed.Logger18
import unnamed.ThemeResourceManager
import unnamed.TitleStruct

class EditWatchlistPage @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    BaseLinearComponentContainer(context, attributeSet) {
    /**
     * Set in onFinishInflate and null until then; while it is null, the safe call in
     * parseRuntimeParam skips loading.
     */
    private var editView: SelfcodeSetting? = null
    /**
     * Starts empty and keeps its previous value when the runtime extra cannot be read as a String.
     */
    var groupId: String = ""

    override fun getBgColor(): Int {
        return ThemeResourceManager.getThemedColor(context, R.color.hx_color_foreground_layer1)
    }

    override fun getTitleStruct(): TitleStruct {
        return TitleStruct().apply {
            setBackVisible(true)
            setTitleVisible(true)
            val title = resources.getString(com.ellevik.stockscreener.R.string.watchlist_edit_watchlist)
            setTitle(title)
        }
    }

    override fun onComponentContainerBackground() {
        super.onComponentContainerBackground()

    }

    override fun onComponentContainerForeground() {
        super.onComponentContainerForeground()
        // Fires on every return to the foreground; the page id becomes text by concatenation with
        // an empty string.
        EventReporterBuilder.create()
            .setEventId("lhsa_mob_watchEdt")
            .setPageId("" + MiddlewareProxy.getCurrentPageId())
            .setJumpFrom(JUMP_FROM).report()
    }

    override fun onComponentContainerRemove() {
        super.onComponentContainerRemove()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        editView = findViewById(com.ellevik.stockscreener.R.id.edit_view)
    }

    override fun parseRuntimeParam(param: EQParam?) {
        super.parseRuntimeParam(param)
        // A null param, a missing key or a non-String extra makes the cast throw; the exception is
        // logged as a warning and groupId stays as it was.
        try {
            groupId = param?.getExtraValue("groupId") as String
        } catch (e: Exception) {
            Logger18.ofDefault().w(TAG, "parseRuntimeParam", e)
        }
        // Runs even after a failed read, so the lookup uses whatever groupId already holds,
        // initially empty.
        editView?.setDataSource(
            groupId,
            WatchListManager.groupQueryService.findGroupItemsById(groupId)
        )
    }

    companion object {
        private const val TAG = "EditWatchlistPage"

        private const val JUMP_FROM = 0
    }
}
