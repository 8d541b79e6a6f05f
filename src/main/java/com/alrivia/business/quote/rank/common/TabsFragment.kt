/*
 * Shows the FragmentModule list as a horizontal, clickable tab strip and tracks which tab is
 * selected. Setting modules or selectedPosition copies the value into a MutableLiveData. Observers
 * registered in onViewCreated then call notifyDataSetChanged, so the adapter re-reads both fields.
 * A tab click passes its module to onItemClickListener and then updates selectedPosition. A
 * night-mode change detaches and reattaches the fragment so its view is rebuilt.
 */
package com.alrivia.business.quote.rank.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.module.FragmentModule
import com.alrivia.business.common.widget.DividerDecoration
import com.alrivia.business.quote.rank.logger
import com.alrivia.business.quote.ranking.R
import com.alrivia.business.setting.night.NightModeRepository
import unnamed.ObserverUtils
import unnamed.LiveDataUtils

class TabsFragment : BaseFragment(R.layout.rank_common_fragment_tabs) {

  /**
   * 切换listener。
   */
  var onItemClickListener: ((FragmentModule) -> Unit)? = null

  /**
   * 排行列表。
   */
  var modules: List<FragmentModule> = emptyList()
    /**
     * Main thread only, because LiveData.value is assigned synchronously here.
     */
    @MainThread set(value) {
      logger().d(TAG, "Set modules: $value")
      field = value
      liveModules.value = value
    }
  /**
   * Used only as a redraw signal: the adapter reads modules directly, not this LiveData.
   */
  private val liveModules = MutableLiveData(modules)

  /**
   * 当前选中的tab。
   */
  @IntRange(from = -1)
  var selectedPosition: Int = -1
    @MainThread set(value) {
      logger().d(TAG, "Set selected position: $value")
      field = value
      _liveSelectedPosition.value = value
    }
  private val _liveSelectedPosition = MutableLiveData(selectedPosition)
  val liveSelectedPosition: LiveData<Int> = LiveDataUtils.onlyOnChanged(_liveSelectedPosition)

  private fun recreateView() {
    try {
      logger().d(TAG, "Attempt to recreate view.")
      // Detach and attach are separate commits, so the view is destroyed and inflated again and
      // onViewCreated runs with the new theme resources. Failures are only logged.
      parentFragmentManager.beginTransaction().detach(this@TabsFragment).commit()
      parentFragmentManager.beginTransaction().attach(this@TabsFragment).commit()
    } catch (e: Exception) {
      logger().w(TAG, "Fail to recreate view.", e)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val rv = view.findViewById<RecyclerView>(R.id.recycler_view)
    val adapter = Adapter(this) { onItemClickListener?.invoke(it) }
    rv.adapter = adapter
    val lm = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    rv.layoutManager = lm
    val dividerDecoration =
      DividerDecoration.builder().context(requireContext()).orientation(RecyclerView.HORIZONTAL)
        .drawable(R.drawable.rank_summary_decoration_tab_item).includeFirst(true).build()
    rv.addItemDecoration(dividerDecoration)

    // 监听夜间模式，并重建view。
    val nightModeRepo = NightModeRepository.of(requireContext())
    // Read before observing and passed to observeChangesFrom as the baseline for deciding when
    // recreateView runs.
    val currentNightMode = nightModeRepo.isNightMode
    nightModeRepo.liveNightMode.observe(
      viewLifecycleOwner,
      ObserverUtils.observeChangesFrom(currentNightMode) { recreateView() })

    // 监听数据变化，并更新view。
    liveModules.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }

    // A full rebind is needed because both the old and new tabs change their isSelected state. For
    // example, moving from tab 1 to tab 3 redraws both.
    liveSelectedPosition.observe(viewLifecycleOwner) { position ->
      adapter.notifyDataSetChanged()
      lm.scrollToPosition(position)
    }
  }

  inner class Adapter(
    fragment: Fragment,
    val onItemListener: ((FragmentModule) -> Unit)?
  ) :
    RecyclerView.Adapter<ViewHolder>() {
    private val context = fragment.requireContext()
    private val inflater = fragment.layoutInflater

    override fun getItemCount(): Int {
      return modules.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val item = modules[position]
      holder.tabTV.text = item.label.resolve(context)
      holder.itemView.isSelected = selectedPosition == position
      // The listener is replaced on every bind, so the captured position stays current after a
      // rebind.
      holder.itemView.setOnClickListener {
        onItemListener?.invoke(item)
        // The listener runs first, so it still sees the previous selectedPosition.
        selectedPosition = position
      }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val view = inflater.inflate(
        R.layout.rank_summary_fragment_tab_item, parent, false
      )
      return ViewHolder(view)
    }
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The !! makes inflation fail at once if the item layout has no tv_tab.
     */
    val tabTV: TextView = itemView.findViewById<TextView>(R.id.tv_tab)!!
  }

  companion object {
    private const val TAG = "TabsFragment"
  }
}
