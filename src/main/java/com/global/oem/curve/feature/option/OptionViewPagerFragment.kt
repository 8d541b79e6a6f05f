/*
 * Shows a two-page pager for the option tab. Page 0 is an option card fragment built from the
 * shared OptionTabViewModel, and page 1 is a WebFragment that loads its analysisUrl. The view
 * model's tab index picks the visible page, and each valid quote from CurveViewModel reloads the
 * card. "onRowClick" fragment results from child fragments open a pro or lite page, depending on
 * isOptionType. optionTabViewModel must be set in onCreateView before the adapter is attached,
 * because both the layout setup and the page building read it.
 */
package com.global.oem.curve.feature.option

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.child.fragment.WebFragment
import com.global.oem.curve.service.CurveServiceProvider
import com.evtanix.android.biz_quote_base_api.Security
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentOptionViewpagerBinding
import com.zenvivo.android.dslcard.option.ui.fragment.OptionCardFragment
import unnamed.AccessContentArea
import unnamed.LanguageUtil
import unnamed.OptionApi
import unnamed.OptionCardProps
import unnamed.Security2
import unnamed.ViewProvider
import unnamed.WvbQuoteLogger
import androidx.fragment.app.getProxyLayoutInflater

class OptionViewPagerFragment : Fragment() {
    private lateinit var binding: FragmentOptionViewpagerBinding
    /**
     * The adapter sets this whenever page 0 is built or restored. It stays null until then, so
     * quote updates that arrive earlier are dropped.
     */
    private var cardFragment: OptionCardFragment? = null
    private lateinit var optionTabViewModel: OptionTabViewModel

    companion object {}

    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before inflating, because initView needs isStockType and the adapter later
        // reads the same instance.
        optionTabViewModel = OptionTabViewModel.sharedOf(this)
        binding = FragmentOptionViewpagerBinding.inflate(inflater).apply {
            root.initView(optionTabViewModel.isStockType)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured locally so the tab-index observer uses the binding of this view.
        val binding = binding
        binding.root.adapter = OptionPagerAdapter()
        optionTabViewModel.tabIndexLiveData.observe(viewLifecycleOwner) { index ->
            selectPage(binding, index)
        }
        registerObservers()
    }

    private fun registerObservers() {
        childFragmentManager.setFragmentResultListener("onRowClick", viewLifecycleOwner, ::onRowClick)

        CurveViewModel.sharedOf(this).quoteResult.observe(viewLifecycleOwner) {
            onQuoteChanged(it)
        }
    }

    private fun onQuoteChanged(security: Security2) {
        // An invalid quote leaves the card unchanged.
        if (security.isValid()) {
            cardFragment?.loadOption(security.code, security.market, "")
        }
    }

    private fun onRowClick(requestKey: String, result: Bundle) {
        WvbQuoteLogger.debug("OptionTabFragment", "CLICK_ROW_KEY result=$result")
        // A missing "side" reads as 0, so such rows still navigate; only side 1 is ignored.
        if (result.getInt("side") == 1) {
            return
        }
        val security: Security = Security.create(result.getString("stockCode"), result.getString("marketId"), "")
        val optionUnderlyingStockSecurity: Security = Security.create(
            result.getString("optionUnderlyingStockCode"),
            result.getString("optionUnderlyingStockMarket"),
            result.getString("optionUnderlyingStockName")
        )
        if (optionTabViewModel.isOptionType) {
            CurveServiceProvider.goProPage(security, optionUnderlyingStockSecurity)
        } else {
            CurveServiceProvider.goLitePage(security, optionUnderlyingStockSecurity)
        }
    }

    private fun selectPage(binding: FragmentOptionViewpagerBinding, integer: Int) {
        // Passing false jumps to the page without a scroll animation.
        binding.root.setCurrentItem(integer, false)
    }

    /**
     * Only the visible page is resumed. fragments maps each position to its page so that getView
     * can hand out the page's root view.
     */
    private inner class OptionPagerAdapter : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), ViewProvider {
        private val fragments = mutableMapOf<Int, Fragment>()

        override fun getCount(): Int = 2

        /**
         * After recreation, the FragmentManager hands back existing pages here without calling
         * getItem, so cardFragment and the map must also be refreshed in this method. The as? cast
         * leaves cardFragment null if page 0 is not an OptionCardFragment.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            fragments[position] = fragment
            if (position == 0) {
                cardFragment = fragment as? OptionCardFragment
            }
            return fragment
        }

        /**
         * Called only when no fragment exists yet for the position.
         */
        override fun getItem(position: Int): Fragment {
            val fragment = if (position == 0) {
                cardFragment = buildCardFragment()
                cardFragment!!
            } else {
                WebFragment(optionTabViewModel.analysisUrl)
            }
            fragments[position] = fragment
            return fragment
        }

        override fun getView(position: Int): View? {
            // Returns null until the page is instantiated and its view has been created.
            return fragments[position]?.view
        }
    }

    private fun buildCardFragment(): OptionCardFragment {
        // A missing code, market or symbol becomes an empty string rather than a null prop.
        val name = optionTabViewModel.getCode() ?: ""
        val market = optionTabViewModel.getMarket() ?: ""
        val symbol = optionTabViewModel.getSymbol() ?: ""
        val eventPrefix = optionTabViewModel.eventPrefix

        val props = OptionCardProps(
            stockCode = name,
            marketId = market,
            stockName = symbol,
            eventIdPrefix = eventPrefix,
            accessContentArea = if (optionTabViewModel.isStockType) {
                AccessContentArea(5)
            } else {
                AccessContentArea()
            }
        )
        return OptionApi.createOptionCardFragment(props)
    }
}
