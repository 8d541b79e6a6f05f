/*
 * Shows announcements from AnnouncementsViewModel in a ViewPager2, with one child fragment per
 * item, next to a RecyclerView row of indicators. Both views observe the same liveAnnouncements
 * stream. The fragment-local liveSelected mirrors the pager's current page so the indicator
 * adapter can highlight it. onViewCreated sets up the pager, hands it to the nested-scroll host,
 * sets up the indicators and then asks the view model to refresh. The whole view is hidden while
 * the list is empty, and the pager uses a taller height when any announcement is an economic
 * index.
 */
package com.alrivia.business.quote.marketexplore.announce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.util.asUnmodifiableList
import com.alrivia.business.common.widget.DividerDecoration
import com.alrivia.business.quote.marketexplore.Explores
import com.alrivia.business.quote.marketexplore.R
import com.alrivia.business.quote.marketexplore.announce.idea.Announcement
import com.alrivia.discovery.component.NestedScrollableHost

@ExperimentalStdlibApi
class AnnouncementsFragment : BaseFragment(R.layout.market_explore_announce_fragment_announcements) {

    private fun getViewModel() = AnnouncementsViewModel.of(this)

    /**
     * Starts at -1, the same value as RecyclerView.NO_POSITION, so no indicator is selected until
     * the pager reports a page.
     */
    private val liveSelected = MutableLiveData(-1)

    private fun initIndicator() {
        val context = requireContext()
        val indicatorRV = requireView().findViewById<RecyclerView>(R.id.rv_indicator)
        val indicatorAdapter = IndicatorAdapter(layoutInflater)
        indicatorRV.adapter = indicatorAdapter
        indicatorRV.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val decoration = DividerDecoration.builder()
            .context(requireContext())
            .orientation(0)
            .drawable(R.drawable.market_explore_announce_indicator_divider)
            .includeFirst(false)
            .build()
        indicatorRV.addItemDecoration(decoration)
        // One indicator per announcement; each new count rebinds every indicator through the
        // adapter's setter.
        getViewModel().liveAnnouncements.observe(viewLifecycleOwner) {
            indicatorAdapter.count = it.size
        }
        liveSelected.observe(viewLifecycleOwner) {
            indicatorAdapter.selected = it
        }
    }

    private fun initViewPager() : ViewPager2 {
        val pager: ViewPager2 = requireView().findViewById(R.id.view_pager)
        val itemAdapter = ItemAdapter(this)
        pager.adapter = itemAdapter
        getViewModel().liveAnnouncements.observe(viewLifecycleOwner) {
            // Hides the fragment's whole root view, not just the pager, whenever the list is
            // empty.
            requireView().isVisible = it.isNotEmpty()
            itemAdapter.announcements = it
            pager.updateLayoutParams<ViewGroup.LayoutParams> {
                // The height is recomputed on every emission, so it can shrink again once no
                // economic index remains.
                height = resources.getDimensionPixelSize(parseHeightRes(it))
            }
        }
        // Seeds the selection before the callback is registered, so the indicators show the
        // current item (0 on first layout) even before any page change happens.
        liveSelected.value = pager.currentItem
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                liveSelected.value = position
            }
        })
        return pager
    }

    @DimenRes
    private fun parseHeightRes(list: List<Announcement>) : Int {
        // Example: a list of [news, economic index] gives the expanded height, while an empty list
        // gives the normal height because any() is false.
        return if (list.any { it.type == Announcement.Type.ECONOMIC_INDEX }) {
            R.dimen.market_explore_announce_item_height_expanded
        } else {
            R.dimen.market_explore_announce_item_height
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any setup failure is logged instead of crashing; steps after the failing one, including
        // the refresh, are then skipped.
        try {
            val pager = initViewPager()
            // Hands the pager to the host that arbitrates nested scrolling.
            view.findViewById<NestedScrollableHost>(R.id.nested_scrollable_host).setChildView(pager)
            initIndicator()
            getViewModel().refreshData()
        } catch (e: Exception) {
            Explores.logger.wtf(TAG, e)
        }
    }

    /**
     * Binds only a selected flag per item: with count 5 and selected 2, only position 2 is drawn
     * selected.
     */
    class IndicatorAdapter(private val layoutInflater: LayoutInflater) : RecyclerView.Adapter<IndicatorAdapter.ViewHolder>() {

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val indicatorIV: ImageView = itemView.findViewById(R.id.iv_indicator)
        }

        var count = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Both setters call notifyDataSetChanged, so every page change rebinds all indicators.
         */
        var selected = RecyclerView.NO_POSITION
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = count

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.indicatorIV.isSelected = position == selected
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = layoutInflater.inflate(R.layout.market_explore_announce_item_indicator, parent, false)
            return ViewHolder(view)
        }
    }

    /**
     * Item ids come from each announcement's hashCode, so after a list change, ViewPager2 keeps
     * fragments whose ids still match and discards the rest; getItemId and containsItem must use
     * the same rule.
     */
    class ItemAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        companion object {
            private const val TAG = "AnnouncementsItemAdapter"
        }

        var announcements = emptyList<Announcement>()
            set(value) {
                // An equal list neither rebinds nor recreates any pages.
                if (field == value) return
                Explores.logger.d(TAG, "announcements = $field")
                field = value.asUnmodifiableList()
                notifyDataSetChanged()
            }

        override fun containsItem(itemId: Long): Boolean = announcements.any { it.hashCode().toLong() == itemId }

        /**
         * Each page fragment is built from the announcement at that position in the current list.
         */
        override fun createFragment(position: Int): Fragment = AnnouncementFragment.of(announcements[position])

        override fun getItemCount(): Int = announcements.size

        override fun getItemId(position: Int): Long = announcements[position].hashCode().toLong()
    }

    companion object {
        private const val TAG = "AnnouncementsFragment"
    }
}
