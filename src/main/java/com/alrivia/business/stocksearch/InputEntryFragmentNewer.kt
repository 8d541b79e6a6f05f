/*
 * Keeps all of InputEntryFragment's rotation and click behavior, changing only the inflated
 * layout.
 */
package com.alrivia.business.stocksearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The InputEntryFragmentNewer, the search entry with the newer layout.
 */
class InputEntryFragmentNewer : InputEntryFragment() {
    /**
     * This layout must still contain tv_keyword, iv_search and iv_search_scan for onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.quote_fragment_search_entry_newer, container, false)
    }

}
