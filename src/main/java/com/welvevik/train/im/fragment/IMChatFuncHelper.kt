/*
 * Keeps an ordered list of chat functions and shows it as a ViewPager of pages, each holding up to
 * CHUNK_SIZE functions, with a RadioGroup of dots marking the current page. getFuncLayout must run
 * first: it inflates the layout and stores the pager, adapter and indicator that addFuncs and
 * switchIconResource reach later. addFuncs appends new functions, re-chunks the whole list and
 * pushes the pages to the adapter and the dots. switchIconResource finds an item's binding from
 * its list index and swaps its icon.
 */
package com.welvevik.train.im.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evtanix.android.stocktrain.chat.databinding.TgItemImFuncBinding
import com.evtanix.android.stocktrain.chat.databinding.TgViewImMultiMediaLayoutBinding
import com.welvevik.train.utils.dimensionPixels
import unnamed.DimenRes5
import unnamed.LayoutIds5

class IMChatFuncHelper {
    companion object {
        /**
         * Functions per page; findViewBinding uses it to turn a list index into a page and a slot.
         */
        const val CHUNK_SIZE = 8
    }

    private val currentFuncs by lazy {
        mutableListOf<IMChatFunc>()
    }

    private var pager: ViewPager? = null
    private var adapter: IMChatFuncPageAdapterVP? = null
    private var indicator: RadioGroup? = null

    /**
     * Returns null if the function isn't in the list, no layout was built, the page isn't a
     * RecyclerView or its row isn't laid out; any exception thrown during the lookup also yields
     * null.
     */
    private fun findViewBinding(func: IMChatFunc): TgItemImFuncBinding? {
        val index = currentFuncs.indexOf(func)
        if (index < 0) return null
        val pager = pager ?: return null

        // Each page of the pager holds CHUNK_SIZE functions
        runCatching {
            // Index 10 with CHUNK_SIZE 8 gives pager child 1 and slot 2 in that page.
            pager.getChildAt(index / CHUNK_SIZE)?.let { child ->
                if (child !is RecyclerView) return null

                child.layoutManager?.findViewByPosition(index % CHUNK_SIZE)?.let { view ->

                    val holder = child.findContainingViewHolder(view)

                    return (holder as? IMChatFuncHolder)?.binding

                }
            }
        }.getOrElse {
            return null
        }

        return null
    }

    private fun refreshIndicator(
        indicator: RadioGroup?,
        data: List<List<IMChatFunc>>
    ) {
        // Rebuilds the dots from scratch so their count matches the pages; with zero or one page
        // the group stays hidden.
        indicator ?: return

        indicator.removeAllViews()

        indicator.isGone = true

        if (data.size > 1) {
            indicator.isVisible = true
            for (i in 0..data.lastIndex) {
                LayoutInflater.from(indicator.context)
                    .inflate(LayoutIds5.tg_item_im_func_indicator, indicator, false).apply {
                        id = View.generateViewId()
                    }
                    .also {
                        val size = indicator.context.dimensionPixels(DimenRes5.tg_def_360dp_of_6)
                        val lp = ViewGroup.MarginLayoutParams(
                            size,
                            indicator.context.dimensionPixels(DimenRes5.tg_def_360dp_of_6)
                        )

                        // Only dots after the first get a start margin, which spaces them apart.
                        if (i > 0) {
                            lp.marginStart = indicator.context.dimensionPixels(DimenRes5.tg_def_360dp_of_8)
                        }

                        indicator.addView(it, lp)
                    }
            }
            // Every refresh selects the dot of the page that is showing.
            indicator.check(indicator.getChildAt((pager?.currentItem ?: 0).coerceIn(0, data.lastIndex)).id)
        }


    }

    fun getFuncLayout(context: Context): View {
        val view = View.inflate(context, LayoutIds5.tg_view_im_multi_media_layout, null)

        val binding = TgViewImMultiMediaLayoutBinding.bind(view)

        // Pages start from whatever was added before the layout existed.
        val data = currentFuncs.chunked(CHUNK_SIZE).toMutableList()

        binding.funcPagePager.also {
            pager = it

            adapter = IMChatFuncPageAdapterVP().also { ad -> ad.data = data }

            it.adapter = adapter

            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    val group = binding.funcIndicatorGroup
                    // Guards against pages without a matching dot, such as when there is a single
                    // page and no dots were built.
                    if (position >= group.childCount) return

                    group.check(group.getChildAt(position).id)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }

        indicator = binding.funcIndicatorGroup

        refreshIndicator(indicator, data)

        return view
    }

    fun addFuncs(funcs: List<IMChatFunc>) {
        // Skips functions already held, by equality; duplicates inside the same call are both
        // added because the check runs before addAll.
        currentFuncs.addAll(funcs.filter {
            !currentFuncs.contains(it)
        })

        val data = currentFuncs.chunked(CHUNK_SIZE).toMutableList()

        // The setter notifies the pager; before getFuncLayout the adapter and indicator are null
        // and only the list changes.
        adapter?.data = data

        refreshIndicator(indicator, data)
    }

    fun addFuncs(vararg funcs: IMChatFunc) {
        addFuncs(funcs.asList())
    }

    fun clear() {
        // Afterwards switchIconResource does nothing and addFuncs only updates the list until
        // getFuncLayout runs again.
        pager = null
        adapter = null
        currentFuncs.clear()
    }


    fun switchIconResource(func: IMChatFunc?, @DrawableRes resId: Int) {
        func ?: return

        findViewBinding(func)?.ivIcon?.setImageResource(resId)
    }
}
