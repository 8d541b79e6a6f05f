/*
 * Builds the option type selector (all, call, put tabs plus a settings icon) and wires it to an
 * OptionCardViewModel shared through the parent fragment chain. Each tab change records an event,
 * saves the chosen type to OptionSettings so it becomes the default next time, and posts it to
 * typeLiveData for observers of the shared view model. The binding is created once and reused on
 * later onCreateView calls, and the context and layout inflater come from proxy objects rather
 * than the host.
 */
package com.zenvivo.android.dslcard.option.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zenvivo.android.dslcard.option.databinding.FragmentOptionTypeBinding
import com.zenvivo.android.dslcard.option.ui.viewmodel.OptionCardViewModel

import unnamed.GlobalStringIds
import unnamed.OptionFields
import unnamed.OptionSettings
import unnamed.proxyContext
import unnamed.proxyLayoutInflater

class OptionTypeFragment : Fragment() {

    private var binding: FragmentOptionTypeBinding? = null
    private lateinit var viewModel: OptionCardViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation, view model lookup and listener setup run only on the first call; later calls
        // return the same root view.
        var binding = binding
        if (binding == null) {
            binding = FragmentOptionTypeBinding.inflate(inflater, container, false)
            this.binding = binding
            // The shared instance comes from an ancestor fragment, so the parent must already hold
            // the view model.
            viewModel = OptionCardViewModel.sharedOf(this)
            // Tab order must match OptionFields.optionTypes, because a tab index is used directly
            // as an index into that list.
            val tabNames = listOf(
                getString(GlobalStringIds.global_option_All),
                getString(GlobalStringIds.global_option_Call),
                getString(GlobalStringIds.global_option_Put)
            )
            val currentIndex = OptionFields.optionTypes.indexOf(OptionSettings.instance.getOptionType())
            binding.tabContainer.setTabBar(tabNames, defaultSelectIndex = currentIndex)
            binding.tabContainer.setTabChangeListener { oldPosition, newPosition ->
                val type = OptionFields.optionTypes[newPosition]
                viewModel.trackEvent("direction", mapOf("tab" to type))
                //下次进来使用选中的类型作为默认选中的类型
                OptionSettings.instance.setOptionType(OptionFields.optionTypes[newPosition])
                // postValue delivers the new type asynchronously on the main thread, so observers
                // see it after this listener returns.
                viewModel.typeLiveData.postValue(OptionFields.optionTypes[newPosition])

            }
            // The settings entrance is hidden only when the parsed props turn it off; otherwise
            // the icon keeps its layout visibility.
            if (!viewModel.canShowSettings()){
                binding.ivSetting.visibility = View.GONE
            }
            binding.ivSetting.setOnClickListener {
                viewModel.trackEvent("setting")
                // The intent is built from the overridden getContext, so it uses the proxy
                // context.
                startActivity(Intent(context, OptionSettingActivity::class.java))
            }
        }
        return binding.root
    }

    override fun getContext(): Context? {
        return proxyContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return proxyLayoutInflater
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
