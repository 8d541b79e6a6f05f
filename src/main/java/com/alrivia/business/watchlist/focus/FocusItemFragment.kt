/*
 * Base for a single focus entry. A subclass passes its layout id, which becomes the layout of the
 * simple adapter-view fragment in onCreate, and the page view model is attached once the view
 * exists.
 */
package com.alrivia.business.watchlist.focus

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.alrivia.business.common.fragment.SimpleAdapterViewFragment
import com.alrivia.business.watchlist.WatchListPageViewModel
import java.text.DecimalFormat
import unnamed.Logger18

open class FocusItemFragment(@LayoutRes val layoutId: Int) :
    SimpleAdapterViewFragment() {

    val defaultLogger: Logger18 = Logger18.ofDefault()
    /**
     * Stays null until onViewCreated runs.
     */
    internal var viewModel: WatchListPageViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layout = layoutId
        reuseView = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = WatchListPageViewModel.of(this)
    }

    companion object {
        const val EXTRA_FOCUS_BEAN = "EXTRA_FOCUS_BEAN"
        /**
         * Signed percent with two decimals: 0.0123 formats as +1.23% and -0.005 as -0.50%.
         */
        val format = DecimalFormat("+0.00%;-0.00%")
    }
}
