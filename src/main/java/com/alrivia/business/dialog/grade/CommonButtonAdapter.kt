/*
 * RecyclerView adapter that shows a list of ButtonInfo items as text buttons. setButtons replaces
 * the list and refreshes every row. Each bound row shows nameCn or nameEn, depending on
 * AppLanguageManager.isChinese(), and passes clicks to the listener together with the row's item.
 */
package com.alrivia.business.dialog.grade

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.dialog.grade.bean.ButtonInfo
import com.ellevik.stockscreener.R
import unnamed.AppLanguageManager

class CommonButtonAdapter() :
    RecyclerView.Adapter<CommonButtonAdapter.ViewedViewHolder>() {

    /**
     * setButtons is the method that also notifies the adapter after changing this list.
     */
    val data = mutableListOf<ButtonInfo>()
    var listener: CommonButtonAdapterListener? = null
    interface CommonButtonAdapterListener {
        fun onClickItem(item:ButtonInfo)
    }

    inner class ViewedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
       /**
        * The view is looked up once for each holder and reused on later binds.
        */
       val button by lazy {
           itemView.findViewById<TextView>(com.alrivia.business.R.id.tv_button)
       }

    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setButtons(buttons: List<ButtonInfo>) {
        data.clear()
        data.addAll(buttons)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewedViewHolder, position: Int) {
        val item = data[position]
        // The language is checked at bind time, so rows bound earlier keep their old text until
        // they are bound again.
        val name = if (AppLanguageManager.isChinese()) item.nameCn else item.nameEn
        holder.button.text = name
        holder.button.setOnClickListener {
            // The listener is read when the click happens, so a listener set after binding still
            // receives clicks, and a null listener means the click is ignored.
            listener?.onClickItem(item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewedViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dialog_button_item, parent, false)
        return ViewedViewHolder(view)
    }

}
