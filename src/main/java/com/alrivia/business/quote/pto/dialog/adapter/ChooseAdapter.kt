/*
 * Lists ConditionInterface items as a single-choice list. setData copies the items and the current
 * choice, then redraws every row. Each row shows its text, and only the row equal to currentChoice
 * gets the visible icon and the selected text color. A tap only reports that item's getEnum()
 * value to the listener.
 */
package com.alrivia.business.quote.pto.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.dialog.ChooseDialogClickListener
import com.alrivia.business.quote.pto.enums.ConditionInterface

class ChooseAdapter<T>(private val inflater: LayoutInflater, private val mListener: ChooseDialogClickListener<T>) :
    RecyclerView.Adapter<ChooseAdapter.ViewedViewHolder>() {

    private val data = mutableListOf<ConditionInterface<T>>()
    private var currentChoice: T? = null

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Copies into this adapter's own list, so later changes to the caller's list are not seen
     * until setData is called again.
     */
    fun setData(data: List<ConditionInterface<T>>, currentChoice: T?){
        this.data.clear()
        this.data.addAll(data)
        this.currentChoice = currentChoice
        notifyDataSetChanged()
    }



    override fun onBindViewHolder(holder: ViewedViewHolder, position: Int) {

        holder.textView.text = data[position].conditionText().resolve(holder.itemView.context)
        holder.imageView.setImageResource(R.mipmap.pto_choose_icon)
        if (data[position] == currentChoice) {
            holder.imageView.visibility = View.VISIBLE
            holder.textView.setTextColor(holder.itemView.context.getColor(R.color.pto_dialog_selected_text_color))
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the text in marked and
            // unmarked rows stays aligned.
            holder.imageView.visibility = View.INVISIBLE
            holder.textView.setTextColor(holder.itemView.context.getColor(R.color.pto_dialog_normal_text_color))
        }

        // Only reports the tap. currentChoice and the drawn mark stay unchanged until the caller
        // passes a new choice through setData.
        holder.itemView.setOnClickListener {
            mListener.onItemClick(data[position].getEnum())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewedViewHolder {
        val view = inflater.inflate(R.layout.pto_choose_recyclerview_item, parent, false)
        return ViewedViewHolder(view)
    }

    class ViewedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //显示Item文字
        val textView: TextView by lazy {
            itemView.findViewById(R.id.tv_name)
        }

        //显示图片
        val imageView: ImageView by lazy {
            itemView.findViewById(R.id.iv_state)
        }
    }
}
