/*
 * Hosts the option tab: a tab bar above a content container whose child fragment is chosen by the
 * option-quote permission. onCreate copies page type and starting tab index from the arguments
 * into the fragment-scoped OptionTabViewModel, links it to the shared CurveViewModel and mirrors
 * the tab index into lineCount. onViewCreated configures the tabs and swaps the child fragment on
 * each permission change. Tab switches update both view models and log an "analysis" action.
 */
package com.global.oem.curve.feature.option

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.service.CurveServiceProvider
import com.global.oem.curve.service.ProductPermission
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentOptionTabBinding
import unnamed.LanguageUtil
import unnamed.Logger
import androidx.fragment.app.getProxyLayoutInflater
import unnamed.hide

class OptionTabFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; cleared there so the fragment does not
     * keep the destroyed view hierarchy.
     */
    private var binding: FragmentOptionTabBinding? = null
    private lateinit var optionTabViewModel: OptionTabViewModel
    private lateinit var curveVm: CurveViewModel

    companion object {
        /** Page type of the pro quote page's option tab (OptionTabViewModel.isOptionType). */
        const val QUOTE_SOURCE = 0

        /**
         * The values go into the arguments Bundle, so the system restores them when it recreates
         * the fragment; the default type 0 equals QUOTE_SOURCE and makes isOptionType true.
         */
        fun newInstance(
            type: Int = 0,
            tabIndex: Int = 0
        ) = OptionTabFragment().apply {
            arguments = Bundle().apply {
                putInt("page_type", type)
                putInt("tab_index", tabIndex)
            }
        }
    }

    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        curveVm = CurveViewModel.sharedOf(this)
        // These fields are reassigned on every onCreate, so after recreation the tab index
        // restarts at the argument value even though the view model itself survived.
        optionTabViewModel = OptionTabViewModel.forFragment(this).apply {
            // getInt already returns 0 for a missing key; the elvis only applies when arguments is
            // null.
            pageType = arguments?.getInt("page_type") ?: 0
            tabIndexLiveData.value = arguments?.getInt("tab_index") ?: 0
            curveViewModel = curveVm
            // Index 0 is the chain tab and 1 the analysis tab, matching the tabs list built in
            // onViewCreated.
            curveVm.lineCount = tabIndexLiveData.value ?: 0
        }
        Logger.i("OptionTabFragment", "onCreate arguments=${arguments}")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOptionTabBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            val tabs = listOf(getString(R.string.global_option_chain), getString(R.string.global_option_analysis))
            // With analysis off, the tab bar and divider are hidden but still configured below, so
            // the tab index stays at its initial value.
            if (!CurveServiceProvider.isOptionAnalysisOn()) {
                tabContainer.hide()
                this.line.hide()
            }
            // The initial selection comes from tabIndexLiveData, falling back to 0.
            tabContainer.setTabBar(tabs, R.layout.option_tab_tab_tv, optionTabViewModel.tabIndexLiveData.value ?: 0)
            tabContainer.setTabChangeListener { _, current ->
                optionTabViewModel.tabIndexLiveData.value = current
                curveVm.lineCount = current
                // Matches by title rather than index; with the current list, index 1 is the one
                // that logs "analysis".
                if (tabs[current] == getString(R.string.global_option_analysis)) {
                    optionTabViewModel.trackAction("analysis")
                }
            }
            // Page type 1 hides the divider even when analysis is on.
            if (optionTabViewModel.isStockType) line.hide()
        }

        ProductPermission.getOptionQuotePermission()?.run {
            distinctUntilChanged().observe(viewLifecycleOwner) {
                Logger.i("OptionTabFragment", "observe permission=$it")
                // granted is compared with true so a null counts as not granted; granted wins over
                // errorCode, so granted=false with errorCode 1 shows the confirmation screen, and
                // any other code shows the unlock screen.
                if (it.granted == true) {
                    showOptionViewPager()
                } else if (it.errorCode == 1) {
                    showConfirmPermission()
                } else {
                    showUnlockOption()
                }
            }
        }
    }

    private fun showConfirmPermission() {
        // replace swaps out whatever child sits in fl_content; commitAllowingStateLoss permits the
        // commit after state is saved, at the cost that the change may not survive a restore.
        childFragmentManager.beginTransaction().replace(R.id.fl_content, ConfirmPeimissionFragment())
            .commitAllowingStateLoss()
    }

    private fun showUnlockOption() {
        childFragmentManager.beginTransaction().replace(R.id.fl_content, UnlockOptionFragment())
            .commitAllowingStateLoss()
    }

    private fun showOptionViewPager() {
        childFragmentManager.beginTransaction().replace(R.id.fl_content, OptionViewPagerFragment())
            .commitAllowingStateLoss()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }
}
