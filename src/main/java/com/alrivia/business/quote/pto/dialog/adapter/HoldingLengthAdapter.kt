/*
 * Keeps an on/off flag per holding length and draws each as a checkbox row. The flags live in a
 * map whose key order also fixes the row order. The selectedHoldingLength setter rewrites all
 * flags at once. A row tap passes the item's cbas to CbasReporter4's trackClick, flips that one
 * flag, and tells the none-selected listener whether every flag is now off.
 */
package com.alrivia.business.quote.pto.dialog.adapter

import unnamed.CbasReporter4
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.enums.HoldingLengthEnum
import unnamed.CbasReporter

class HoldingLengthAdapter(private val inflater: LayoutInflater) :
    RecyclerView.Adapter<HoldingLengthAdapter.ViewedViewHolder>() {

    /**
     * mutableMapOf keeps insertion order, so the rows and the getter's result follow the order
     * written here.
     */
    private val dataMap: MutableMap<HoldingLengthEnum, Boolean> = mutableMapOf(
        HoldingLengthEnum.NINE_TO_NINE to false,
        HoldingLengthEnum.NINE_TO_TEN to false,
        HoldingLengthEnum.NINE_TO_SIXTEEN to false,
    )

    /**
     * Taken once, which works because the map's keys never change, so each position stays matched
     * to its entry.
     */
    private val mDataList: List<HoldingLengthEnum> = dataMap.keys.toList()

    private var selectedNoneListener: ((Boolean) -> Unit)? = null

    override fun getItemCount(): Int {
        return mDataList.size
    }

    var selectedHoldingLength: List<HoldingLengthEnum>
        get() {
            // Returns the checked keys in map order. For example, after setting [NINE_TO_SIXTEEN,
            // NINE_TO_NINE], this gives [NINE_TO_NINE, NINE_TO_SIXTEEN].
            return dataMap.filter { it.value }.keys.toList()
        }
        set(value) {
           // Every flag is rewritten, so keys missing from value are cleared and values that are
           // not map keys are ignored. The none-selected listener is not called here.
           for (entry in dataMap) {
               entry.setValue(value.contains(entry.key))
           }
          notifyDataSetChanged()
        }

    fun setSelectedNoneListener(listener:(noneSelected: Boolean)->Unit){
        selectedNoneListener = listener
    }

    override fun onBindViewHolder(holder: ViewedViewHolder, position: Int) {
        val item = mDataList[position]
        holder.textView.text = item.conditionText().resolve(holder.itemView.context)
        val resId = if (dataMap[item] == true) R.mipmap.pto_check_box_select else R.mipmap.pto_check_box_unselect
        holder.imageView.setImageResource(resId)
        holder.itemView.setOnClickListener {
            CbasReporter4.getInstance().trackClick(item.cbas)
            // Cannot be null, since item comes from the map's keys.
            val current = dataMap[item]!!
            dataMap[item] = !current
            // For example, with only NINE_TO_TEN checked, tapping it clears the last flag and
            // passes true.
            selectedNoneListener?.invoke(dataMap.values.all { !it })
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewedViewHolder {
        val view = inflater.inflate(R.layout.pto_choose_recyclerview_item, parent, false)
        return ViewedViewHolder(view)
    }

    inner class ViewedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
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
