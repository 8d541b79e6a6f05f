/*
 * Shows a drop-down list under an email input that completes the typed text with known address
 * suffixes. The popup hosts a RecyclerView whose adapter turns the typed text and a suffix list
 * into completion rows. filterItems must be called to fill the rows, and a registered
 * ItemClickListener receives the full chosen text.
 */
package com.alrivia.business_login_edittext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ColorResources
import unnamed.ColorTheme
import unnamed.LayoutIds
import unnamed.ServiceLocator
import unnamed.ViewIdConstants
import unnamed.LayoutIds11

class EditListPopupWindow(context: Context) : PopupWindow(context) {
    private var recyclerView: RecyclerView? = null
    private var mAdapter: EditListAdapter? = null

    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds11.edit_list_popwindow, null)
        recyclerView = view.findViewById<View>(ViewIdConstants.listView) as RecyclerView
        // Scrolling is turned off, so with a wrap-content height the list grows to show every
        // matching row.
        recyclerView?.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        mAdapter = EditListAdapter(context)
        recyclerView?.adapter = mAdapter
        recyclerView?.setSelected(false)
        recyclerView?.setHasFixedSize(true)
        recyclerView?.apply {
            itemAnimator = null
        }
        contentView = view
        // A non-focusable popup leaves keyboard input with the window below, so the user can keep
        // typing while suggestions show.
        isFocusable = false


        setOutsideTouchable(false)

        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.MATCH_PARENT

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filterItems(userName: String?, suffixes: List<String>): Boolean {
        return mAdapter?.filterItems(userName, suffixes) ?: false
    }

    fun setItemClickListener(listener: ItemClickListener) {
        mAdapter?.setItemClickListener(listener)
    }


    interface ItemClickListener {
        /**
         * 下拉项点击回调
         *
         * @param position 下拉框的位置
         * @param value    选中项的完整文本
         */
        fun onItemClick(position: Int, value: String)
    }

    class EditListAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var prefix: String? = null

        /**
         * Resolved once on first row creation and reused for every row.
         */
        val textColor: Int by lazy {
            ServiceLocator.getService(ColorTheme::class.java)
                .getColor(mContext, ColorResources.hx_color_text_primary)
        }
        private val items: MutableList<String> = ArrayList()
        private var itemClickListener: ItemClickListener? = null

        fun setItemClickListener(listener: ItemClickListener) {
            this.itemClickListener = listener
        }

        @SuppressLint("NotifyDataSetChanged")
        fun filterItems(
            userName: String?,
            suffixes: List<String>
        ): Boolean {
            // The full typed text is kept as prefix and shown in front of each remaining suffix
            // part.
            this.prefix = userName
            var name = ""
            val split = userName?.split("@")?.toTypedArray()
            if (split != null && split.size > 1) {
                name = split[1]
            }
            // name becomes the text from the first @ up to any second @, so bob@gm gives @gm and
            // bob@ gives @. With no @ in the input, name stays empty.
            if (userName != null && userName.contains("@")) {
                name = "@$name"
            }


            items.clear()
            for (suffix in suffixes) {
                //输入中没有@时，全部显示
                if (TextUtils.isEmpty(name)) {
                    items.add(suffix)
                } else if (suffix.contains(name)) {
                    items.add(suffix.split(name)[1])
                }
            }

            // Returns true only when some suffix matched, after refreshing the whole list.
            if (items.isEmpty()) {
                return false
            }

            notifyDataSetChanged()
            return true
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val s = items[position]
            (holder.itemView as TextView).text = prefix + s
            // The click reports the position at bind time and the same joined text the row shows.
            holder.itemView.setOnClickListener { v ->
                itemClickListener?.onItemClick(
                    position,
                    prefix + s
                )
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val textView = View.inflate(
                mContext,
                LayoutIds11.email_edit_text_list_item,
                null
            )
            (textView as? TextView)?.setTextColor(textColor)
            // The row is inflated without a parent, so layout params are set here to stretch each
            // row across the list width.
            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return object : RecyclerView.ViewHolder(textView) {}
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }
}
