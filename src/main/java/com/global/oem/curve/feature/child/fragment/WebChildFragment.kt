/*
 * Hosts a WebView whose URL is built from a tab configuration plus the quote held in the shared
 * CurveViewModel, with an optional horizontal row of sub-tabs above it. onCreate fetches the view
 * model, and onViewCreated binds the WebView and builds the sub-tab row, which may replace
 * selectedTab with the first secondary item. onResume then loads the URL, but only while the
 * WebView has none. Tapping a sub-tab swaps selectedTab and reloads at once.
 */
package com.global.oem.curve.feature.child.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.tab.TabBean
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.LanguageUtil
import unnamed.TradeMarketUtils
import androidx.fragment.app.getProxyLayoutInflater

class WebChildFragment(private val tabItem: TabBean.TabItem) : Fragment() {

    init {
        Log.i("quote_perf", "QuoteProHummerContainer : constructor:")
    }
    /**
     * A fragment built this way gets a TabItem made of empty strings, an empty list and nulls, so
     * it carries no tab configuration from a caller.
     */
    constructor() : this(TabBean.TabItem("", null, "", listOf(), null, "", ""))

    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    var webView: WebView ?= null
    private lateinit var curveViewModel: CurveViewModel
    /**
     * Starts as the constructor's tab and is replaced when a sub-tab is adopted or tapped; url
     * always reads the current value.
     */
    private var selectedTab : TabBean.TabItem = tabItem
    /**
     * Recomputed on every read; a null result from buildUrl becomes an empty string.
     */
    val url: String get() = buildUrl(selectedTab.webView)?:""

    // Builds the page URL, filling the configured params from the current quote.
    fun buildUrl(webView: TabBean.Webview?): String? {
        // Without a web config there is nothing to build, and the url property falls back to "".
        if(webView == null) {
            return null
        }
        val builder = Uri.parse(webView?.url).buildUpon()
        // Parameters are appended in list order, one per entry; names not matched below go to the
        // else branch.
        webView.params?.forEach {
            when (it) {
                "stockMarket" -> if (curveViewModel.isOption()) {
                    builder.appendQueryParameter("stockMarket", curveViewModel.underlyingMarket)
                } else {
                    builder.appendQueryParameter("stockMarket", curveViewModel.marketCode)
                }

                "stockCode" -> if (curveViewModel.isOption()) {
                    builder.appendQueryParameter("stockCode", curveViewModel.underlyingCode)
                } else {
                    builder.appendQueryParameter("stockCode", curveViewModel.stockCode)
                }

                "indexCode" -> builder.appendQueryParameter("indexCode", curveViewModel.stockCode)
                "showCode" -> builder.appendQueryParameter(
                    "showCode",
                    TradeMarketUtils.stripUsdSuffix(curveViewModel.stockCode)
                )

                "indexMarket" -> builder.appendQueryParameter(
                    "indexMarket",
                    curveViewModel.marketCode
                )

                else -> {
                    // Any other entry is taken as a literal pair, e.g. "lang=en" appends lang=en.
                    // An entry with no "=" is dropped, and for "a=b=c" only "a" and "b" are used.
                    if (it.contains("=")) {
                        val split = it.split("=")
                        builder.appendQueryParameter(split[0], split[1])
                    }
                }
            }
        }

        val result = builder.build().toString()
        if (webView.routerString != null) {
            return result + webView.routerString
        }
        return result
    }

    /**
     * Needs the view to exist, so it runs from onViewCreated. It always reads tabItem.secondary
     * from the constructor's tab, not from selectedTab.
     */
    private fun setupSubTabs() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        val rvSubTab = view?.findViewById<RecyclerView>(R.id.sub_tab)
        rvSubTab?.layoutManager = layoutManager

        val adapter = SubTabAdapter()
        adapter.setOnTabSelectedListener(object : SubTabAdapter.OnTabSelectedListener {
            override fun onTabSelected(position: TabBean.TabItem) {
                selectedTab = position
                reloadAfterSelect()
            }
        })
        rvSubTab?.adapter = adapter
        adapter.setData(tabItem.secondary)

        // Checked after setData so the count reflects the list just passed in; an empty or null
        // list hides the row.
        if (adapter.itemCount == 0) {
            rvSubTab?.visibility = View.GONE
        } else {
            rvSubTab?.visibility = View.VISIBLE
            // A new adapter starts at position 0, so the first secondary item becomes selectedTab
            // before onResume builds the URL.
            adapter.getSelectedItem()?.let {
                selectedTab = it
            }
        }
    }

    private fun reloadAfterSelect() {
        loadUrl()
    }

    fun loadUrl() {
        // Reads the computed url once, so the logged and loaded values match.
        val url = url
        Log.d("WebChildFragment", "loadUrl: $url")
        webView?.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before url is read, or the lateinit field throws when buildUrl uses it.
        curveViewModel = CurveViewModel.sharedOf(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_quote_tab_child_web, container, false)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    override fun onResume() {
        super.onResume()
        // Loads only when the WebView has no URL yet, so coming back to the fragment keeps the
        // current page. Sub-tab changes reload through reloadAfterSelect instead.
        if(webView?.url== null) {
            loadUrl()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.wvb_curve_card_back,
                requireContext().theme
            )
        )

        curveViewModel = CurveViewModel.sharedOf(this)
        webView = view.findViewById<WebView>(R.id.webView)
        setupSubTabs()
    }

    /**
     * Keeps a single selection by index, starting at 0, and reports taps to one listener.
     */
    class SubTabAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = mutableListOf<TabBean.TabItem>()
        private var selectedPosition = 0

        fun getSelectedItem(): TabBean.TabItem? {
            // Returns null when the list is empty or the index is past the end.
            return items.getOrNull(selectedPosition)
        }

        /**
         * Throws if position is out of range. The full rebind after the callback moves the
         * highlight to the new item.
         */
        fun selectItem(position: Int) {
            selectedPosition = position
            listener?.onTabSelected(items[position])
            notifyDataSetChanged()
        }

        fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
            this.listener = listener
        }

        interface OnTabSelectedListener {
            fun onTabSelected(position: TabBean.TabItem)
        }

        private var listener: OnTabSelectedListener? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.wvb_curve_webview_sub_tab, parent, false)
            return TabHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as TabHolder).bind(items[position], selectedPosition == position)
            // The lambda captures the position from this bind, so a tap selects the item that was
            // bound here.
            holder.itemView.setOnClickListener { v: View? -> this.selectItem(position) }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * A null list is treated as empty. selectedPosition is not reset, so it can point past a
         * shorter new list.
         */
        fun setData(list: List<TabBean.TabItem>?) {
            items.clear()
            items.addAll((list ?: mutableListOf()))
            notifyDataSetChanged()
        }

        class TabHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val titleView: TextView

            init {
                titleView = itemView.findViewById(R.id.tv_sub_tab)
            }

            fun bind(tabItem: TabBean.TabItem, selected: Boolean) {
                titleView.text = tabItem.titleString

                // Both branches set the colour and the background, so a recycled holder never
                // keeps the previous item's style.
                if (selected) {
                    titleView.setTextColor(
                        ResourcesCompat.getColor(
                            itemView.resources,
                            R.color.wvb_curve_sub_tab_text_selected,
                            itemView.context.theme
                        )
                    )
                    titleView.setBackgroundResource(R.drawable.wvb_curve_quote_sub_tab_item_selected_bg)
                } else {
                    titleView.setTextColor(
                        ResourcesCompat.getColor(
                            itemView.resources,
                            R.color.wvb_curve_sub_tab_text_unselected,
                            itemView.context.theme
                        )
                    )
                    titleView.setBackgroundResource(R.drawable.wvb_curve_quote_sub_tab_item_bg)
                }
            }
        }
    }

    companion object {

    }
}
