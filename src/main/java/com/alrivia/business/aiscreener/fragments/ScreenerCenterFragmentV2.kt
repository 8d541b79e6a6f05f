/*
 * Shows one screener-center tab as a Hummer page inside a fragment. The tab comes in as a
 * serialized argument from newInstance and is read in onCreate. onViewCreated binds the container
 * views, and the next onResume renders either an online URL or an offline key. Pause, resume and
 * opportunity-bus events move the container between background and foreground, and onDestroy
 * removes it.
 */
package com.alrivia.business.aiscreener.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.discovery.ScreenerCenterTab
import com.alrivia.business.firstpage.component.HomeHummerView
import com.alrivia.discovery.event.generated.anno.EventsDefineAsOppotunityEvents
import com.didi.hummer.render.style.HummerLayout
import com.evtanix.busannocore.BusAnno
import com.ellevik.stockscreener.R
import unnamed.Logger18
import unnamed.HummerPageTracker

/**
 * 选股中心独立页面
 */
class ScreenerCenterFragmentV2 : BaseAIScreenerModuleFragment() {

    private var tab: ScreenerCenterTab? = null
    private var hummerContainer: HomeHummerView? = null
    private var hummerView : HummerLayout? = null
    private var loadSucceed = false
    /**
     * Set once loadHummer has run and reset in onViewCreated for a new view, so each newly bound
     * view renders on its first resume and not again on later resumes.
     */
    private var isHummerLoad = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves tab null, and loadHummer then falls back to empty keys.
        tab = arguments?.getSerializable(EXTRA_TAB) as ScreenerCenterTab?
    }

    override fun onDestroy() {
        super.onDestroy()
        hummerContainer?.onRemove()
        hummerContainer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with observeForever in onViewCreated. That observer has no lifecycle owner, so
        // without this removal it would keep firing after the view is gone.
        BusAnno.get()
            .by(EventsDefineAsOppotunityEvents::class.java)
            .opportunityEvents()
            .removeObserver(onPageRefresh)
    }

    override fun onPause() {
        super.onPause()
        hummerContainer?.onBackground()
    }

    override fun onResume() {
        super.onResume()
        if (!isHummerLoad) {
            Logger18.ofAndroid().d(TAG, "tab:$tab onResume loadHummer")
            loadHummer()
        }
        HummerPageTracker.registerCurrentPage()
        hummerContainer?.onForeground()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BusAnno.get()
            .by(EventsDefineAsOppotunityEvents::class.java)
            .opportunityEvents()
            .observeForever(onPageRefresh)

        // A reused view keeps its bound container and load flag, so only the bus observer is
        // registered again.
        if (reuseView) {
            return
        }

        hummerContainer = view.findViewById(R.id.hh_humer_container)
        hummerView = view.findViewById(com.alrivia.business.R.id.hummer_layout)
        isHummerLoad = false
        Logger18.ofAndroid().d(TAG, "tab:$tab onViewCreated ")
    }

    private fun loadHummer() {
        val url: String = UrlManager.getInstance().getUrl(tab?.urlKey ?: "")

        // An online URL takes precedence. When it is empty, the container renders the offline
        // package named by offlineKey, with urlKey passed along.
        if (url.isNotEmpty()) {
            logger().d(TAG, "Init hummer online with url=$url")
            hummerContainer?.setRenderOnlineUrl(url)
        } else if (hummerContainer?.setRenderUrl(tab?.offlineKey ?: "", true, tab?.urlKey ?: "") == true) {
            loadSucceed = true
        }
        loadSucceed = true
        isHummerLoad = true
    }

    override fun getLayoutId(): Int {
        return R.layout.discovery_fragment_hummer
    }

    /**
     * Any opportunity event sends foreground to the container again, whatever the event's payload.
     */
    private val onPageRefresh = Observer<Any> {
        hummerContainer?.onForeground()
    }

    companion object {
        private const val TAG = "ScreenerCenterFragment"

        private const val EXTRA_TAB = "extra:tab"

        private fun logger(): Logger18 = Logger18.ofDefault()

        fun newInstance(tab: ScreenerCenterTab): ScreenerCenterFragmentV2 {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_TAB, tab)
            return ScreenerCenterFragmentV2().apply {
                arguments = bundle
            }
        }
    }

}
