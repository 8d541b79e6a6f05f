/*
 * Hosts the flow distribution screen: on creation it builds a FlowDistributionViewModel for the
 * stock read from the shared CurveViewModel, and while resumed it listens to global layout passes
 * to report the view's height in dp to a GifCallback set from outside. The callback fires only
 * when the height differs from the last value reported.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.flowdistribution

import android.os.Bundle
import android.view.ViewTreeObserver
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.global.oem.curve.CurveViewModel
import com.ellevik.stockscreener.R
import unnamed.GifCallback
import unnamed.DensityUtil

class FlowDistributionProFragment : BaseFragment(R.layout.layout_flow_distribution_pro_fragment) {
    companion object {
        private const val TAG = "FlowDistributionProFragment"
    }

    /**
     * Last reported height in dp; it starts at 0, so the first non-zero measurement is passed on
     * to the callback.
     */
    private var mCurHeight: Int = 0

    private val layoutChangeListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Skips passes that arrive after the fragment has lost its context or view, where
        // requireView() would throw.
        if (context != null && view != null) {
            onHeightChange(DensityUtil.px2dp(requireView().measuredHeight))
        }
    }

    private fun onHeightChange(height: Int) {
        if (height != mCurHeight) {
            mCurHeight = height
            layoutHeightChangeCallback?.call(mCurHeight)
        }
    }

    private var layoutHeightChangeCallback: GifCallback? = null
    fun observeLayoutHeightChange(jsCallback: GifCallback) {
        this.layoutHeightChangeCallback = jsCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any failure while reading the shared view model is logged and swallowed, and no
        // FlowDistributionViewModel is created.
        try {
            val curveViewModel = CurveViewModel.sharedOf(this)
            FlowDistributionViewModel.create(this, Stock.of(curveViewModel.marketCode.orEmpty(), curveViewModel.stockCode.orEmpty(),
                Text.of(curveViewModel.stockName.orEmpty()))
            )
        } catch (e: Throwable) {
            defaultLogger.e(TAG, "getCurveViewModel error.", e)
        }
    }

    override fun onPause() {
        super.onPause()
        // The listener is added in onResume and removed here, so it is registered once per resumed
        // period and never reports while paused.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutChangeListener)
    }

    override fun onResume() {
        super.onResume()
        view?.viewTreeObserver?.addOnGlobalLayoutListener(layoutChangeListener)
    }
}
