/*
 * Main chart tab for markets that are neither udc nor primary. It gets
 * CurveViewModel.sharedOf(this) in onCreate, before any view callback reads the lateinit field.
 * After the view exists, it embeds QuoteF10InfoFragment, watches intraDayFlag to add and show or
 * remove and hide a TickByTickRightFragment, and reports scrolling to the view model. Scroll
 * reports are debounced: true is sent on every scroll change, and false is sent once 300 ms pass
 * without one.
 */
package com.global.oem.curve.feature.child.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.f10compoent.tickbytick.TickByTickRightFragment
import com.global.oem.curve.feature.quotecurve.QuoteF10InfoFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteTabChildChartBinding
import unnamed.LanguageUtil
import androidx.fragment.app.getProxyLayoutInflater

class ChartChildFragment : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView, so all later reads use ?. and
     * do nothing once the view is gone.
     */
    var binding: FragmentQuoteTabChildChartBinding? = null
    lateinit var curveViewModel: CurveViewModel
    private var isScrolling: Boolean = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted 300 ms after the latest scroll change; it clears the flag here and in the view model.
     */
    private var scrollEndTask = Runnable {
        curveViewModel.setScrolling(false)
        isScrolling = false
    }

    init {
        Log.i("quote_perf", "QuoteProHummerContainer : constructor:")
    }

    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    private fun loadF10Fragment() {
        val containerId = R.id.fragment_f10_info_container
        val existingFragment = childFragmentManager.findFragmentById(containerId)

        // Same rule as the crypto tab: keep an existing instance, add when the container is empty,
        // and replace anything else.
        if (existingFragment is QuoteF10InfoFragment) return // 已存在，不重复加载

        val newFragment = QuoteF10InfoFragment()
        if (existingFragment == null) {
            // 首次加载
            childFragmentManager.commitNow {
                setReorderingAllowed(true)
                add(containerId, newFragment)
            }
        } else {
            // 替换旧 fragment
            childFragmentManager.commitNow {
                setReorderingAllowed(true)
                replace(containerId, newFragment)
            }
        }
    }

    private fun observeViewModel() {
        curveViewModel.apply {
            // Observing with the view lifecycle owner stops delivery when the view is destroyed,
            // so a recreated view does not get two observers.
            intraDayFlag.observe(this@ChartChildFragment.getViewLifecycleOwner()
            ) { showTickByTick: Boolean ->
                if (showTickByTick) {
                    binding?.tickByTickRightFragment?.visibility =
                        View.VISIBLE
                    // Adds the fragment only when the slot is empty, so repeated true values do
                    // not stack instances; replace is committed asynchronously.
                    if (this@ChartChildFragment.getChildFragmentManager()
                            .findFragmentById(R.id.tick_by_tick_right_fragment) == null
                    ) {
                        val fragment: Fragment =
                            TickByTickRightFragment()
                        this@ChartChildFragment.getChildFragmentManager()
                            .beginTransaction()
                            .replace(
                                R.id.tick_by_tick_right_fragment,
                                fragment
                            ).commit()
                    }
                } else {
                    binding?.tickByTickRightFragment?.visibility =
                        View.GONE
                    // On false the slot is hidden and any fragment in it is removed, so the next
                    // true builds a fresh one.
                    val fragment =
                        this@ChartChildFragment.getChildFragmentManager()
                            .findFragmentById(R.id.tick_by_tick_right_fragment)
                    if (fragment != null) {
                        this@ChartChildFragment.getChildFragmentManager()
                            .beginTransaction()
                            .remove(fragment).commit()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned here so that observeViewModel and the scroll listener find it initialised.
        curveViewModel = CurveViewModel.sharedOf(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuoteTabChildChartBinding.inflate(inflater,container,false)
        // binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.wvb_curve_card_back,
                requireContext().theme
            )
        )
        loadF10Fragment()
        observeViewModel()
        // Each scroll change cancels the pending end task and posts it again: changes at 0, 100
        // and 250 ms send setScrolling(true) three times and setScrolling(false) once, at 550 ms.
        binding?.quoteContainerScrollview?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            isScrolling = true
            curveViewModel.setScrolling(true)
            handler.removeCallbacks(scrollEndTask)
            handler.postDelayed(scrollEndTask, 300)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree reference once the view is destroyed.
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return this.getProxyLayoutInflater()
    }

    companion object
}
