/*
 * Hosts the portrait quote content and keeps the main chart sized to fill the height left in the
 * root view. It also passes "jumpTime" fragment results to the child curve fragment. onCreate
 * fetches the view model and registers the result listener. onViewCreated attaches the global
 * layout listener, so every layout pass calls adjustChartHeight with the root's current height.
 * onDestroyView detaches the listener before clearing the binding.
 */
package com.global.oem.curve.feature.portrait

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.setFragmentResultListener
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.quotecurve.QuoteCurveFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuotePortraitContentBinding
import unnamed.WvbQuoteLogger

class QuotePortraitContentFragment : BaseQuoteFragment() {

    /**
     * Lazy so the very same listener instance is added in onViewCreated and removed in
     * onDestroyView; a fresh instance would not match and the old one would stay attached.
     */
    private val globalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            // After onDestroyView the binding is null, so a late layout callback does nothing.
            binding?.let { binding ->
                val rootHeight = binding.root.height
                WvbQuoteLogger.debug(
                    "QuotePortraitContentFragment",
                    "OnGlobalLayoutListener(): height=$rootHeight."
                )
                adjustChartHeight(rootHeight)
            }
        }
    }

    private var viewModel: QuotePortraitViewModel? = null
    private var binding: FragmentQuotePortraitContentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = QuotePortraitViewModel.forFragment(this)
        // Acts only when the child at fragment_curve is a QuoteCurveFragment; a timestamp of 0,
        // which getLong also returns when the key is absent, is ignored.
        setFragmentResultListener("jumpTime") { _, bundle: Bundle ->
            (childFragmentManager.findFragmentById(R.id.fragment_curve) as? QuoteCurveFragment)?.let { curveFragment ->
                bundle.getLong("jumpTime").takeIf { it != 0L }?.let { timestamp ->
                    curveFragment.jumpToTime(timestamp)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FragmentQuotePortraitContentBinding.inflate(layoutInflater, container, false)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before binding is cleared, because the root view is only reachable through the
        // binding.
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    // Gives the main chart the content height left over below its top once the
    // bid/ask panel, the first listed view and the chart legends are taken off.
    private fun adjustChartHeight(contentHeight: Int) {
        val binding = this.binding ?: return
        val view = binding.root

        val biddingHeight =
            view.findViewById<View?>(R.id.fragment_portrait_bid_ask_wrapper)?.height ?: 0
        // The first pageHistory entry is used as a view id; with an empty or null history, or no
        // such view, nothing is subtracted for it.
        val bottomBarId = viewModel?.pageHistory?.firstOrNull()
        val bottomBarHeight = bottomBarId?.let { view.findViewById<View?>(it)?.height } ?: 0
        val mainChartLegendHeight =
            view.findViewById<View?>(R.id.ll_multi_chart_legends)?.height ?: 0
        val mainChart = view.findViewById<View?>(R.id.main_chart_layout) ?: return

        val chartTop = mainChart.top
        // Example: content 2000, chart top 300, bid/ask 200, first listed view 150, legends 50
        // gives 2000-300-200-150-50 = 1300.
        val chartHeight =
            contentHeight - chartTop - biddingHeight - bottomBarHeight - mainChartLegendHeight

        val layoutParams = mainChart.layoutParams ?: return
        // Assigning layoutParams requests a new layout, which fires the global layout listener
        // again; returning when the height already matches ends that cycle.
        if (layoutParams.height == chartHeight) return

        layoutParams.height = chartHeight
        mainChart.layoutParams = layoutParams
        // Publishes the applied chart height through the view model's pageIndex value.
        viewModel?.pageIndex?.value = chartHeight
    }

    companion object
}
