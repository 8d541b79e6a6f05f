/*
 * Turns launch arguments into view-model state and builds a tab bar over a pager of child
 * fragments. onCreate runs before onViewCreated, so liveTabSelected is already set when
 * initTabViewPager picks the initial tab, and the tab listener then writes later choices back to
 * it. onViewCreated connects PtoViewModel to permission and opportunity-state sources and passes
 * its permission stream to the helper fragment. The host's status bar is hidden while this
 * fragment is resumed and shown again on pause.
 */
package com.alrivia.business.quote.pto

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alrivia.business.common.product.permission.Permissions
import com.alrivia.business.product.Product
import com.alrivia.business.quote.pto.condition.ConditionViewModel
import com.alrivia.business.quote.pto.enums.ClassifyEnum
import com.alrivia.business.quote.pto.enums.FilterEnum
import com.alrivia.business.quote.pto.enums.TabEnum
import com.alrivia.business.quote.pto.helper.HelperFragment
import com.alrivia.business.quote.pto.helper.OpportunityStateViewModel
import com.alrivia.business.quote.pto.opportunity.OpportunityFragment
import com.google.android.material.tabs.TabLayout
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import unnamed.ServiceLocator
import unnamed.WebHostBridge

@SupportPage(
    cbasId = "lhsa_pre_trading_opportunity",
    frameId = PtoFragment.FRAME_ID,
    stackLevel = 50
)
internal class PtoFragment : BaseFragment(R.layout.pto_main_fragment) {

    /**
     * A getter, so PtoViewModel.of(this) is called on every access rather than stored in a field.
     */
    private val viewModel: PtoViewModel get() = PtoViewModel.of(this)

    /**
     * Links a tab's enum to the fragment class that the pager instantiates by name for that page.
     */
    data class FragmentDesc(val tabEnum: TabEnum, val className: Class<out BaseFragment>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val date = it.getString(EXTRA_DATE)
            val tab = it.getString(EXTRA_TAB_TYPE)
            val filter = it.getString(EXTRA_FILTER_TYPE)
            val classify = it.getString(EXTRA_CLASSIFY_TYPE)
            Opportunities.logger().d(
                TAG,
                "arguments:tab:$tab;--label:$classify;--filter:$filter;--date:$date"
            )

            // A missing or unknown tab id falls back to TAB_OPPORTUNITY; for example, "xyz"
            // matches no id and selects TAB_OPPORTUNITY.
            val tabEnum = TabEnum.values().firstOrNull { it.id == tab }
                ?: TabEnum.TAB_OPPORTUNITY
            viewModel.liveTabSelected.value = tabEnum

            // An unmatched classify tag falls back to STRONG_BUY and is stored together with the
            // chosen tab.
            val beenum = ClassifyEnum.values().firstOrNull { it.tag == classify }
                ?: ClassifyEnum.STRONG_BUY
            viewModel.setClassifyValue(beenum, tabEnum)

            // The condition model is keyed by the tab's toString(), so each tab keeps its own
            // filter; an unmatched tag gives FilterEnum.NONE.
            ConditionViewModel.of(this, tabEnum.toString()).apply {
                setFilter(FilterEnum.values().firstOrNull { it.tag == filter }
                    ?: FilterEnum.NONE
                )
            }
            // Expects eight digits in year, month, day order; if parsing fails, the error is
            // swallowed and localDate keeps its earlier value.
            date.takeIf { it != null }?.let {
                runCatching {
                    LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyyMMdd"))
                }.onSuccess {
                    viewModel.localDate = it
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes the hideStatusBar call made in onResume.
        ServiceLocator.getService(WebHostBridge::class.java).showStatusBar()
    }

    override fun onResume() {
        super.onResume()
        ServiceLocator.getService(WebHostBridge::class.java).hideStatusBar(activity!!)
    }

    private fun initTabViewPager(view: View) {
        // Returns without building tabs when the fragment has no context.
        val contextR = context ?: return
        val tabFragmentMap = mapOf(
            R.id.tab_opportunity_item to FragmentDesc(TabEnum.TAB_OPPORTUNITY, OpportunityFragment::class.java)
        )
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
        val viewPager: ViewPager = view.findViewById(R.id.view_pager)
        val adapter = PtoPagerAdapter(this, tabFragmentMap.values.toList())
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)
        // setupWithViewPager fills tabs from the adapter, so they are removed here and rebuilt
        // below with ids from tabFragmentMap.
        tabLayout.removeAllTabs()
        tabFragmentMap.forEach {
            // The tab id is the map key, which the selection listener uses to find the enum;
            // long-press and tooltip are turned off.
            tabLayout.newTab().setId(it.key)
                .setText(it.value.tabEnum.text.asString(contextR))
                .also { it.view.isLongClickable = false }
                .also { it.view.tooltipText = null }
                .let { tabLayout.addTab(it) }
        }
        (0 until tabLayout.tabCount).forEach {
            // Selects the tab whose enum equals the value seeded in onCreate; if none matches, the
            // default selection stays.
            tabLayout.getTabAt(it)
                ?.takeIf { tabFragmentMap[it.id]?.tabEnum == viewModel.liveTabSelected.value }
                ?.let { tabLayout.selectTab(it) }
        }
        // Registered after the initial selection, so the listener only reports choices made
        // afterwards.
        tabLayout.addOnTabSelectedListener(TabSelectedListener {
            it?.let {
                tabFragmentMap[it.id]?.let {
                    viewModel.liveTabSelected.value = it.tabEnum
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabViewPager(view)
        val opportunityStateViewModel = OpportunityStateViewModel.of(this)
        val helperFragment = childFragmentManager.findFragmentById(R.id.fragment_helper) as HelperFragment
        // The helper fragment is looked up in the child manager and cast, then given the view
        // model's permission stream.
        helperFragment.livePermissionSource = viewModel.getLivePermission()
        val product = Product.of(Product.Type.MAGIC_DAY_TRADING)
        // Passes both the live and the current permission of the MAGIC_DAY_TRADING product.
        viewModel.setLivePermissionSource(Permissions.livePermissionOf(product), Permissions.permissionOf(product))
        // Passes the live opportunity state along with its current snapshot.
        viewModel.setLiveOpportunityStateSource(
            opportunityStateViewModel.liveOpportunityState,
            opportunityStateViewModel.getOpportunityState()
        )
    }

    /**
     * Adapts a lambda to the listener interface; only selection events are forwarded.
     */
    class TabSelectedListener(val tabSelected: (TabLayout.Tab?) -> Unit) : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tabSelected(tab)
        }
    }

    companion object {
        private const val TAG = "PtoFragment"
        /**
         * Argument keys read in onCreate.
         */
        const val EXTRA_DATE = "extra:date"
        const val EXTRA_TAB_TYPE = "extra:tab"
        const val EXTRA_FILTER_TYPE = "extra:filter"
        const val EXTRA_CLASSIFY_TYPE = "extra:classify"
        const val FRAME_ID = 12180
    }


}
