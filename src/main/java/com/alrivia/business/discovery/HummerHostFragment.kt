/*
 * Hosts a HummerFragment in fragment_content and swaps in a new instance whenever the page must
 * reload. onViewCreated waits for HummerInitializer before the first attach, and skips this when a
 * child is already in the container. onCreate records the language, night mode and up-colour mode.
 * A language change from LiveData replaces the child at once, while onResume replaces it if the
 * last load failed or if night or colour mode differs from the recorded value.
 */
package com.alrivia.business.discovery

import android.os.Bundle
import android.view.View
import androidx.startup.AppInitializer
import com.alrivia.android.init.HummerInitializer
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.global.service.GlobalLanguageService
import com.alrivia.business.setting.language.LanguageRepository
import com.alrivia.business.setting.night.NightModeRepository
import unnamed.Logger18
import unnamed.ResultCallback5
import unnamed.StockColorHelper

class HummerHostFragment : BaseFragment(com.ellevik.stockscreener.R.layout.discovery_fragment_hummer_host) {

    private var hummerFragment: HummerFragment? = null
    private var isNight = false
    private var language: String? = null
    /**
     * Holds isGreenUpMode; onResume compares it with the current value to decide on a reload.
     */
    private var isGreenForUp = StockColorHelper.getInstance().isGreenUpMode

    private fun reloadHummer() {
        // A new instance is needed because HummerFragment loads only once per instance; the
        // state-loss commit lets the swap proceed even after state has been saved.
        hummerFragment = HummerFragment()
        childFragmentManager.beginTransaction()
            .replace(com.alrivia.business.aime.R.id.fragment_content, hummerFragment!!)
            .commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = requireContext()
        val languageRepository = LanguageRepository.of(context)
        val languageService = GlobalLanguageService()
        languageService.changeLanguage(requireContext())
        language = languageRepository.language

        val ctx = getContext()
        if (ctx != null) {
            isNight = NightModeRepository.of(ctx).isNightMode
        }

        // Re-read here so the recorded value matches creation time rather than construction time.
        isGreenForUp = StockColorHelper.getInstance().isGreenUpMode

        languageRepository.liveLanguage.observe(this) { newLanguage ->
            if (language != newLanguage) {
                logger().i(TAG, "Reload on language changed.")
                language = newLanguage
                hummerFragment = HummerFragment()
                // commitNow applies the replacement synchronously, unlike the asynchronous commit
                // in reloadHummer.
                childFragmentManager.beginTransaction()
                    .replace(com.alrivia.business.aime.R.id.fragment_content, hummerFragment!!)
                    .commitNowAllowingStateLoss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val currentFragment = hummerFragment
        //如果上次页面加载失败就重新加再加载
        if (currentFragment != null && !currentFragment.loadSucceed) {
            // This path does not update isNight or isGreenForUp, so a mode change is caught again
            // on a later resume. While hummerFragment is still null, only the mode checks run.
            reloadHummer()
        } else {
            val ctx = context
            if (ctx != null) {
                val night = NightModeRepository.of(ctx).isNightMode
                if (night != isNight) {
                    isNight = night
                    reloadHummer()
                    // Returning skips the colour check, so isGreenForUp keeps its old value and
                    // may trigger one more reload on the next resume.
                    return
                }
            }

            if (StockColorHelper.getInstance().isGreenUpMode != isGreenForUp) {
                isGreenForUp = StockColorHelper.getInstance().isGreenUpMode
                reloadHummer()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When a child already exists, nothing is attached and hummerFragment is not set here.
        if (childFragmentManager.findFragmentById(com.alrivia.business.aime.R.id.fragment_content) != null)
            return

        val initLiveFuture = AppInitializer
            .getInstance(requireContext())
            .initializeComponent(HummerInitializer::class.java)

        logger().i(TAG, "Await hummer initialize result.")
        initLiveFuture.observe(viewLifecycleOwner, object : ResultCallback5<Any> {

            // A failed initialisation is only logged, so the container stays empty until something
            // else replaces it.
            override fun onException(e: Exception) {
                logger().e(TAG, "Fail to inflate hummer view.", IllegalStateException(e))
            }

            override fun onResult(result: Any) {
                logger().i(TAG, "Attach hummer fragment.")

                hummerFragment = HummerFragment()
                childFragmentManager
                    .beginTransaction()
                    .replace(com.alrivia.business.aime.R.id.fragment_content, hummerFragment!!)
                    .commit()
            }
        })
    }

    companion object {
        private const val TAG = "HummerHostFragment"

        private fun logger(): Logger18 {
            return Logger18.ofDefault()
        }
    }
}
