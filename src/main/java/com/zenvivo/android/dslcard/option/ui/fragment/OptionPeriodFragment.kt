/*
 * Lists option expiry periods in a horizontal list and publishes the selected one through a view
 * model shared with sibling fragments. Periods arrive on the view model's option-chain live data.
 * Each delivery replaces the adapter's items, clamps the selection into range and posts the
 * selected chain to optionLiveData. Tapping a different row posts that chain and sends a tracking
 * event. onResume reapplies the weekly-tag and days-left settings and asks the view model for the
 * chain again, and the result feeds the same observer.
 */
package com.zenvivo.android.dslcard.option.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvivo.android.dslcard.option.databinding.FragmentOptionPeriodBinding
import com.zenvivo.android.dslcard.option.ui.viewmodel.OptionCardViewModel
import unnamed.LayoutIds
import unnamed.OptionChain
import unnamed.ResourceIds6
import unnamed.StringResourceIds5
import unnamed.OptionSettings
import androidx.fragment.app.getProxyContext
import androidx.fragment.app.getProxyLayoutInflater
import unnamed.observeSingle

class OptionPeriodFragment: Fragment() {
    /**
     * Created only once and kept when the view is recreated, so the list and its adapter survive.
     */
    private var binding: FragmentOptionPeriodBinding? = null
    /**
     * Set on the first onCreateView; onViewCreated, onResume and the row clicks all depend on it.
     */
    lateinit var cardViewModel: OptionCardViewModel

    inner class PeriodVH(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * The lazy lookups run findViewById once per holder rather than on every bind.
         */
        val tvDayRemain: TextView by lazy {  rootView.findViewById(ResourceIds6.tv_day_remain) }
        val tvDate: TextView by lazy { rootView.findViewById(ResourceIds6.tv_date) }
        val ivOptionWeeklyTag: View by lazy { rootView.findViewById(ResourceIds6.iv_option_weekly_tag) }

    }

    inner class PeriodAdapter(
        var showWeeklyTag: Boolean = true,
        var showLeftDay: Boolean = true,
    ) : RecyclerView.Adapter<PeriodVH>() {
        /**
         * An index into items that persists across data updates, so the same index stays selected.
         * For example, if 5 is selected and 3 periods arrive, onPeriodsChanged clamps it to 2.
         */
        var selectedPosition = 0
        private val items = mutableListOf<OptionChain>()

        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<OptionChain>) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }

        fun getItem(position: Int): OptionChain? = items.getOrNull(position)
        override fun getItemCount(): Int = items.size

        @SuppressLint("SetTextI18n", "NotifyDataSetChanged", "StringFormatInvalid")
        override fun onBindViewHolder(holder: PeriodVH, @SuppressLint("RecyclerView") position: Int) {
            holder.rootView.isSelected = position == selectedPosition
            // The listener captures the bind-time position. The full notifyDataSetChanged rebinds
            // every row, which refreshes both the old and the new selected state.
            holder.rootView.setOnClickListener {
                if (selectedPosition != position) {
                    selectedPosition = position
                    val period = getItem(selectedPosition)
                    cardViewModel.optionLiveData.postValue(period)
                    // If no period is found at that index, the event is sent with an empty
                    // dateTime.
                    cardViewModel.trackEvent("date", mapOf("dateTime" to (period?.expDate ?: "")))
                    notifyDataSetChanged()
                }
            }
            getItem(position)?.apply {
                holder.tvDate.text = this.formattedExpDate
                holder.tvDayRemain.text = getString(StringResourceIds5.global_option_dleft, daysToExp)
                holder.tvDayRemain.visibility = if (showLeftDay) View.VISIBLE else View.GONE
                if (showWeeklyTag && this.isWeekly) {
                    holder.ivOptionWeeklyTag.visibility = View.VISIBLE
                } else {
                    holder.ivOptionWeeklyTag.visibility = View.GONE
                }
            }

        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodVH {
            // Inflates with the fragment's proxied context.
            val view = LayoutInflater.from(context).inflate(LayoutIds.item_option_period, parent, false)
            return PeriodVH(view)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept and reused when the view is recreated
        if (binding == null) {
            binding = FragmentOptionPeriodBinding.inflate(inflater, container, false)
            cardViewModel = OptionCardViewModel.sharedOf(this)

            binding!!.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@OptionPeriodFragment.context, LinearLayoutManager.HORIZONTAL, false)
                // The adapter property is built in the constructor, so it already exists here.
                adapter = this@OptionPeriodFragment.adapter
            }
        }
        return binding!!.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    private val adapter = PeriodAdapter()

    private fun onPeriodsChanged(it: List<OptionChain>?) {
        // A null or empty list is ignored, keeping the previous items and selection.
        if (it.isNullOrEmpty()) {
            return
        }
        if (adapter.selectedPosition >= it.size) {
            adapter.selectedPosition = it.size - 1
        }
        adapter.setData(it)
        // postValue delivers later on the main thread, so observers see the chain after this
        // method returns.
        cardViewModel.optionLiveData.postValue(it[adapter.selectedPosition])
    }

    override fun getContext(): Context? {
        return getProxyContext()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        val settings = OptionSettings.instance
        adapter.showWeeklyTag = settings.isShowWeekly()
        adapter.showLeftDay = settings.isShowDaysToExp()
        adapter.notifyDataSetChanged()

        // Runs on every resume, so returning to the screen reloads the periods.
        cardViewModel.requestOptionChain()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val liveData = cardViewModel.optionChainLiveData
        liveData.observeSingle(viewLifecycleOwner) {
            onPeriodsChanged(it)
        }
    }
}
