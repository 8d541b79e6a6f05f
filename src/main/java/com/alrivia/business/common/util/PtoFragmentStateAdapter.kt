package com.alrivia.business.common.util

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose items are fragments, for a plain RecyclerView (ViewPager2's
 * FragmentStateAdapter only runs inside a ViewPager2). Each item's fragment is a child of the
 * given fragment, is added when its row is attached and removed when the row is recycled.
 */
abstract class PtoFragmentStateAdapter(fragment: Fragment) :
    RecyclerView.Adapter<PtoFragmentStateAdapter.FragmentViewHolder>() {

    class FragmentViewHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    private val fragmentManager: FragmentManager = fragment.childFragmentManager

    private val fragments = HashMap<Long, Fragment>()

    init {
        setHasStableIds(true)
    }

    abstract fun createFragment(position: Int): Fragment

    /**
     * Whether an item id still stands in the data; a cached fragment is reused only then.
     */
    open fun containsItem(itemId: Long): Boolean {
        return itemId in 0 until itemCount
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FragmentViewHolder {
        val container = FrameLayout(parent.context)
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        container.id = View.generateViewId()
        container.isSaveEnabled = false
        return FragmentViewHolder(container)
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int) {
        // The fragment is placed once the row is attached, when its container can be found.
    }

    override fun onViewAttachedToWindow(holder: FragmentViewHolder) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION || fragmentManager.isStateSaved) return
        val itemId = holder.itemId
        var fragment = fragments[itemId]
        if (fragment == null || !containsItem(itemId)) {
            fragment?.let { removeFragment(it) }
            fragment = createFragment(position)
            fragments[itemId] = fragment
        }
        if (!fragment.isAdded) {
            fragmentManager.beginTransaction()
                .add(holder.container.id, fragment, "f$itemId")
                .commitNow()
        } else {
            val view = fragment.view ?: return
            if (view.parent !== holder.container) {
                (view.parent as? ViewGroup)?.removeView(view)
                holder.container.addView(view)
            }
        }
    }

    override fun onViewRecycled(holder: FragmentViewHolder) {
        fragments.remove(holder.itemId)?.let { removeFragment(it) }
        holder.container.removeAllViews()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        fragments.values.forEach { removeFragment(it) }
        fragments.clear()
    }

    private fun removeFragment(fragment: Fragment) {
        if (fragment.isAdded && !fragmentManager.isStateSaved) {
            fragmentManager.beginTransaction().remove(fragment).commitNow()
        }
    }
}
