/*
 * Shows a horizontal strip of three news tabs whose selection lives in a NewsViewModel shared
 * through an ancestor fragment. A tab click may post an analytics event, then writes its position
 * into the view model; the live index flows back through the observer into the adapter, which
 * rebinds to mark that tab and scrolls to it. Without an ancestor NewsFragment the view model is
 * null, so clicks change nothing on screen.
 */
package com.alrivia.business.watchlist.analysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.widget.DividerDecoration
import com.alrivia.business.watchlist.R
import com.zenvivo.event_capture_api.event.Action

class NewsTabsFragment : BaseFragment(R.layout.watchlist_analysis_fragment_tabs) {

    private var viewModel: NewsViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = NewsViewModel.of(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = NewsTabAdapter(this)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val decoration = DividerDecoration.builder().context(requireContext())
            .orientation(0)
            .drawable(R.drawable.rank_marketmover_decoration_tab_item)
            .includeFirst(true).build()
        recyclerView.addItemDecoration(decoration)
        // The order of these ids fixes the positions that the click handler maps to event ids and
        // that the selected index refers to.
        adapter.titleIds = listOf(
            R.string.alrivia_Proquote_F10_tab_news,
            R.string.alrivia_watchdetail_news_filings,
            R.string.alrivia_watchdetail_news_forecast
        )
        // Bound to the view lifecycle so a recreated view gets one observer; the initial value 0
        // arrives at once and marks the first tab. For example, a click on position 2 emits 2,
        // which sets selectedIndex to 2 and scrolls there.
        viewModel?.liveSelectedIndex?.observe(viewLifecycleOwner) {
            adapter.selectedIndex = it
            recyclerView.scrollToPosition(it)
        }

    }


    inner class NewsTabAdapter(fragment: Fragment) :
        RecyclerView.Adapter<ViewHolder>() {

        /**
         * Both setters rebind every item, since a selection change affects both the old and the
         * new tab.
         */
        var selectedIndex = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        var titleIds: List<Int> = emptyList()
            set(ids) {
                field = ids
                notifyDataSetChanged()
            }

        private val inflater = fragment.layoutInflater
        override fun getItemCount(): Int = titleIds.size
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val name = titleIds[position]
            holder.tvName.text = holder.tvName.context.getString(name)
            holder.itemView.isSelected = selectedIndex == position
            // The position is captured at bind time, and any change to titles or selection rebinds
            // all items, so it stays current.
            holder.itemView.setOnClickListener {
                val eventId = when (position) {
                    0 -> ""
                    1 -> "mob_watchdetail_filings_click"
                    else -> "mob_watchdetail_Forecast_click"
                }
                // Position 0 maps to an empty id, so the first tab posts no event but still
                // updates the selection.
                if (eventId.isNotEmpty()) {
                    CbasPoster.post {
                        this.eventId = eventId
                        action = Action.CLICK
                    }
                }
                viewModel?.selectedPosition = position
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                inflater.inflate(
                    R.layout.watchlist_fragment_tab_item_news, parent, false
                )
            )
        }
    }


    class ViewHolder(container: View) : RecyclerView.ViewHolder(container) {
        val tvName: TextView = container.findViewById(R.id.tv_tab)!!
    }
}
