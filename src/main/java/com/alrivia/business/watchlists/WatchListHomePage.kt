/*
 * Hosts the watchlist home page and swaps a new WatchListGroupContainerFragment into the
 * mywatchlist_fragment slot of the current page fragment in two cases: when the
 * "AlriviaWatchlistFullScreen" config switches between present and absent, or when night mode
 * differs from the last value seen. onFinishInflate seeds the stored config and wires the
 * surrounding SlidingMenu. Foreground registers dslObserver and checks night mode, and background
 * unregisters it, so the two calls must stay paired or the observer lingers.
 */
package com.alrivia.business.watchlists

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alrivia.business.newer.manager.NewerKycDataManager
import com.alrivia.business.newer.model.BusinessKamisConfig
import com.alrivia.business.pop.PopUtils
import com.alrivia.business.setting.night.NightModeRepository
import com.alrivia.business.watchlist.WatchListGroupContainerFragment
import com.alrivia.business.watchlists.stockgroup.menu.StockGroupMenuPage
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.Hexin
import com.ellevik.stockscreener.R
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu

@Keep
class WatchListHomePage : BaseLinearComponentContainer {
    /**
     * Last config seen, seeded in onFinishInflate so that a value already present on the first
     * foreground does not cause a reload.
     */
    private var dsl: BusinessKamisConfig? = null
    /**
     * Night mode at construction or at the last night-mode reload, compared on each foreground.
     */
    private var isNightMode: Boolean = false

    constructor(context: Context?) : super(context) {
        isNightMode = NightModeRepository.of(this.context).isNightMode
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        isNightMode = NightModeRepository.of(this.context).isNightMode
    }

    private val dslObserver: Observer<BusinessKamisConfig?> =
        Observer<BusinessKamisConfig?> { config: BusinessKamisConfig? ->
            checkNeedReload(
                config
            )
        }

    /**
     * Reloads only when presence changes: null to config or config to null replaces the fragment,
     * one config to another just stores the new one, and null to null does nothing.
     */
    private fun checkNeedReload(dsl: BusinessKamisConfig?) {
        if (dsl == null) {
            if (this.dsl != null) {
                this.dsl = null
                replaceWatchlist()
            }
        } else {
            if (this.dsl == null) {
                replaceWatchlist()
            }
            this.dsl = dsl
        }
    }

    private fun findDslConfig() {

        val dsl : BusinessKamisConfig = NewerKycDataManager.getKamisJsonContent(
            "AlriviaWatchlistFullScreen"
        )
            .value ?: return

        this.dsl = dsl
    }

    private fun replaceWatchlist() {
        // Does nothing when there is no current page fragment; commitAllowingStateLoss lets the
        // replace run even after the host state was saved.
        val fragment: Fragment = MiddlewareProxy.getCurrentPageFragment() ?: return
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.mywatchlist_fragment, WatchListGroupContainerFragment())
            .commitAllowingStateLoss()
    }

    override fun onComponentContainerBackground() {
        super.onComponentContainerBackground()
        // The status bar is shown again only while Hexin.resumed is true.
        if (Hexin.resumed) {
            MiddlewareProxy.showStatusBar()
        }
        NewerKycDataManager.getKamisJsonContent(
            "AlriviaWatchlistFullScreen"
        ).removeObserver(dslObserver)
    }

    override fun onComponentContainerForeground() {
        super.onComponentContainerForeground()
        PopUtils.onPageJump("WatchlistHome")
        MiddlewareProxy.hideWebViewStatusBar(MiddlewareProxy.getCurrentActivity())
        NewerKycDataManager.getKamisJsonContent(
            "AlriviaWatchlistFullScreen"
        ).observeForever(dslObserver)
        val nightMode = NightModeRepository.of(context).isNightMode
        if (isNightMode != nightMode) {
            isNightMode = nightMode
            replaceWatchlist()
        }
    }

    override fun getBottomVisiable(): Boolean {
        return true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findDslConfig()
        // the group menu beside the watchlist, which the host bridge's editWatchList opens
        val slidingMenu = findViewById<View>(R.id.mywatchlist_fragment)?.parent as? SlidingMenu
        SlidingMenuHolder.slidingMenu = slidingMenu
        (slidingMenu?.getChildAt(0) as? StockGroupMenuPage)?.mSlidingMenu = slidingMenu
    }
}
