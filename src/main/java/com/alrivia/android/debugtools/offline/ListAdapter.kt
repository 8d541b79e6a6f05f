/*
 * A RecyclerView adapter for the cached request records. Each row shows a record's URL and a label
 * chosen by its offline flag. The list is a snapshot taken from RecordCache, and it is replaced
 * only in refresh(). setFilterText just stores the text, so a caller must call refresh() afterward
 * for the filter to take effect.
 */
package com.alrivia.android.debugtools.offline

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellevik.stockscreener.R
import unnamed.RecordCache

class ListAdapter(private val inflater: LayoutInflater) : RecyclerView.Adapter<ListAdapter.RecordViewHolder>() {
    /**
     * Taken at construction, when filterText is still null, so the first snapshot is never
     * filtered.
     */
    private var records = RecordCache.getAllRecords()
    private var filterText: String? = null
    class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val urlView by lazy { itemView.findViewById<TextView>(R.id.tv_url) }
        val msgView by lazy { itemView.findViewById<TextView>(com.alrivia.business.R.id.tv_status) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val view = inflater.inflate(R.layout.item_offline_record, parent, false)
        return RecordViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        // Reads the same list that getItemCount sizes, so positions stay in range until refresh
        // swaps the list.
        val item = records[position]
        holder.urlView.text = item.url
        holder.msgView.text = if (item.offline) "走离线" else "走线上"
    }

    override fun getItemCount(): Int {
        return records.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        records = RecordCache.getAllRecords()
        if (filterText != null) {
            records = RecordCache.getAllRecords().filter { it.url.contains(filterText!!, ignoreCase = true) }
        }
        // Rebinds everything because the list object is replaced as a whole.
        notifyDataSetChanged()
    }

    fun setFilterText(text: String?) {
        filterText = text
    }
}
