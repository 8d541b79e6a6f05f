/*
 * Lists recorded HTTP requests from HttpRequestCache and opens a detail page when one is tapped.
 * The list starts as a snapshot of the cache. setFilter only stores a search term, so applyFilter
 * must be called after it to rebuild the snapshot and redraw the rows. A tapped record is handed
 * to the detail page through a frame action run by MiddlewareProxy.
 */
package com.alrivia.android.debugtools.http

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.lib_http.record.HttpRequestCache
import com.alrivia.lib_http.record.HttpRequestRecord
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R

import unnamed.GotoFrameAction

class ListAdapter constructor(private val inflater: LayoutInflater) :
    RecyclerView.Adapter<ListAdapter.ViewedViewHolder>() {

    /**
     * This snapshot is taken when the adapter is built. Records added to the cache later only
     * appear after applyFilter.
     */
    var records: List<HttpRequestRecord> = HttpRequestCache.getRecords()
    private var filter: String? = null

    override fun onBindViewHolder(holder: ViewedViewHolder, position: Int) {
        val record = records[position]
        // The listener is set again on every bind, so a recycled holder opens the record now at
        // its position and not an earlier one.
        holder.content.setOnClickListener {
            openRecordDetail(record, it)
        }
        holder.url.text = record.request.url.toString()
        holder.time.text = "请求耗时：${record.time}"
        holder.msg.text = record.msg
        // With no response the safe call gives null, and the text reads null.
        holder.code.text = record.response?.code.toString()
    }

    override fun getItemCount(): Int {
        return records.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewedViewHolder {
        val view = inflater.inflate(R.layout.item_request_record, parent, false)
        return ViewedViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun applyFilter() {
        // The list is reset to the full cache first, so a null filter clears any earlier
        // filtering.
        records = HttpRequestCache.getRecords()
        filter?.apply {
            records =
                HttpRequestCache.getRecords().filter {
                    // A record matches if the term appears, ignoring case, in its URL, in its
                    // request body's toString text or in its message. For example, "login" matches
                    // a URL ending in /user/LOGIN.
                    it.request.url.toString()
                        .contains(this, ignoreCase = true)
                            || it.request.body.toString().contains(this, ignoreCase = true)
                            || it.msg.contains(this, ignoreCase = true)
                }
        }
        // The whole list is redrawn because the filtered list can differ from the old one at any
        // position.
        notifyDataSetChanged()
    }

    class ViewedViewHolder constructor(val content: View) : RecyclerView.ViewHolder(content) {
        val url: TextView by lazy {
            content.findViewById(R.id.tv_url)
        }
        val time: TextView by lazy {
            content.findViewById(com.alrivia.business.R.id.tv_time)
        }
        val msg: TextView by lazy {
            content.findViewById(com.alrivia.business.R.id.tv_msg)
        }
        val code: TextView by lazy {
            content.findViewById(R.id.tv_code)
        }
    }


    private fun openRecordDetail(record: HttpRequestRecord, v: View) {
        // opens the request detail page (frame 12677) with the record as argument
        val action = GotoFrameAction(1, 12677)
        // The record goes into a bundle under EXTRA_RECORD, the key that RequestDetailFragment
        // reads back.
        action.setParam(EQParam(61, bundleOf("EXTRA_RECORD" to record)))
        action.setAddToStackDirect(true)
        action.setForceCreateNewPage(true)
        action.setReplaceOld(true)
        MiddlewareProxy.executorAction(action)
    }

    /**
     * This only stores the term. Call applyFilter afterwards to see its effect.
     */
    fun setFilter(filter: String?) {
        this.filter = filter
    }

}
