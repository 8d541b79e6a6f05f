/*
 * Adapter for a row of single-select tabs. Each item shows conditionText resolved with the
 * context, and the item equal to currentTab is marked selected. A click on a different tab updates
 * currentTab, calls onItemClick and rebinds every row. Data arrives only through initData.
 */
package com.alrivia.business.quote.pto.magicgap.tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.enums.ConditionInterface
import com.landevex.skinshapewidget.view.ShapeTextView

/**
 * 支持选择功能
 */
internal class TabAdapter<T : ConditionInterface<T>>(
  private val context: Context,
  private val inflater: LayoutInflater,
  private val onItemClick: (T) -> Unit,
) : RecyclerView.Adapter<TabAdapter<T>.ViewedViewHolder>() {
  /**
   * dataList is initialised at construction, so the count is 0 until initData fills it.
   */
  override fun getItemCount(): Int = dataList.size

  private val dataList = mutableListOf<T>()
  private var currentTab: T? = null

  fun initData(
    currentTab: T?,
    dataList: List<T>?
  ) {
    // Both arguments must be non-null; if either is null, the earlier tab and list stay as they
    // were.
    if (currentTab != null && dataList != null) {
      this.currentTab = currentTab
      this.dataList.clear()
      this.dataList.addAll(dataList)
    }
  }

  override fun onBindViewHolder(holder: ViewedViewHolder, position: Int) {
    val expand = dataList[position]
    holder.textView.text = expand.conditionText().resolve(context)
    // Selection uses equals, so an equal but separate object also shows as selected.
    holder.textView.isSelected = currentTab == expand
    holder.itemView.setOnClickListener {
      // Clicking the tab that is already selected does nothing and sends no callback.
      if (currentTab != expand) {
        currentTab = expand
        onItemClick(expand)
        // Rebinding all rows is how the highlight moves from the old tab to the new one.
        notifyDataSetChanged()
      }
    }
    // The skin is applied after the text and selected state are set.
    holder.textView.applySkin()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewedViewHolder {
    return ViewedViewHolder(
      inflater.inflate(R.layout.pto_tab_view, parent, false)
    )
  }

  inner class ViewedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The view lookup runs once per holder and is then cached.
     */
    val textView: ShapeTextView by lazy { this.itemView.findViewById(R.id.tv_name) }
  }
}
