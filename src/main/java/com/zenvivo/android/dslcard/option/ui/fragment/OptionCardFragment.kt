/*
 * Hosts an option card: it reads a "config" string from its arguments, hands it to a view model,
 * then fills child containers with type, period and table fragments, or with one empty fragment
 * showing an error prompt when the view model's state is invalid. Once the view exists it observes
 * a request-state live data. Each update lazily inflates an error/empty view and passes the state
 * to it, and that view's retry action asks the view model to request the option chain again.
 * loadOption switches the shown option and rebuilds the children.
 */
package com.zenvivo.android.dslcard.option.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvivo.android.dslcard.option.databinding.FragmentOptionCardBinding
import com.zenvivo.android.dslcard.option.ui.viewmodel.OptionCardViewModel
import com.zenvivo.android.dslcard.option.ui.views.OptionErrorEmptyView
import com.zenvivo.android.dslcard.option.ui.views.RequestState
import unnamed.OptionCardConstants
import unnamed.ResourceIds6
import unnamed.StringResourceIds5
import androidx.fragment.app.getProxyContext
import androidx.fragment.app.getProxyLayoutInflater

class OptionCardFragment: Fragment() {
    companion object {
        private const val OPTION_TYPE_TAG = "optionType"
        private const val OPTION_TABLE_TAG = "optionTable"
        private const val OPTION_PERIOD_TAG = "optionPeriod"
        private const val NO_PERMISSION_TAG = "optionNoPermission"
        private const val EMPTY_TAG = "empty"
    }

    /**
     * Assigned in onCreate, so any call that reaches it earlier throws.
     */
    lateinit var viewModel: OptionCardViewModel
    /**
     * Replaced in every onCreateView, so it always belongs to the current view.
     */
    lateinit var binding: FragmentOptionCardBinding

    /**
     * Tied to the current binding, which is why onCreateView resets it to null.
     */
    private var errorView: OptionErrorEmptyView? = null


    override fun getContext(): Context? {
        return getProxyContext()
    }

    private fun handleState(state: RequestState) {
        OptionCardConstants.getOptionCardTag()
                .d("OptionCardFragment", "observe statusLiveData $state")
        // The error view is inflated lazily on the first state update
        if (errorView == null) {
            // The cast is soft, so if the inflated view is of another type errorView stays null
            // and the state is not shown.
            errorView = (binding.errorEmpty.inflate() as? OptionErrorEmptyView)
                    ?.apply {
                        setRefreshListener { onRetryClicked(it) }
                    }
        }
        errorView?.updateState(state)
    }

    /**
     * The clicked view is ignored; a retry only asks for the option chain again.
     */
    private fun onRetryClicked(view: View) {
        viewModel.requestOptionChain()
    }



    /**
     * Children are looked up by tag and reused, so repeated calls keep existing instances instead
     * of adding duplicates. commitNowAllowingStateLoss applies the change at once, even after
     * state was saved. In the invalid branch only the type container is replaced, so the period
     * and table containers keep whatever they already held.
     */
    fun updateChildFragments() {
        val state = viewModel.state
        if (!state.isValid()) {
            val prompt = getString(StringResourceIds5.props_error)
            val emptyFragment = childFragmentManager.findFragmentByTag(EMPTY_TAG)
                    ?: OptionEmptyFragment.newInstance(prompt)
            childFragmentManager.beginTransaction()
                    .replace(ResourceIds6.fragment_option_type, emptyFragment, EMPTY_TAG)
                    .commitNowAllowingStateLoss()
        } else {
            val typeFragment: Fragment? = childFragmentManager.findFragmentByTag(OPTION_TYPE_TAG)
            val dataFragment: Fragment? = childFragmentManager.findFragmentByTag(OPTION_TABLE_TAG)
            val noPermission: Fragment? = childFragmentManager.findFragmentByTag(NO_PERMISSION_TAG)
            val periodFragment: Fragment? = childFragmentManager.findFragmentByTag(OPTION_PERIOD_TAG)
            childFragmentManager.beginTransaction()
                    .replace(ResourceIds6.fragment_option_type, typeFragment
                            ?: OptionTypeFragment(), OPTION_TYPE_TAG)
                    .replace(ResourceIds6.fragment_option_period, periodFragment
                            ?: OptionPeriodFragment(), OPTION_PERIOD_TAG)
                    .replace(ResourceIds6.fragment_option_table, dataFragment
                            ?: OptionTableFragment(), OPTION_TABLE_TAG)
                    .apply {
                        // Any fragment with the no-permission tag is dropped once the state is
                        // valid.
                        noPermission?.let { remove(it) }
                    }
                    .commitNowAllowingStateLoss()
        }
    }

    /**
     * The view model is updated first, so updateChildFragments reads the new state.
     */
    fun loadOption(code: String, market: String, name: String) {
        viewModel.updateOption(code, market, name)
        updateChildFragments()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no "config" argument, s is null and parseProps receives null.
        val s = arguments?.getString("config")
        OptionCardConstants.getOptionCardTag()
                .d("OptionCardFragment", "onCreate jsonPropsStr=$s")
        viewModel = OptionCardViewModel.of(this)
        viewModel.parseProps(s)

    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        binding = FragmentOptionCardBinding.inflate(inflater)
        errorView = null
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateChildFragments()
        // Tied to viewLifecycleOwner, so the observer ends with the view and is added again when
        // the view is recreated.
        viewModel.requestStateLiveData.observe(viewLifecycleOwner) {
            handleState(it)
        }
    }
}
