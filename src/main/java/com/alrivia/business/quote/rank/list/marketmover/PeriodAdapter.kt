/*
 * Shows the period choices from PeriodUtils as rows, with a check icon and highlight color on the
 * row at currentChoice. isEtf picks which table supplies the row count and content. A tap only
 * forwards the row position to the listener; the adapter never changes its own selection, so the
 * owner must call setSelectedIndex.
 */
package com.alrivia.business.quote.rank.list.marketmover

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.quote.ranking.R

class PeriodAdapter(
    private val inflater: LayoutInflater,
    private val mListener: ChooseDialogClickListener
) : RecyclerView.Adapter<PeriodAdapter.ViewedViewHolder>() {

    /**
     * Compared against each bound position; an index outside the table highlights no row.
     */
    private var currentChoice: Int = 0
    internal var isEtf: Boolean = false

    override fun getItemCount(): Int {
        // 7 rows when isEtf is true, 10 otherwise.
        return PeriodUtils.getPeriodSize(isEtf)
    }

    fun setSelectedIndex(choice: Int) {
        currentChoice = choice
        // Rebinds every row, because both the old and the new selected rows change appearance.
        notifyDataSetChanged()
    }

    class ViewedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView by lazy {
            itemView.findViewById(R.id.tv_name)
        }
        val imageView: ImageView by lazy {
            itemView.findViewById(R.id.iv_state)
        }
    }

    override fun onBindViewHolder(holder: ViewedViewHolder, position: Int) {
        // A null item means the position is past the table, and the row is left as it was last
        // bound.
        PeriodUtils.getPeriodItem(position, isEtf)?.let { data ->
            holder.textView.setText(data.text)
            holder.imageView.setImageResource(R.mipmap.pto_choose_icon)
            if (position == currentChoice) {
                holder.imageView.visibility = View.VISIBLE
                holder.textView.setTextColor(holder.itemView.context.getColor(R.color.color_165dff))
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned.
                holder.imageView.visibility = View.INVISIBLE
                holder.textView.setTextColor(holder.itemView.context.getColor(R.color.color_10131f))
            }

            holder.itemView.setOnClickListener {
                // The position is captured at bind time; this is safe only because the list never
                // changes while it is shown.
                mListener.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewedViewHolder {
        val view = inflater.inflate(R.layout.rank_choose_recyclerview_item, parent, false)
        return ViewedViewHolder(view)
    }
}
