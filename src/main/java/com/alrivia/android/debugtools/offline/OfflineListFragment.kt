/*
 * A page that lists cached request records through ListAdapter and filters them with a text field.
 * The adapter is created in onViewCreated. onResume refreshes it so that records cached while the
 * page was hidden appear. Each filter edit stores the new text and then calls refresh, because
 * setFilterText alone does not change the list.
 */
package com.alrivia.android.debugtools.offline

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage

@SupportPage(cbasId = "", frameId = 12679, stackLevel = 50)
class OfflineListFragment : Fragment(R.layout.page_request_list) {

    /**
     * Nullable because it is set only in onViewCreated. The safe calls below skip the work while
     * it is unset.
     */
    private var adapter: ListAdapter? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Reloads from the cache each time the page resumes, keeping whatever filter text was last
        // set.
        adapter?.refresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvList = view.findViewById<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(context)
        adapter = ListAdapter(layoutInflater)
        rvList.adapter = adapter
        val etFilter = view.findViewById<EditText>(R.id.et_filter)
        // Only afterTextChanged acts, so each edit triggers one reload with the field's final
        // text.
        etFilter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field stores an empty string, which matches every URL, so the full
                // list returns.
                adapter?.setFilterText(s.toString())
                adapter?.refresh()
            }

        })
    }

    companion object
}
