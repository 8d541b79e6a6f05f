/*
 * Shows up to five stocks for the selected classification in a vertical list, with overlays for an
 * empty list and for missing permission. All setup happens in initView. It links
 * StockListViewModel's update time into the shared MagicGapViewModel and passes the selection
 * LiveData to get the list. Each trimmed list goes both to the adapter and to
 * StockListQuoteViewModel, which loads the quotes. The adapter state is saved when the view is
 * destroyed and restored when the view is built again, and the context and inflater come from
 * ContextOwner.
 */
package com.alrivia.business.quote.pto.magicgap

import unnamed.CbasReporter4
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.quote.pto.ContextOwner
import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.R
import com.alrivia.widget.FragmentStateAdapter
import unnamed.CbasReporter

class StockListFragment : Fragment(R.layout.pto_magic_gap_stock_list) {

    /**
     * Looked up through requireView on each access, so it works only while a view exists.
     */
    private val recyclerView: RecyclerView
        get() = requireView().findViewById(R.id.oppo_recycle_view)

    /**
     * Stored on the fragment, so it outlives the view. It is null until the first onDestroyView.
     */
    private var adapterState: Parcelable? = null

    override fun getContext(): Context = ContextOwner.of(this).getContext()

    private fun initView(view: View) {
        val stockListModel = StockListViewModel.of(this)
        val magicModel = MagicGapViewModel.of(this)
        magicModel.setLiveUpdateTimeSource(stockListModel.getLiveUpdateTime())
        val emptyView = view.findViewById<RelativeLayout>(R.id.empty_view)
        val noPermissionView = view.findViewById<RelativeLayout>(R.id.no_permission_view)
        val noPermissionContent = view.findViewById<LinearLayout>(R.id.no_permission_content)
        val noPermissionContentTv = view.findViewById<TextView>(R.id.no_permission_content_tv)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val classifyList = magicModel.liveSelectedClassify
        val liveData = stockListModel.getLivePtoStockList(classifyList)
        val adapter = MagicGapAdapter(this)
        // Fills the adapter before the first emission arrives. With eight items, only indices 0 to
        // 4 are used. With three items, the `let` returns null and the whole list is used. With no
        // value yet, the list is empty.
        adapter.setData(liveData.value?.let {
            if (it.size > 5) {
                it
            } else null
        }?.slice(0..4) ?: liveData.value ?: emptyList())
        // Restoring is best effort: any failure is logged and the adapter starts fresh.
        adapterState?.let {
            try {
                adapter.restoreState(it)
            } catch (t: Throwable) {
                Opportunities.logger().w(TAG, t)
            }
        }
        recyclerView.adapter = adapter
        val stockListQuoteViewModel = StockListQuoteViewModel.of(this)
        // The list is capped at five, as in the initial fill. Each emission also replaces the
        // quote repositories with ones built for only the displayed stocks.
        liveData.observe(viewLifecycleOwner) { opList ->
            emptyView.isVisible = opList.isEmpty()
            val perList = if (opList.size > 5) {
                opList.slice(0..4)
            } else opList
            adapter.setData(perList)
            stockListQuoteViewModel.initLiveData(perList.map { it.stockQuote.stock })
        }

        // When permission is missing, the overlay is shown and the adapter is cleared. A later
        // list emission fills the adapter again.
        stockListModel.getLivePermissionState(false).observe(viewLifecycleOwner) {
            noPermissionView.isVisible = it
            if (it) {
                adapter.setData(emptyList())
            }
        }
        // If the operation is null, the text stays as it was, but the click listener is still set
        // and receives a null jump URL.
        Opportunities.liveOperationContent.observe(viewLifecycleOwner) { operation ->
            if (operation != null) {
                noPermissionContentTv.text = context?.let { operation.text.resolve(it) }
            }
            noPermissionContent.setOnClickListener {
                CbasReporter4.getInstance().trackClick("mob_quotes_magicdaytrading_unlock")
                Opportunities.goSubscribePage(context, operation?.jumpUrl)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cast throws for any adapter that is not a FragmentStateAdapter. The saved state is
        // restored by the next initView.
        adapterState = recyclerView.adapter?.let {
            (it as FragmentStateAdapter).saveState()
        }
    }

    /**
     * Views then inflate with the context from ContextOwner, which matches the overridden
     * getContext.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
                .cloneInContext(ContextOwner.of(this).ensureContext(this))
        return layoutInflater
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting the view defers initView until the view lifecycle owner is active
        val liveData = MutableLiveData<View>()
        // A new MutableLiveData is made for each view, so initView runs once for each view it
        // creates.
        liveData.postValue(view)
        liveData.observe(viewLifecycleOwner, this::initView)
    }

    companion object {
        private const val TAG = "StockListFragment"
    }
}
