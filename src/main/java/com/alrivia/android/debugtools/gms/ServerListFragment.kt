/*
 * Hosts the GMS session list. Each time the view is created it builds a new gms ListAdapter and a
 * vertical LinearLayoutManager, so session state is read again whenever the page's view is
 * recreated.
 */
package com.alrivia.android.debugtools.gms

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage

@SupportPage(
    frameId = 12303, cbasId = "", stackLevel = 50
)
class ServerListFragment : Fragment(R.layout.page_gms_session_info) {

    private var adapter: ListAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rv = view.findViewById<RecyclerView>(R.id.rv_session)
        // Rows are inflated with the fragment's own layoutInflater and so use the fragment's
        // context.
        adapter = ListAdapter(layoutInflater)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
    }

}
