/*
 * Keeps the parent's click handling and margin logic unchanged and only inflates a different
 * layout, which must still supply every view id the parent's onViewCreated looks up.
 */
package com.alrivia.business.watchlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class WatchListActionBarFragmentNewer : WatchListActionBarFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.watchlist_fragment_actionbar_newer, container, false)
    }
}
