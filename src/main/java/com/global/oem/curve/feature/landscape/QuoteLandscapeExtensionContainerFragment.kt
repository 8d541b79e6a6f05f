/*
 * Hosts at most one child fragment in R.id.fragment_container on the landscape screen, either a
 * tick-by-tick panel or a history-chart panel. Two LiveData sources drive it: the shared landscape
 * view model's action events, where a history-chart holder carries the fragment to show or null,
 * and the inherited curve view model's intraDayFlag, where true builds a new tick-by-tick panel.
 * Both feed addOrRemoveFragment, which compares the current child's class with the requested class
 * to replace, remove or do nothing, and shows the divider to match.
 */
package com.global.oem.curve.feature.landscape

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.global.oem.curve.f10compoent.tickbytick.TickByTickRightFragment
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.quotecurve.business.history.HistoryChartLandscapeFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteLandscapeExtensionContainerBinding
import unnamed.DataHolder2
import unnamed.HistoryChartLandscapeHolder
import unnamed.WvbQuoteLogger

/**
 * 横屏扩展容器：承载右侧的逐笔、历史图表等 Fragment
 */
class QuoteLandscapeExtensionContainerFragment : BaseQuoteFragment() {
    companion object {
        private const val TAG = "QuoteLandscapeExtensionContainerFragment"
    }

    /**
     * Valid only between onCreateView and onDestroyView; cleared on destroy, so later code reaches
     * it only through safe calls.
     */
    private var binding: FragmentQuoteLandscapeExtensionContainerBinding? = null

    /**
     * Stays null until onViewCreated, so initObserver must run after it is assigned.
     */
    private var viewModel: QuoteLandscapeMainViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuoteLandscapeExtensionContainerBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = QuoteLandscapeMainViewModel.sharedOf(this)
        initObserver()
    }

    private fun initObserver() {
        viewModel?.actionEvent?.observe(viewLifecycleOwner, ::onEventChanged)
        // LiveData delivers its latest value to a new observer, so a recreated view gets back the
        // panel that the current flag or event calls for.
        curveViewModel.intraDayFlag.observe(viewLifecycleOwner, ::onTickByTickToggled)
    }

    private fun onTickByTickToggled(enable: Boolean) {
        // Null means remove; the class is passed separately so removal only happens when that type
        // is the one showing.
        val fragment = if (enable) TickByTickRightFragment() else null
        addOrRemoveFragment(fragment, TickByTickRightFragment::class.java)
    }

    private fun onEventChanged(holder: DataHolder2<*>?) {
        // Other holder types are ignored here.
        if (holder is HistoryChartLandscapeHolder) {
            handleHistoryChartEvent(holder)
        }
    }

    private fun handleHistoryChartEvent(holder: HistoryChartLandscapeHolder) {
        WvbQuoteLogger.debug(TAG, "handleHistoryChartEvent(): fragment=${holder.data}.")
        // A null holder.data removes the history chart, but only if a history chart is the current
        // child.
        addOrRemoveFragment(holder.data, HistoryChartLandscapeFragment::class.java)
    }

    /**
     * 向容器添加/移除 Fragment:
     * @param targetFragment 需要移除/添加的 Fragment。 为 null 时执行移除操作，否则执行添加操作
     * @param clz 对应 fragment 的 class 对象，防止重复添加/移除
     */
    private fun addOrRemoveFragment(targetFragment: Fragment?, clz: Class<*>) {
        // Example: with the tick-by-tick panel showing, a history-chart add replaces it and the
        // divider stays visible; a later tick-by-tick disable finds a history chart as the current
        // child and is ignored, leaving the chart in place.
        val currentFragment = childFragmentManager.findFragmentById(R.id.fragment_container)
        if (targetFragment != null) {
            // Exact class equality, so a subclass of clz does not count as already added.
            if (currentFragment != null && currentFragment::class.java == clz) {
                WvbQuoteLogger.debug(TAG, "addOrRemoveFragmentIfNeed(): perform add fragment ignore.")
                return
            }
            childFragmentManager.beginTransaction().run {
                replace(R.id.fragment_container, targetFragment)
                // commitNow applies the change synchronously, so the next findFragmentById call
                // already sees the new child.
                commitNow()
            }
            WvbQuoteLogger.debug(TAG, "addOrRemoveFragmentIfNeed(): perform add fragment success.")
            binding?.viewDivider?.visibility = View.VISIBLE
        } else {
            // Removing is skipped when the container is empty or holds a different panel type.
            if (currentFragment == null || currentFragment::class.java != clz) {
                WvbQuoteLogger.debug(TAG, "addOrRemoveFragmentIfNeed(): perform remove fragment ignore.")
                return
            }
            childFragmentManager.beginTransaction().run {
                remove(currentFragment)
                commitNow()
            }
            WvbQuoteLogger.debug(TAG, "addOrRemoveFragmentIfNeed(): perform remove fragment success.")
            binding?.viewDivider?.visibility = View.GONE
        }
    }
}
