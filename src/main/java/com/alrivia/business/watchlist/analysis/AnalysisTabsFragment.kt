/*
 * Shows a horizontal strip of tab titles taken from the shared AnalysisViewModel and highlights
 * the selected one. A tap does not highlight the row directly. It posts a click event and writes
 * the tapped position into the view model. The view model then emits that position through
 * liveSelectedPosition, and the observer set up in onViewCreated highlights and scrolls to it. The
 * view model is looked up in onCreate by walking up the parent fragments, so it can be null. In
 * that case the strip stays empty.
 */
package com.alrivia.business.watchlist.analysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.widget.DividerDecoration
import com.alrivia.business.watchlist.R
import com.zenvivo.event_capture_api.event.Action
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class AnalysisTabsFragment : BaseFragment(R.layout.watchlist_analysis_fragment_tabs) {
    private var viewModel: AnalysisViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads viewModel for the menus and the selection
        // observer.
        viewModel = AnalysisViewModel.of(this)
    }

    /**
     * Any title id other than the analysis tab string, including the news tab, maps to the news
     * click event.
     */
    private fun toCbasId(id: Int): String {
        return if (id == R.string.alrivia_Proquote_F10_tab_analysis) {
            "mob_watchdetail_analysis_click"
        } else {
            "mob_watchdetail_news_click"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)

        val adapter = Adapter(this)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        val diver = DividerDecoration.builder()
            .context(requireContext())
            .orientation(RecyclerView.HORIZONTAL)
            .drawable(R.drawable.rank_marketmover_decoration_tab_item)
            .includeFirst(true)
            .build()
        recyclerView.addItemDecoration(diver)

        // The menus are set once per view. With no view model the list is empty and no tabs are
        // drawn.
        adapter.menus = viewModel?.menus ?: emptyList()

        // LiveData delivers its current value to a new active observer, so the initial 0 selects
        // the first tab as soon as the view starts. Tying the observer to viewLifecycleOwner drops
        // it when the view is destroyed.
        viewModel?.liveSelectedPosition?.observe(viewLifecycleOwner, Observer {
            adapter.selectedPosition = it
            recyclerView.scrollToPosition(it)
        })
    }

    /**
     * Declared inner so that binding can reach the fragment's toCbasId and viewModel.
     */
    inner class Adapter(fragment: Fragment) : RecyclerView.Adapter<ViewHolder>() {
        private val inflater: LayoutInflater = fragment.layoutInflater

        var menus: List<Int> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * The value -1 matches no row, so nothing is highlighted until the observer delivers a
         * position.
         */
        var selectedPosition: Int = -1
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = menus.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val tabTitleResId = menus[position]
            holder.tabTV.text = holder.tabTV.context.getString(tabTitleResId)
            // Only the row whose position equals selectedPosition is marked selected. Every other
            // row is reset, because rows are reused.
            holder.itemView.isSelected = selectedPosition == position

            val cbasId = toCbasId(tabTitleResId)
            holder.itemView.setOnClickListener {
                CbasPoster.post {
                    eventId = cbasId
                    action = Action.CLICK
                }

                // The highlight comes back through liveSelectedPosition rather than being set
                // here.
                viewModel?.selectedPosition = position
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = inflater.inflate(R.layout.watchlist_fragment_tab_item_analysis, parent, false)
            return ViewHolder(view)
        }
    }

    /**
     * Reports the page name each time the fragment resumes, including on return from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        ServiceLocator.getService(WebHostBridge::class.java).onPageJump("WatchlistDetail")
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tabTV: TextView = itemView.findViewById(R.id.tv_tab)
    }
}
