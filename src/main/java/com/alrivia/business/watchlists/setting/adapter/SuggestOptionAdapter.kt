/*
 * Binds OptionBean entries into a RecyclerView using two row layouts: entries typed THEMATIC show
 * only a name, and all others show code and name. Each bind gives a Draggable row view its entry
 * and a Normal move type. It also installs a click handler that reports the row to
 * SuggestOptionListener and then triggers a callback that dims the row to 0.8 alpha once its move
 * type reads CantMove. setData replaces the whole list and redraws every row.
 */
package com.alrivia.business.watchlists.setting.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.watchlists.setting.bean.OptionBean
import com.alrivia.business.watchlists.setting.view.NormalOptionView
import com.alrivia.sdk.component.drag.MoveViewType
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinTextView

import unnamed.Draggable

class SuggestOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val NORMAL = 1

        const val THEME = 2

        const val THEME_TAG = "THEMATIC"
    }

    /**
     * Receives onClickAdd for clicked rows whose move type is still Normal; with no listener set,
     * a click only refreshes alpha.
     */
    var listener: SuggestOptionListener? = null

    /**
     * Backing list indexed by adapter position; only setData replaces its contents.
     */
    private val data = mutableListOf<OptionBean>()

    inner class NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCode by lazy { itemView.findViewById<SkinTextView>(R.id.tvCode) }
        val tvName by lazy { itemView.findViewById<SkinTextView>(R.id.tvName) }
    }

    inner class ThemeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCode by lazy { itemView.findViewById<SkinTextView>(R.id.tvCode) }
    }

    interface SuggestOptionListener {
        fun onClickAdd(item: Draggable<*>)
    }

    /**
     * Reinstalled on every bind, replacing any handler left from the row's previous position.
     */
    private fun initClick(holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnClickListener {
            if (it is Draggable<*>) {
                val rh = it as Draggable<OptionBean>
                if (rh.getMoveViewType() == MoveViewType.Normal) {
                    // After the add is reported, the row's own callback from setAlpha re-reads the
                    // move type, so alpha follows any change the listener made; a later click on a
                    // row that is no longer Normal is ignored.
                    listener?.onClickAdd(rh)

                    (holder.itemView as NormalOptionView).listener?.onMoveViewTypeChange()
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val data = data[position]
        // TextUtils.equals accepts null, so a null type yields NORMAL; for example "THEMATIC"
        // gives 2, while "STOCK" or null gives 1.
        return if (TextUtils.equals(data.type, THEME_TAG)) {
            THEME
        } else {
            NORMAL
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is NormalViewHolder) {
            bindNormalViewHolder(holder, position)
        }
        if (holder is ThemeViewHolder) {
            bindThemeViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Any view type other than NORMAL, not only THEME, gets the theme layout.
        val holder = if (viewType == NORMAL) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.watchlist_suggest_quote_item, parent, false)
            NormalViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.watchlist_suggest_theme_item, parent, false)
            ThemeViewHolder(view)
        }

        return holder
    }

    /**
     * Returns the backing list itself, so callers see later setData changes.
     */
    fun getData(): List<OptionBean> = data

    /**
     * Only rows whose view is a NormalOptionView get this callback; it sets alpha 0.8 when the
     * move type is CantMove and 1.0 for any other type.
     */
    fun setAlpha(holder: RecyclerView.ViewHolder) {
        (holder.itemView as? NormalOptionView)?.listener = (object :
            NormalOptionView.NormalOptionViewListener {
            override fun onMoveViewTypeChange() {

                if (holder.itemView is Draggable<*> &&
                    (holder.itemView as NormalOptionView).getMoveViewType() == MoveViewType.CantMove
                ) {
                    holder.itemView.alpha = 0.8f
                } else {
                    holder.itemView.alpha = 1.0f
                }

            }
        })
    }

    fun bindNormalViewHolder(
        holder: NormalViewHolder,
        position: Int
    ) {
        val item = data[position]

        holder.tvCode.text = item.data?.code
        holder.tvName.text = item.data?.name

        (holder.itemView as? Draggable<OptionBean?>)?.apply {
            // Binding resets the move type to Normal, so a recycled view left at CantMove becomes
            // clickable again.
            setData(item)
            setMoveViewType(MoveViewType.Normal)
        }

        setAlpha(holder)

        initClick(holder)
    }

    fun bindThemeViewHolder(
        holder: ThemeViewHolder,
        position: Int
    ) {
        val item = data[position]

        // Theme rows have a single text field, which shows the entry's name, not its code.
        holder.tvCode.text = item.data?.name

        (holder.itemView as? Draggable<OptionBean?>)?.apply {
            setData(item)
            setMoveViewType(MoveViewType.Normal)
        }

        setAlpha(holder)

        initClick(holder)
    }


    fun setData(data: List<OptionBean>) {
        // The incoming elements are copied into the backing list, so later changes to the caller's
        // list are not seen until setData runs again; notifyDataSetChanged then rebinds every row.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

}
