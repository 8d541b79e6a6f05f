/*
 * Loads a Hummer page into a HomeHummerView container once per fragment instance and forwards
 * pause, resume and destroy to that container. After the view is created, loadHummer uses the
 * online URL when one was resolved and otherwise the offline page name with its key. It records in
 * loadSucceed whether the container accepted the page, and HummerHostFragment reads that flag in
 * onResume to decide whether to replace this fragment.
 */
package com.alrivia.business.discovery

import android.os.Bundle
import android.view.View
import com.alrivia.business.common.fragment.SimpleAdapterViewFragment
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.firstpage.component.HomeHummerView
import com.alrivia.business.global.service.GlobalLanguageService
import com.didi.hummer.render.style.HummerLayout
import com.ellevik.stockscreener.R
import unnamed.EnvironmentUtil
import unnamed.HummerPageTracker
import unnamed.Logger18
import unnamed.WebEngineManager

class HummerFragment : SimpleAdapterViewFragment() {

    /**
     * 是否加载成功
     */
    var loadSucceed = false

    private var hummerContainer: HomeHummerView? = null
    private var hummerView: HummerLayout? = null
    private var isViewReCreate = false

    private fun loadHummer() {
        // Only the first onViewCreated of an instance loads; later calls return early and leave
        // loadSucceed as it was.
        if (isViewReCreate) {
            return
        }
        isViewReCreate = true

        val hummerUrl = onlineUrl

        if (hummerUrl.isNotEmpty()) {
            logger().d(TAG, "Init hummer online with url=$hummerUrl")
            // A missing container makes the comparison false, so loadSucceed ends up false.
            loadSucceed = hummerContainer?.setRenderOnlineUrl(hummerUrl) == true
        } else {
            val key = homeHumerUrlKey
            // Offline, loadSucceed is set only when setRenderUrl returns true; the host reads it in
            // onResume.
            if (hummerContainer?.setRenderUrl(homeHummerUrl, true, key) == true) {
                loadSucceed = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val languageService = GlobalLanguageService()
        languageService.changeLanguage(requireContext())
        layout = R.layout.discovery_fragment_hummer
        reuseView = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this the container is dropped, so the pause and resume forwards do nothing.
        hummerContainer?.onRemove()
        hummerContainer = null
    }

    override fun onPause() {
        super.onPause()
        hummerContainer?.onBackground()
    }

    override fun onResume() {
        super.onResume()
        HummerPageTracker.registerCurrentPage()
        hummerContainer?.onForeground()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views must be found before loadHummer runs, because it uses the container.
        hummerContainer = view.findViewById(R.id.hh_humer_container)
        hummerView = view.findViewById(com.alrivia.business.R.id.hummer_layout)
        loadHummer()
    }

    companion object {
        private const val TAG = "HummerFragment"

        /**
         * Computed once, when the companion object is initialised, so later changes to the offline
         * switch or the V2 flag do not alter it; an empty value selects the offline path.
         */
        private val onlineUrl: String =
            if (!WebEngineManager.getInstance().isOfflineEnabled()) {
                UrlManager.getInstance().getUrl(homeHumerUrlKey)
            } else {
                ""
            }

        @JvmStatic
        private val homeHumerUrlKey: String
            get() {
                // This getter re-reads the V2 flag on each access, unlike onlineUrl, which keeps
                // its first value.
                return if (!EnvironmentUtil.isV2Enabled()) "disocvery_humer_online_url" else "disocvery_humer_online_url_v2"
            }

        private fun logger(): Logger18 {
            return Logger18.ofDefault()
        }

        @JvmStatic
        val homeHummerUrl: String
            get() {
                return if (!EnvironmentUtil.isV2Enabled()) "oversea-front-stock-screener-home-page" else "oversea-front-screener-home-v2"
            }
    }
}
