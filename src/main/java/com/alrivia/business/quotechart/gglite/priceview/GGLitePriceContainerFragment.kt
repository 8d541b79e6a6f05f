/*
 * A header fragment that holds the price-info child fragment and an ad space component. It
 * forwards the pause, resume and destroy-view lifecycle to the ad component. In onViewCreated, it
 * links the ad's enable source to the price fragment's notification state, inverted.
 */
package com.alrivia.business.quotechart.gglite.priceview

import android.os.Bundle
import android.view.View

import com.alrivia.business.ad.SimpleSpaceFragment
import com.alrivia.business.ad.SpaceComponentContainer
import com.alrivia.business.common.fragment.BaseFragment
import com.ellevik.stockscreener.R

import unnamed.LiveDataUtils
import unnamed.Logger18

/**
 * 头部图表容器
 */
class GGLitePriceContainerFragment : BaseFragment(R.layout.gg_lite_price_container) {
    companion object {
        private const val TAG = "HeaderChartContainer"
        private inline val logger: Logger18 get() = Logger18.ofDefault()
    }

    /**
     * This is null until onViewCreated finds it in the layout, and each lifecycle hook skips it
     * while it is null.
     */
    private var mAdSpaceComponent: SpaceComponentContainer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        mAdSpaceComponent?.onRemove()
    }

    override fun onPause() {
        super.onPause()
        mAdSpaceComponent?.onBackground()
    }

    override fun onResume() {
        super.onResume()
        mAdSpaceComponent?.onForeground()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val priceInfoFragment =
            childFragmentManager.findFragmentById(R.id.price_view) as? GGLitePriceInfoFragment
        mAdSpaceComponent = view.findViewById(R.id.fragment_ad_space)
        logger.d(
            TAG,
            "[onFinishInflate] find ${mAdSpaceComponent}"
        )
        // If the price fragment is missing, `!!` throws. If the ad fragment is not a
        // SimpleSpaceFragment, the cast throws. Either exception is only logged, and the ad keeps
        // its default enable source.
        mAdSpaceComponent?.let {
            try {
                val simpleSpaceFragment = it.fragment as SimpleSpaceFragment
                // The ad is enabled while notifications are disabled, and the reverse, through an
                // asynchronous map of the LiveData.
                simpleSpaceFragment.liveEnableSource =
                    LiveDataUtils.mapAsync(priceInfoFragment!!.liveNotificationEnabled) { b -> !b }
            } catch (e: Exception) {
                logger.w(TAG, e)
            }
        }
    }
}
