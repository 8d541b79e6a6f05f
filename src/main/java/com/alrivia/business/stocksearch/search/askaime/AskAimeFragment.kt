/*
 * Shows the current search keyword in quotes as a prompt to ask Aime, and opens the assistant when
 * the prompt is tapped. onViewCreated binds the views, wires the three click targets and starts
 * two observers. The keyword comes from StockSearchViewModel's liveKeyword, and the divider
 * follows ResultSharedViewModel's noSearchData flow. Each tap reports analytics events. A
 * logged-in user then gets a VoiceAssistantDialogFragment seeded with the keyword; otherwise a
 * GotoFrameAction goes to MiddlewareProxy.
 */
package com.alrivia.business.stocksearch.search.askaime

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.R
import com.alrivia.business.stocksearch.StockSearchViewModel
import com.alrivia.business.stocksearch.search.ResultSharedViewModel
import com.alrivia.business.voiceassistant.VoiceAssistantDialogFragment
import com.evtanix.middleware.MiddlewareProxy
import kotlinx.coroutines.launch
import unnamed.EventReporterBuilder
import unnamed.GotoFrameAction
import unnamed.ServiceLocator
import unnamed.WebHostBridge

internal class AskAimeFragment : Fragment(R.layout.stock_search_fragment_askaime) {

    /**
     * Looks up the four views once per created view, so binding must be assigned before any
     * listener or observer reads it.
     */
    class Binding(view: View) {
        val askText: TextView = view.findViewById(R.id.ask_tv)
        val askBtn: TextView = view.findViewById(R.id.ask_aime)
        val divider: View = view.findViewById(R.id.divider)
        val askPane: View = view.findViewById(R.id.ask_pane)
    }

    lateinit var binding: Binding

    override fun getContext(): Context = ContextOwner.of(this).context

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val origin = super.onGetLayoutInflater(savedInstanceState)
        // The clone makes inflation use the ContextOwner context that getContext returns, not the
        // host's context.
        return origin.cloneInContext(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding comes first because initView and both observers read binding.
        binding = Binding(view)
        initView()
        observerKeyWord()
        observerNoResultData()
    }

    private fun initView() {
        binding.askText.setOnClickListener {
            showAimePop()
        }
        binding.askBtn.setOnClickListener {
            showAimePop()
        }
        binding.askPane.setOnClickListener {
            showAimePop()
        }
    }

    private fun observerKeyWord() {
        StockSearchViewModel.of(this).liveKeyword.observe(viewLifecycleOwner, {
            // The keyword is wrapped in literal double quotes, so apple shows as "apple".
            binding.askText.text = "\"$it\""
        })
    }

    private fun observerNoResultData() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            ResultSharedViewModel.of(this@AskAimeFragment).noSearchData.collect {
                // With no results the divider is hidden but keeps its space, since it uses
                // INVISIBLE rather than GONE.
                binding.divider.visibility = if (it) INVISIBLE else VISIBLE
            }
        }
    }

    private fun showAimePop() {
        val keyword = StockSearchViewModel.of(this).liveKeyword
        EventReporterBuilder.newInstance()
            .setEvent("lhsa_mob_aisearch_result_askAime")
            .setType(0)
            .putParam("content", keyword.value?:"")
            .report()

        // The extra no-result event is reported only when the shared flow currently holds true.
        if (ResultSharedViewModel.of(this).noSearchData.value) {
            EventReporterBuilder.newInstance()
                .setEvent("lhsa_mob_aisearch_result_noresultaime")
                .setType(0)
                .report()
        }

        if (ServiceLocator.getService(WebHostBridge::class.java).isLogin()) {
            VoiceAssistantDialogFragment.fromEveryWhere()
                .setTargetScene("androidAinvestsearchaimechat")
                .setQuery(keyword.value)
                .show(parentFragmentManager, "startKuahooHalf")
        } else {
            MiddlewareProxy.executorAction(GotoFrameAction(1, 11916))
        }
    }

}
