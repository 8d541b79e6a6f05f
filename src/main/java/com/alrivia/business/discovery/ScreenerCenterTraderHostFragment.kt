/*
 * Wraps one screener-center H5 page inside this host and shows it as a child fragment in the
 * fragment_content container. onCreate resolves the page url from the tab argument and records the
 * language, night mode and rise/fall colour the page is loaded with. onViewCreated then loads the
 * child and starts watching the language. Later, a new language or a changed night or colour
 * setting seen in onResume replaces the child with a fresh instance, so the page is rebuilt.
 */
package com.alrivia.business.discovery

import unnamed.CbasReporter4
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.setting.language.LanguageRepository
import com.alrivia.business.setting.language.Languages
import com.alrivia.business.setting.night.NightModeRepository
import com.ellevik.stockscreener.R
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import unnamed.AppContext
import unnamed.CbasReporter
import unnamed.Logger18
import unnamed.StockColorHelper

/**
 * 选股中心 的 社牛操盘再次包一层的 fragment
 */
class ScreenerCenterTraderHostFragment : BaseFragment(R.layout.discovery_fragment_social_trader_host) {

    companion object {
        private const val EXTRA_TAB = "extra:tab"
        private const val TAG = "ScreenerCenterTraderHostFragment"
        /**
         * The tab goes into the arguments so that it survives recreation; onCreate reads it back.
         */
        fun newInstance(tab: ScreenerCenterTab): ScreenerCenterTraderHostFragment {
            return ScreenerCenterTraderHostFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_TAB, tab)
                }
            }
        }

        private val logger: Logger18 get() = Logger18.ofDefault()
    }

    private val languageRepository by lazy { LanguageRepository.of(requireContext()) }

    private var webViewFragment: ScreenerCenterTraderFragment? = null


    // 真正的 H5 页面的 url
    private var url: String = ""
    private var tab: ScreenerCenterTab = ScreenerCenterTab.SOCIAL_TRADER

    // 记录语言
    private var language: String? = null

    /**
     * This is a snapshot of the colour mode. onResume compares the current mode to it to decide
     * whether to reload.
     */
    private var isGreenForUp: Boolean = StockColorHelper.getInstance().isGreenUpMode

    private var isNight: Boolean = false
    private fun initObserver() {
        // The observer is tied to the fragment lifecycle, not the view lifecycle. A value equal to
        // the language recorded in onCreate causes no reload.
        languageRepository.liveLanguage.observe(this) {
            logger.d(TAG, "languageRepository observe it = $it, language = $language")
            if (language != it) {
                language = it
                loadWebView()
                logger.d(TAG, "language changed, reload webView....")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            // The stored language is applied to both the fragment context and the application
            // context before the url is resolved.
            Languages.apply(it, languageRepository.language)
            Languages.apply(AppContext.getApplicationContext(), languageRepository.language)

            isNight = NightModeRepository.of(it).isNightMode
            language = languageRepository.language

            isGreenForUp = StockColorHelper.getInstance().isGreenUpMode
        }

        // A missing or null argument falls back to SOCIAL_TRADER.
        tab = arguments?.getSerializable(EXTRA_TAB) as ScreenerCenterTab?
            ?: ScreenerCenterTab.SOCIAL_TRADER
        // The url may come back empty, and loadWebView then refuses to load.
        url = UrlManager.getInstance().getUrl(tab.urlKey)
        logger.d(TAG, "ScreenerCenterTraderHostFragment url = $url")
    }

    private fun loadWebView() {
        if (url.isEmpty()) {
            // With no url there is nothing to show, so it only sends an info report and leaves the
            // container unchanged.
            ELKUtils.sendInfoElk(84000, "url is empty!", ELKEnum.ELKBusinessType.DISCOVER)
            return
        }
        webViewFragment = ScreenerCenterTraderFragment.newInstance(url)
        // replace discards any previous child page. commitAllowingStateLoss lets a reload run from
        // the observer or onResume even after the state has been saved.
        childFragmentManager.beginTransaction()
            .replace(com.alrivia.business.aime.R.id.fragment_content, webViewFragment!!)
            .commitAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The show event is tracked every time a view is created, not once per fragment.
        CbasReporter4.getInstance().trackShow("mob_socialtrader")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        context?.let {
            val night = NightModeRepository.of(it).isNightMode
            logger.d(TAG, "night = $night, isNight = $isNight")
            // The early return means at most one reload per resume. If both night mode and colours
            // changed, this reloads for night mode now, and the colour check reloads again on the
            // next resume.
            if (night != isNight) {
                isNight = night
                loadWebView()
                logger.d(TAG, "night changed, reload webView....")
                return
            }
        }

        // 涨跌颜色切换后也要刷新 webView
        val greenForUp = StockColorHelper.getInstance().isGreenUpMode
        logger.d(TAG, "greenForUp = $greenForUp, isGreenForUp = $isGreenForUp")
        if (greenForUp != isGreenForUp) {
            isGreenForUp = greenForUp
            loadWebView()
            logger.d(TAG, "isGreenForUp changed, reload webView....")
            return
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A child already present, as after recreation, returns early. In that case neither the
        // page is loaded nor the language observer registered.
        if (childFragmentManager.findFragmentById(com.alrivia.business.aime.R.id.fragment_content) != null) {
            return
        }

        webViewFragment = ScreenerCenterTraderFragment.newInstance(url)

        loadWebView()
        initObserver()
    }
}
