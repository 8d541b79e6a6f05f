/*
 * Shows the available Function entries as a horizontal RecyclerView menu, with a divider also
 * placed before the first item. Callers assign functions. The setter stores a copy and pushes it
 * into LiveData, and the view observes that LiveData to update the adapter. As a result, a value
 * set before the view exists still reaches the list once the view is created.
 */
package com.alrivia.business.share.function

import android.os.Bundle
import android.view.View
import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.widget.DividerDecoration
import com.alrivia.business.share.R
import java.util.Collections.unmodifiableList

internal class MenuFragment : BaseFragment(R.layout.share_function_fragment_menu) {
    var functions: List<Function> = emptyList()
        @MainThread
        set(value) {
            // Copying first means later changes to the caller's list cannot alter what the menu
            // shows.
            field = unmodifiableList(ArrayList(value))
            // Setting value on MutableLiveData must happen on the main thread, hence the
            // annotation on this setter.
            liveFunction.value = field
        }
    /**
     * Starts with the empty list, because functions still holds its default when this initializer
     * runs.
     */
    private val liveFunction = MutableLiveData(functions)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = Adapter(this@MenuFragment)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val decoration = DividerDecoration.builder().context(requireContext())
            .drawable(R.drawable.share_divider_menu)
            .orientation(RecyclerView.HORIZONTAL)
            .includeFirst(true).build()
        recyclerView.addItemDecoration(decoration)
        // Tied to the view lifecycle, so observation stops when the view is destroyed, and a
        // recreated view receives the latest list again.
        liveFunction.observe(viewLifecycleOwner) { adapter.functions = it }
    }

    companion object {
        private const val TAG = "MenuFragment"
    }
}
