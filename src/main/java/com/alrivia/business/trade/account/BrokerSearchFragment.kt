/*
 * Lets the user filter a broker list by name and shows a no-results panel that offers a
 * manual-account web page. onCreate passes the list type from the arguments to the view model,
 * which loads the brokers. onViewCreated then wires the search box so each text change re-filters
 * in the view model. The observer switches between the result list and the lazily inflated no-data
 * panel. The view model outlives view recreation, so the search key and the loaded list are kept
 * while view references are rebuilt each time.
 */
package com.alrivia.business.trade.account

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.trade.account.utils.DrawableUtils
import com.alrivia.trading_account.model.IBrokerType
import com.alrivia.trading_account.model.TradeBrokerListType
import com.alrivia.trading_account.model.TradePageLevel
import com.evtanix.middleware.MiddlewareProxy
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.BackAction
import unnamed.ColorResources
import unnamed.ConfigSource
import unnamed.DensityUtils4
import unnamed.HandlerUtils
import unnamed.ResourceIds4
import unnamed.ServiceLocator5
import unnamed.ViewIdConstants
import unnamed.WebHostBridge

@SupportPage(
    cbasId = "lhsa_broker_search",
    stackLevel = 60,
    frameId = BrokerSearchFragment.FRAME_ID
)
internal class BrokerSearchFragment : BrokerBaseFragment(ResourceIds4.broker_search_fragment) {

    /**
     * Scoped to this fragment, so the loaded list and the search key survive view recreation and
     * configuration changes.
     */
    private val searchViewModel: BrokerSearchViewModel by lazy {
        ViewModelProvider(this).get(BrokerSearchViewModel::class.java)
    }

    private var noMatchedBrokerView: View? = null
    private var brokerSearchNoDataStub: ViewStub? = null
    private var brokerSearchList: RecyclerView? = null

    private fun buildItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            /**
             * Computed once, when the decoration object is created in onViewCreated.
             */
            val dividerDimen = DensityUtils4.dpToPx(16f, context).toInt()

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Index of the last adapter item. With 5 items this is 4, so only position 4
                // receives both top and bottom 16dp spacing, while positions 0 to 3 get top
                // spacing only.
                val itemCount = (parent.adapter?.itemCount ?: 0) - 1
                // The last item also gets a bottom spacing.
                if (parent.getChildAdapterPosition(view) == itemCount) {
                    outRect.set(0, dividerDimen, 0, dividerDimen)
                } else {
                    outRect.set(0, dividerDimen, 0, 0)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument, or one of another type, becomes null, which the view model treats as
        // the full sorted list. Assigning the property runs the view model's setter, which reloads
        // the broker list synchronously before any search runs.
        val brokerListType = arguments?.getSerializable("args_broker_list_type") as? TradeBrokerListType
        searchViewModel.brokerListType = brokerListType
        logger.d(TAG, "brokerListType = $brokerListType")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        brokerSearchNoDataStub = view.findViewById(ViewIdConstants.broker_search_no_data_stub)
        // The stub belongs to the new view hierarchy, so any panel inflated for an earlier view is
        // dropped and will be inflated again from the new stub.
        noMatchedBrokerView = null
        searchViewModel.filteredBrokerLiveData.observe(viewLifecycleOwner) {
            // An empty result shows the no-data panel only when the user has typed something; with
            // an empty key and no brokers, the empty list is shown instead.
            if (searchViewModel.searchKey.isNotEmpty() && it.isEmpty()) {
                showNoDataView()
            } else {
                showSearchedBrokerListView(it)
            }
        }
        view.findViewById<Button>(ViewIdConstants.btn_cancel)?.setOnClickListener {
            MiddlewareProxy.executorAction(BackAction(1))
        }
        val brokerSearchClear: ImageView = view.findViewById(ViewIdConstants.broker_search_clear)
        val brokerSearchEdit: EditText = view.findViewById(ViewIdConstants.broker_search_edit)
        // Clearing the text fires the watcher below, which re-runs the search with an empty key
        // and hides this button.
        brokerSearchClear.setOnClickListener {
            brokerSearchEdit.setText("")
        }
        brokerSearchList = view.findViewById(ViewIdConstants.broker_search_list)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        brokerSearchList?.layoutManager = layoutManager
        brokerSearchList?.addItemDecoration(buildItemDecoration())
        // Deferred through HandlerUtils.post so the focus and keyboard request run after
        // onViewCreated returns, not inline during view creation.
        HandlerUtils.post {
            brokerSearchEdit.requestFocus()
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(brokerSearchEdit, 0)
        }

        // Runs the filter with the key kept in the view model, so the list is filled before any
        // typing. On first creation the key is empty, so every Broker entry is shown.
        searchViewModel.searchBrokerByName(searchViewModel.searchKey)
        brokerSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val name: String = editable.toString()
                logger.d(TAG, name)
                // Every edit, including clearing, re-filters the whole loaded list, with no
                // debounce.
                searchViewModel.searchBrokerByName(name)
                brokerSearchClear.isVisible = name.isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // The search key acts as "done" so the keyboard is dismissed.
        brokerSearchEdit.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                v.onEditorAction(EditorInfo.IME_ACTION_DONE)
                // Returning true consumes the search action; any other action returns false and
                // keeps its default handling.
                true
            } else {
                false
            }
        }
    }

    /**
     * Creates a fresh adapter on every emission rather than updating the existing one, then hands
     * it the filtered list.
     */
    private fun showSearchedBrokerListView(brokerList: List<IBrokerType>) {
        noMatchedBrokerView?.isGone = true
        brokerSearchList?.isVisible = true
        val adapter = BrokerListAdapter(this, null, TradePageLevel.Second, 0)
        brokerSearchList?.adapter = adapter
        adapter.setBrokerList(brokerList)
    }

    /**
     * The stub is inflated only on the first empty result. Later calls just reveal the same panel,
     * since a ViewStub can be inflated only once.
     */
    private fun showNoDataView() {
        brokerSearchList?.isGone = true
        noMatchedBrokerView?.let {
            it.isVisible = true
        } ?: run {
            noMatchedBrokerView = brokerSearchNoDataStub?.inflate()
            // The upload text gets a grey drawable built with a 40dp size, and tapping it opens
            // the manual-account page.
            noMatchedBrokerView?.findViewById<TextView>(ViewIdConstants.broker_search_no_data_upload)
                ?.let { tvUploadQs ->
                    tvUploadQs.background = DrawableUtils.buildDrawableCompat(
                        context,
                        DensityUtils4.dpToPx(40f, context),
                        ColorResources.color_button_grey_default
                    )
                    tvUploadQs.setOnClickListener {
                        startCreateManualAccount()
                    }
                }
        }
    }

    companion object {
        private const val TAG = "BrokerSearch"
        /**
         * Also used as the frameId in the SupportPage annotation on this class.
         */
        const val FRAME_ID = 12189
    }

    /**
     * Reads the page address from configuration under a fixed key. It opens that address in a web
     * page with the title, status bar and navigation bar hidden, added straight onto the page
     * stack.
     */
    private fun startCreateManualAccount() {
        val url =
            ServiceLocator5.getService(ConfigSource::class.java).getUrl("create_manual_account_url")
        val webHostBridge = ServiceLocator5.getService(WebHostBridge::class.java)
        webHostBridge.startWebviewPage(
            url,
            mutableMapOf(
                "showTitle" to false,
                "showStatusBar" to false,
                "showNavigationBar" to false,
                "isAddToStackDirect" to true
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Reports to the web bridge on every resume, including returns from the manual-account
        // page, under the broker list page name.
        ServiceLocator5.getService(WebHostBridge::class.java).onPageJump(
            "TradeBrokerList"
        )
    }
}
