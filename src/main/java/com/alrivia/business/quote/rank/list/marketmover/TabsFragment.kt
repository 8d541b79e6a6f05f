/*
 * Shows a horizontal strip of tab labels and keeps it in step with a shared view model. The
 * fragment observes two streams from that model. The menu list becomes the tab texts, and the
 * selected position marks one tab and scrolls it into view. Tapping a tab writes its position back
 * to the view model. The adapter only holds what those observers push into it and redraws every
 * row on each change.
 */
package com.alrivia.business.quote.rank.list.marketmover

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL

import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.widget.DividerDecoration
import com.alrivia.business.quote.ranking.R

class TabsFragment : BaseFragment(R.layout.rank_marketmovers_fragment_tabs) {
    /**
     * A getter rather than a stored field, so the model is looked up again on each access. It is
     * nullable, so every use goes through ?. and is skipped when there is none.
     */
    private val viewModel get() = MarkerMoverViewModel.of(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        val adapter = Adapter(this)
        recyclerView.adapter = adapter
        // The third argument is reverseLayout, so with false the tabs run from the start edge in
        // list order.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), HORIZONTAL, false)
        // includeFirst(true) asks the divider builder to also decorate the first tab, not only the
        // gaps between tabs.
        val decoration = DividerDecoration.builder()
            .context(requireContext())
            .orientation(HORIZONTAL)
            .drawable(R.drawable.rank_marketmover_decoration_tab_item)
            .includeFirst(true)
            .build()
        recyclerView.addItemDecoration(decoration)

        // Labels are resolved to plain strings against the current context on each emission, so
        // the adapter never sees the menu objects.
        viewModel?.liveMenus?.observe(viewLifecycleOwner) { menus ->
            adapter.menus = menus.map { menu -> menu.label.resolve(requireContext()) }
        }

        viewModel?.liveSelectedPosition?.observe(viewLifecycleOwner) { position ->
            adapter.selectedPosition = position
            // Keeps the newly selected tab visible, for example after a selection at position 7 on
            // a strip showing only four tabs.
            recyclerView.scrollToPosition(position)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tabTV: TextView = itemView.findViewById(R.id.tv_tab)
    }

    inner class Adapter(fragment: Fragment) : RecyclerView.Adapter<ViewHolder>() {
        private val context: Context = fragment.requireContext()
        private val inflater: LayoutInflater = fragment.layoutInflater
        var menus: List<String> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }
        /**
         * -1 matches no adapter position, so no tab shows as selected until the first value
         * arrives.
         */
        var selectedPosition: Int = -1
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int {
            return menus.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = inflater.inflate(R.layout.rank_marketmover_fragment_tab_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val menu = menus[position]
            holder.tabTV.text = menu
            // Setting isSelected lets the item's state-list drawables or colors style the chosen
            // tab.
            holder.itemView.isSelected = selectedPosition == position
            // The lambda captures the position at bind time, which stays correct because every
            // list or selection change rebinds all rows.
            holder.itemView.setOnClickListener { viewModel?.selectedPosition = position }
        }
    }
}
