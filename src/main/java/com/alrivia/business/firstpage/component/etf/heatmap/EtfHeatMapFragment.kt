/*
 * Shows an ETF heat map with strategy tabs, and opens a stock's detail page when one of its nodes
 * is tapped. The view is inflated once and reused until onDestroy. Setup waits for the view
 * lifecycle through a LiveData. initTabs turns each selected tab into a new strategy value in the
 * shared EtfHeatMapViewModel. initView draws whatever node list that view model sends back.
 * currentModules holds the last selected strategy, and the info and node-click analytics events
 * read their prefix and label from it.
 */
package com.alrivia.business.firstpage.component.etf.heatmap

import com.alrivia.business.quote.rank.ModuleCbasExt.getSummaryCbas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.common.content.toEnglishContext
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.firstpage.component.ComponentInfoDialog
import com.alrivia.business.quote.rank.ModuleCbasExt
import com.alrivia.business.quote.rank.common.SimpleFragmentModule
import com.alrivia.business.quote.rank.common.TabsFragment
import com.alrivia.business.quote.rank.etf.HeatMapStrategy
import com.alrivia.business.quote.rank.summary.EtfFragmentModule
import com.evtanix.android.weituo.shouye.heatmap.view.YKHeatMapView
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQRunTimeParam
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinLinearLayout
import com.ellevik.stockscreener.R
import unnamed.ActionFactory
import unnamed.CbasReporter4

/**
 * ETF 热力图
 */
class EtfHeatMapFragment : BaseFragment(R.layout.rank_list_etf_heat_map_fragment) {
    /**
     * Strategy of the selected tab, which the click handlers in initView read when they build
     * analytics names; while it is null those names use an empty prefix.
     */
    var currentModules:HeatMapStrategy? = null
    private var rootView: View? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate only the first time, so a later view creation gets back the same view object and
        // the same widget state; onDestroy clears the cache.
        if (rootView==null){
            rootView = super.onCreateView(inflater, container, savedInstanceState)
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        rootView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue delivers on a later main-thread pass, and observe dispatches it only once
        // viewLifecycleOwner is at least STARTED, so tab and view setup run then, once for each
        // onViewCreated.
        val liveData = MutableLiveData<View>()
        liveData.postValue(view)
        liveData.observe(viewLifecycleOwner) {
            initTabs()
            initView(it)
        }
    }


    private fun initTabs() {
        val viewModel = EtfHeatMapViewModel.of(this)
        // The `!!` and the cast throw if the layout holds no TabsFragment with this id.
        val tabs = childFragmentManager.findFragmentById(R.id.fragment_tabs)!! as TabsFragment
        val strategyList = EtfFragmentModule.HEAT_MAP.children
        tabs.modules = strategyList.mapTo(ArrayList(strategyList.size)) { SimpleFragmentModule(it) }
        // Restores the tab selection from the strategy kept in the view model, and falls back to
        // the first tab when there is none.
        val initSelect = viewModel.liveStrategy.value?.let { strategyList.indexOf(it) } ?: 0
        tabs.selectedPosition = initSelect
        currentModules = strategyList[0] as HeatMapStrategy
        tabs.liveSelectedPosition
            .observe(viewLifecycleOwner) { index ->
                val strategy = strategyList[index] as HeatMapStrategy
                // Writing the strategy here changes the request time period in
                // EtfHeatMapViewModel, and that sends a new heat map request.
                viewModel.liveStrategy.value = strategy
                currentModules = strategy
                val summaryCbas = strategy.parent.getSummaryCbas()
                // The tab label is resolved with an English context, so the same tab sends the
                // same analytics value in every locale; a null context sends an empty string.
                CbasReporter4.getInstance().trackWithParams(summaryCbas+"_tab", mapOf("tab" to (context?.toEnglishContext()?.let { strategy.label.resolve(it) } ?: "")))
            }
    }
    private fun initView(view: View) {
        val viewModel = EtfHeatMapViewModel.of(this)
        val emptyLayout = view.findViewById<SkinLinearLayout>(R.id.heatmap_empty_layout)
        val heatMapView = view.findViewById<YKHeatMapView>(R.id.heatmap_view)
        val bottomView = view.findViewById<TextView>(R.id.bottom_view)
        heatMapView.setShowFiveLine(false)
        viewModel.getLiveEtfHeatMapData().observe(viewLifecycleOwner) {
            emptyLayout.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            // An empty list, which the repository also sends after a failed request, shows the
            // empty layout; bottomView.y is passed to setData as a position.
            heatMapView.setData(it, false, bottomView.y)
        }

        view.findViewById<ImageView>(R.id.info_iv).setOnClickListener {
            ComponentInfoDialog()
                .show(childFragmentManager, null)
            val summaryCbas = currentModules?.parent?.let { it.getSummaryCbas() } ?: ""
            CbasReporter4.getInstance().trackClick(summaryCbas+"_info")
        }

        //点击进入个股
        heatMapView.setNodeClickListener {
            // Closes any open popup before the app leaves the page for the stock detail.
            heatMapView.dismissPop()
            //进入个股详情
            val info = EQBasicStockInfo(it.name, it.code, it.market)
            val nr = ActionFactory.createAction(2378, it.code)
            val param: EQRunTimeParam = EQGotoParam(1, info)
            // The goto parameter carries the tapped node's name, code and market; the action is
            // built from the node code and run through MiddlewareProxy.
            param.setUsedForAll()
            nr.setParam(param)
            MiddlewareProxy.executorAction(nr)
            val summaryCbas = currentModules?.parent?.let { it.getSummaryCbas() } ?: ""
            CbasReporter4.getInstance().trackWithParams(summaryCbas+"_stocks", mapOf("tab" to (context?.toEnglishContext()?.let { englishContext -> currentModules?.label?.resolve(englishContext) } ?: "")))
        }
    }

}
