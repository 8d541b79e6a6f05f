/*
 * Hosts a screener-center child fragment for one tab and rebuilds that child whenever the display
 * settings it was built with change. onCreate reads the tab and records the current language,
 * night mode and up/down colour mode. onViewCreated waits for the HummerInitializer component
 * before the first attach. After that, the language observer and onResume compare those recorded
 * values with the live ones and swap in a new ScreenerCenterFragment through the child fragment
 * manager. onResume also swaps in a new child when the last load failed.
 */
package com.alrivia.business.discovery

import android.os.Bundle
import android.view.View
import androidx.startup.AppInitializer
import com.alrivia.android.init.HummerInitializer
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.setting.language.LanguageRepository
import com.alrivia.business.setting.night.NightModeRepository
import com.ellevik.stockscreener.R
import unnamed.Logger18
import unnamed.ResultCallback5
import unnamed.StockColorHelper

class ScreenerCenterHostFragment : BaseFragment(R.layout.discovery_fragment_hummer_host) {

    private var language: String? = null
    private var isNight: Boolean = false
    private var isGreenForUp: Boolean = StockColorHelper.getInstance().isGreenUpMode

    private var tab = ScreenerCenterTab.TRADE_IDEA

    private var hummerFragment: ScreenerCenterFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or absent argument falls back to TRADE_IDEA, so fragments created without
        // newInstance still show a tab.
        tab = arguments?.getSerializable(EXTRA_TAB) as ScreenerCenterTab?
            ?: ScreenerCenterTab.TRADE_IDEA
        val repository = LanguageRepository.of(requireContext())
        language = repository.language
        context?.let { isNight = NightModeRepository.of(it).isNightMode }
        isGreenForUp = StockColorHelper.getInstance().isGreenUpMode
        // Observes with the fragment's own lifecycle, not the view's. A delivery equal to the
        // recorded language does nothing, so only a real change rebuilds the child. commitNow
        // applies the replacement synchronously.
        repository.liveLanguage.observe(this) {
            if (language != it) {
                logger().i(TAG, "Reload on language changed.")
                language = it
                hummerFragment = ScreenerCenterFragment.newInstance(tab)
                childFragmentManager.beginTransaction()
                    .replace(com.alrivia.business.aime.R.id.fragment_content, hummerFragment!!)
                    .commitNowAllowingStateLoss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reload when the last load failed, or when night mode or the up/down colour changed.
        if (hummerFragment != null && !hummerFragment!!.loadSucceed) {
            reloadHummer()
            return
        }
        context?.let { NightModeRepository.of(it).isNightMode }?.run {
            if (this != isNight) {
                isNight = this
                reloadHummer()
                return
            }
        }
        if (StockColorHelper.getInstance().isGreenUpMode != isGreenForUp) {
            isGreenForUp = StockColorHelper.getInstance().isGreenUpMode
            reloadHummer()
        }
    }

    private fun reloadHummer() {
        // Always builds a fresh child instead of reusing the old one. The commit is asynchronous
        // and allows state loss.
        hummerFragment = ScreenerCenterFragment.newInstance(tab)
        childFragmentManager.beginTransaction()
            .replace(com.alrivia.business.aime.R.id.fragment_content, hummerFragment!!)
            .commitAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the container already holds a fragment, for example one the child manager restored,
        // the initializer wait and attach are skipped.
        if (childFragmentManager.findFragmentById(com.alrivia.business.aime.R.id.fragment_content) != null) return
        val initializer =
            AppInitializer.getInstance(requireContext()).initializeComponent(HummerInitializer::class.java)
        logger().i(TAG, "Await hummer initialize result.")
        // Bound to viewLifecycleOwner, so a result that arrives after the view is gone is not
        // delivered. An exception is only logged and the container stays empty.
        initializer.observe(viewLifecycleOwner, object : ResultCallback5<Any> {

            override fun onException(e: Exception) {
                logger().e(TAG, "Fail to inflate hummer view.", IllegalStateException(e))
            }

            override fun onResult(result: Any) {
                logger().i(TAG, "Attach hummer fragment.")
                hummerFragment = ScreenerCenterFragment.newInstance(tab)
                childFragmentManager.beginTransaction()
                    .replace(com.alrivia.business.aime.R.id.fragment_content, hummerFragment!!)
                    .commit()
            }
        })
    }

    companion object {
        private const val TAG = "ScreenerCenterHostFragment"
        private fun logger(): Logger18 = Logger18.ofDefault()

        private const val EXTRA_TAB = "extra:tab"

        /**
         * The tab travels as a Serializable argument under EXTRA_TAB, which onCreate reads back.
         */
        fun newInstance(tab: ScreenerCenterTab): ScreenerCenterHostFragment {
            val bundle = Bundle().apply {
                putSerializable(EXTRA_TAB, tab)
            }
            return ScreenerCenterHostFragment().apply {
                arguments = bundle
            }
        }
    }
}
