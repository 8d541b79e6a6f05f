/*
 * Shows search results for one category (stock, crypto, etf or theme) in a RecyclerView. setData
 * keeps the full result list and the search constraint, then refreshModuleList filters that list
 * into the one the adapter shows. That filtered list is the same object handed to the adapter in
 * onFinishInflate. Add and remove taps go through WatchlistFocusMediator, and only a successful
 * result updates the row state and runs a back action.
 */
package com.alrivia.business.watchlists

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.watchlists.adapter.ModuleDetailAdapter
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import unnamed.BackAction
import unnamed.ShapeBackgroundBuilder

class SearchModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var moduleRv: RecyclerView? = null
    private var moduleTv: TextView? = null
    private var mAdapter: ModuleDetailAdapter? = null
    /**
     * Shared with the adapter by reference. It is cleared and refilled in place rather than
     * replaced, so the adapter always sees the current rows.
     */
    private var stockInfoList = mutableListOf<EQBasicStockInfo>()
    /**
     * Unfiltered copy of the latest setData results; each category switch filters from this list.
     */
    private var allStockInfoList = mutableListOf<EQBasicStockInfo>()

    private var mConstraint: String? = null
    /**
     * Category that setData re-filters by; it starts as "stock" until refreshModuleList is called
     * with another value.
     */
    private var currentModule: String = "stock"

    public override fun onFinishInflate() {
        super.onFinishInflate()
        moduleRv = findViewById(R.id.module_rv)
        moduleTv = findViewById(R.id.module_tv)

        // The adapter receives mConstraint as it stands at inflation; later values reach it
        // through setConstraint in setData.
        val adapter = ModuleDetailAdapter(context, stockInfoList, mConstraint)
        mAdapter = adapter
        adapter.setListener { info, isAdd ->
            WatchlistFocusMediator.searchFocusCallback(info, isAdd, object : WatchlistFocusMediator.FocusCallback {
                override fun result(isSuccess: Boolean) {
                    if (isSuccess) {
                        mAdapter?.recordStockInfo(info, isAdd)
                        mAdapter?.notifyDataSetChanged()
                        MiddlewareProxy.executorAction(BackAction(1))
                    }
                }
            })

        }
        val builder = ShapeBackgroundBuilder()
        builder.setBorder(
            context.resources.getDimension(com.alrivia.business.R.dimen.dp_10),
            context.resources.getColor(com.alrivia.business.R.color.lh_gray_blue_F7F8FB),
            context.resources.getColor(com.alrivia.business.R.color.lh_gray_blue_F7F8FB_night)
        )
        moduleRv?.background = builder
        moduleRv?.layoutManager = LinearLayoutManager(context)
        moduleRv?.adapter = mAdapter

    }

    fun refreshModuleList(module: String) {
        currentModule = module
        stockInfoList.clear()
        moduleTv?.let {
            // An unknown module value gets an empty title but is still used to filter by tag,
            // which may leave the list empty.
            it.text = when (module) {
                "stock" -> context.resources.getString(R.string.search_stocks)
                "crypto" -> context.resources.getString(R.string.search_cryptos)
                "etf" -> context.resources.getString(R.string.search_etfs)
                "theme" -> context.resources.getString(R.string.search_themes)
                else -> ""
            }
        }

        allStockInfoList.forEach {
            if (TextUtils.equals(it.mStockTag, module)) {
                stockInfoList.add(it)
            }
            // The theme category also collects items tagged industry or concept, so a theme list
            // holds theme, industry and concept items. The two checks can never both match one
            // item, so no item is added twice.
            if ((it.mStockTag.equals("industry") ||
                        it.mStockTag.equals("concept")) &&
                module == "theme"
            ) {
                stockInfoList.add(it)
            }
        }
        mAdapter?.notifyDataSetChanged()

    }

    fun setData(mList: List<EQBasicStockInfo>, mConstraint: String?) {
        this.mConstraint = mConstraint;
        // This runs before the lists are rebuilt, so the adapter already has the new constraint
        // when refreshModuleList notifies it. Before onFinishInflate, mAdapter is null and only
        // the stored constraint is kept.
        mAdapter?.setConstraint(mConstraint)
        allStockInfoList.clear()
        allStockInfoList.addAll(mList)
        refreshModuleList(currentModule)
    }

}
