/*
 * Pager adapter with one page per chunk of functions; each page is a four-column grid RecyclerView
 * built on demand.
 */
package com.welvevik.train.im.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.evtanix.android.stocktrain.chat.databinding.TgItemImFuncPageBinding
import unnamed.DensityUtils
import com.welvevik.train.utils.dimensionPixels
import kotlin.math.max
import unnamed.DimenRes5
import unnamed.LayoutIds5

class IMChatFuncPageAdapterVP : PagerAdapter() {

    /**
     * Assigning a new list notifies the pager, which is how addFuncs refreshes the pages.
     */
    var data: List<List<IMChatFunc>> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // instantiateItem returns the page view itself, so the view is its own key.
        return view == any
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as? View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return LayoutInflater.from(container.context)
            .inflate(LayoutIds5.tg_item_im_func_page, container, false).also { view ->
                container.addView(view)

                TgItemImFuncPageBinding.bind(view).also {
                    // Width left after four columns is split into equal side padding; for example,
                    // a 1080 px screen with 264 px columns leaves 24, so 12 px per side, and
                    // negative space is clamped to 0.
                    val space = DensityUtils.getScreenWidth(container.context) -
                            container.context.dimensionPixels(DimenRes5.tg_def_360dp_of_88) * 4

                    val padding = max(space / 2, 0)
                    it.root.setPadding(
                        padding,
                        0,
                        padding,
                        0
                    )
                    it.root.layoutManager = GridLayoutManager(container.context, 4)
                    it.root.adapter = IMChatFuncAdapter(data[position])
                }
            }
    }
}
