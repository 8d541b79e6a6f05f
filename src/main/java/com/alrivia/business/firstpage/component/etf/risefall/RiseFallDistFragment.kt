/*
 * Shows the ETF market rise/fall distribution under a row of strategy tabs. initTabs fills a child
 * TabsFragment from the rise/fall module's children and pushes each selected tab into the shared
 * RiseFallDistViewModel's liveStrategy, which drives a new request. initView observes the
 * resulting data and switches between an empty layout and the chart. The inflated root view is
 * cached across view recreation and is released only in onDestroy.
 */
package com.alrivia.business.firstpage.component.etf.risefall

import com.alrivia.business.quote.rank.ModuleCbasExt.getSummaryCbas
import unnamed.CbasReporter4
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrivia.business.common.content.toEnglishContext
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.common.module.FragmentModule
import com.alrivia.business.firstpage.component.dapangaikuang.views.TodayChartView
import com.alrivia.business.quote.rank.ModuleCbasExt
import com.alrivia.business.quote.rank.common.SimpleFragmentModule
import com.alrivia.business.quote.rank.common.TabsFragment
import com.alrivia.business.quote.rank.etf.RiseFallDistStrategy
import com.alrivia.business.quote.rank.summary.EtfFragmentModule
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinLinearLayout
import unnamed.CbasReporter

/**
 * description:ETF市场涨跌分布
 */

class RiseFallDistFragment : BaseFragment(R.layout.etf_dpgk_fragment) {

    /**
     * Holds the strategy of the last selected tab. It is set to the first child up front and
     * replaced on each selection change.
     */
    internal var mCurrentModules: RiseFallDistStrategy? = null
    private var rootView: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabs()
        initView(view)
    }

    /**
     * Returns the cached root view when one exists, so a recreated view reuses the same inflated
     * layout and its child TabsFragment instead of inflating again.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var rootView = this.rootView
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState)
            this.rootView = rootView
        }
        return rootView
    }

    /**
     * 初始化TAB
     */
    private fun initTabs() {
        val viewModel = RiseFallDistViewModel.of(this)
        val tabsFragment =
            childFragmentManager.findFragmentById(R.id.fragment_tabs) as TabsFragment

        // 各子模块
        val modulesChildren: List<ChildModule> =
            EtfFragmentModule.RISE_FALL_DISTRIBUTE.children
        val modules: MutableList<FragmentModule> = ArrayList(modulesChildren.size)
        for (m in modulesChildren) {
            modules.add(SimpleFragmentModule(m))
        }
        tabsFragment.modules = modules
        val selectedStrategy = viewModel.liveStrategy.value
        // Restores the tab from the ViewModel, which outlives the view. With the default OVER_ALL
        // this is that strategy's index among the children.
        val initPos = if (selectedStrategy != null) modulesChildren.indexOf(selectedStrategy) else 0
        tabsFragment.selectedPosition = initPos  // init pos

        // 切换
        mCurrentModules = modulesChildren[0] as RiseFallDistStrategy

        // Each selection change writes the strategy into the ViewModel, whose mediator issues a
        // new request only when the block id changes.
        tabsFragment.liveSelectedPosition.observe(viewLifecycleOwner) { pos ->
            val strategy = modulesChildren[pos] as RiseFallDistStrategy
            viewModel.liveStrategy.setValue(strategy)
            mCurrentModules = strategy

        }
        // 按钮点击回调
        // cbas
        tabsFragment.onItemClickListener = { item ->
            val etfRiseFallDistStrategy =
                item.`as`(
                    RiseFallDistStrategy::class.java
                )
            CbasReporter4.getInstance().trackWithParams(
                etfRiseFallDistStrategy.parent.getSummaryCbas() + "_tab",
                mapOf("tab" to context?.toEnglishContext()?.run { etfRiseFallDistStrategy.label.resolve(this) }
                    .orEmpty())
            )
        }


    }


    private fun initView(view: View) {
        val linearLayout = view.findViewById<SkinLinearLayout>( R.id.empty)
        val viewModel = RiseFallDistViewModel.of(this)
        val todayGaikuangView = view.findViewById<TodayChartView>(R.id.todayGaikuangView)
        // A null value, which the repository posts when a request fails, shows the empty layout.
        // Any value, null included, is still handed to the chart.
        viewModel.getLiveRiseFallDistData().observe(viewLifecycleOwner) {
            linearLayout.visibility = if (it == null) View.VISIBLE else View.GONE
            todayGaikuangView.setData(it, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the cached view only when the fragment itself is destroyed, since it was kept
        // across view recreation.
        rootView = null
    }
}
