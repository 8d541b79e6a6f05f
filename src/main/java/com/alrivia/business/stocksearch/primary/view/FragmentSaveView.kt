/*
 * Holds one View reference across a fragment's view teardown and records whether the last
 * restoreView call returned that cached view.
 */
package com.alrivia.business.stocksearch.primary.view

import android.view.View

class FragmentSaveView:ISaveView {
    private var cacheView:View?=null
    private var isUserCache = false
    override fun restoreView():View? {
        val view = cacheView
        if (view!=null) {
            // The flag is set only when a cached view is actually handed back.
            isUserCache = true
        }
        return view
    }

    override fun releaseView() {
        cacheView = null
        // Clearing both fields means the next restoreView returns null and the flag stays false.
        isUserCache = false
    }

    override fun isUseCacheView() = isUserCache

    override fun storeView(view: View) {
        this.cacheView = view
    }


}
