/*
 * Hosts the stock-search input as a child InputFragment and connects it to the view model, a scan
 * action, a cancel button and keyboard search. onViewCreated finds the child, makes its live text
 * the view model's keyword source, then wires the scan icon and editor actions. The advertisement
 * restored in onCreate supplies the hint and, for an empty search, a web destination. It is
 * written back in onSaveInstanceState.
 */
package com.alrivia.business.stocksearch.input

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.R
import com.alrivia.business.stocksearch.StockSearchViewModel
import com.alrivia.business.stocksearch.StockSearches
import com.alrivia.idea.Text
import com.evtanix.plat.ad.idea.Advertisement
import unnamed.BackAction
import unnamed.EventReporterBuilder
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class ToolbarFragment : Fragment(R.layout.stock_search_fragment_toolbar) {

    override fun getContext(): Context = ContextOwner.of(this).context

    private fun initOCRAction(fragment: InputFragment) {
        // Either source recomputes visibility, reading the other's current value. For example,
        // text "" with isCleanable false gives true, and typing "a" gives false.
        val data = MediatorLiveData<Boolean>()
        data.addSource(fragment.liveText) { s ->
            data.value = s.isEmpty() && !fragment.isCleanable
        }
        data.addSource(fragment.liveCleanable) { b ->
            data.value = fragment.text.isEmpty() && !b
        }
        val id = R.id.iv_search_scan
        // Shown up front because the mediator holds no value until a source emits.
        fragment.setActionVisible(id, true)
        data.observe(viewLifecycleOwner) { b ->
            fragment.setActionVisible(id, b)
        }
        // Each event from the scan action leads to navigation to the scan screen.
        fragment.getLiveActionEvent(id).observe(viewLifecycleOwner) { zy ->
            zy.observe {
                performNavigateToOCRFragment()
            }
        }
    }

    internal fun performAction(actionId: Int, text: String) {
        // Only IME_ACTION_SEARCH is handled. Any other id throws, is caught and is logged as a
        // warning, so it is ignored.
        try {
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> performSearch(text)
                else -> throw IllegalArgumentException("Unknown actionId:$actionId")
            }
        } catch (e: Exception) {
            StockSearches.logger().w(TAG, e)
        }
    }

    private fun performCancel(text: String) {
        // Reports the cancel with the current text before asking the web host bridge to go back.
        EventReporterBuilder.create()
            .eventId("lhsg_mob_Search_common_cancel")
            .actionType(0)
            .param("content", text)
            .report()
        ServiceLocator.getService(WebHostBridge::class.java).executeAction(BackAction(1))
    }

    internal fun performNavigateToOCRFragment() {
        StockSearches.messageHandler().sendNavigateToAiScanFragment()
    }

    private fun performSearch(text: String) {
        EventReporterBuilder.create()
            .eventId("lhsg_mob_Search_common_search")
            .actionType(0)
            .param("content", text)
            .report()
        // With empty text and an advertisement, the search opens the ad's browser URL. Otherwise
        // only the report above happens.
        if (text.isEmpty()) {
            advertisement?.let { ad ->
                StockSearches.messageHandler().sendNavigateToWebFragment(this, ad.action.asBrowser().url)
            }
        }
    }

    var advertisement: Advertisement? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null on first creation, so advertisement stays null unless it is assigned from
        // outside.
        advertisement = savedInstanceState?.getParcelable<Advertisement>(SAVED_ADVERTISEMENT)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Views are inflated with the ContextOwner context returned by getContext.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SAVED_ADVERTISEMENT, advertisement)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragment = childFragmentManager.findFragmentById(R.id.fragment_input) as InputFragment

        StockSearchViewModel.of(this).apply {
            setKeywordSource(fragment.liveText)
        }
        initOCRAction(fragment)

        val cancel: View = view.findViewById(R.id.btn_cancel)
        cancel.setOnClickListener {
            EventReporterBuilder.create().eventId("lhsa_mob_aisearch_pageTop_cancelsearch").actionType(0).report()
            // liveText may not have emitted yet, so a null value becomes an empty string.
            performCancel(fragment.liveText.value ?: "")
        }

        // The hint uses the advertisement's mixed resource as a string, falling back to the
        // default search-bar string.
        val hint = advertisement?.res?.asMixed()?.getTypedValue(String::class.java)?.let {
            Text.of(it)
        } ?: Text.of(R.string.alrivia_search_bar)

        fragment.hint = hint

        // Editor actions use the field's text at the moment of the event.
        fragment.liveActionEvent.observe(viewLifecycleOwner) { zy ->
            zy.observe { actionId ->
                performAction(actionId, fragment.text)
            }
        }
    }

    companion object {
        private const val SAVED_ADVERTISEMENT = "saved:advertisement"

        private const val TAG = "ToolbarFragment"
    }
}
