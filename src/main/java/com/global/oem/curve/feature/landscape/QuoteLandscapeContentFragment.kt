/*
 * Landscape content page that sizes the main chart to fill its root below the chart's top, minus a
 * divider and a legends row. It then publishes that height to the landscape view model. A
 * global-layout listener, added in onViewCreated and removed in onDestroyView, recomputes the
 * height after each layout pass. The page also listens for a "jumpTime" fragment result and
 * forwards nonzero times to the child QuoteCurveFragment.
 */
package com.global.oem.curve.feature.landscape

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.setFragmentResultListener

import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.quotecurve.QuoteCurveFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteLandscapeContentBinding

import unnamed.WvbQuoteLogger

class QuoteLandscapeContentFragment : BaseQuoteFragment() {

    companion object {
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every later lookup goes through it.
     */
    private var binding: FragmentQuoteLandscapeContentBinding? = null

    private var viewModel: QuoteLandscapeMainViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A value of 0 is treated as no jump, and results are dropped if the child curve fragment
        // is not found.
        setFragmentResultListener("jumpTime") { _, bundle ->
            WvbQuoteLogger.debug("QuoteLandscapeContentFragment", "setFragmentResultListener()")
            (childFragmentManager.findFragmentById(R.id.fragment_landscape_curve) as? QuoteCurveFragment)?.run {
                val jumpTime = bundle.getLong("jumpTime")
                if (jumpTime != 0L) {
                    jumpToTime(jumpTime)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentQuoteLandscapeContentBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before the binding is cleared, because the binding is the only
        // path to the view tree observer.
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = QuoteLandscapeMainViewModel.forFragment(this)
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * The lazy delegate keeps one listener instance, so the removal in onDestroyView matches the
     * one added in onViewCreated.
     */
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            binding?.root?.let { itRoot ->
                val height = itRoot.height
                WvbQuoteLogger.debug("QuoteLandscapeContentFragment", "OnGlobalLayoutListener(): height=${height}.")
                adjustChartHeight(height)
            }
        }
    }

    private fun adjustChartHeight(contentHeight: Int) {
        // Uses the first entry of selectedIndexes as a view id and takes that view's height;
        // without an entry or a matching view the divider counts as 0.
        val dividerHeight = viewModel?.selectedIndexes?.firstOrNull()?.let { viewId ->
            binding?.root?.findViewById<View>(viewId)?.height
        } ?: 0

        val legendsHeight =
            binding?.root?.findViewById<View>(R.id.ll_multi_chart_legends)?.height ?: 0
        val chartLayout =
            binding?.root?.findViewById<View>(R.id.main_chart_layout) ?: return
        // For example, content 1000 px, chart top 80, divider 2 and legends 40 give 1000 - 80 - 2
        // - 40 = 878 px.
        val pageHeight = contentHeight - chartLayout.top - dividerHeight - legendsHeight
        val params = chartLayout.layoutParams ?: return
        // Optimization and prevent cycle update.
        if (params.height == pageHeight) return
        chartLayout.run {
            // Assigning layoutParams triggers another layout pass, which calls the listener again;
            // the equality check above ends that loop.
            layoutParams = params.apply {
                height = pageHeight
            }
        }
        // The computed height is published through pageIndex for observers of the shared view
        // model.
        viewModel?.pageIndex?.value = pageHeight
    }
}
