/*
 * Contract for keeping a fragment's view and reusing it later.
 */
package com.alrivia.business.stocksearch.primary.view

import android.view.View

interface ISaveView {
    fun storeView(view: View)
    fun restoreView():View?
    fun releaseView()
    fun isUseCacheView():Boolean
}
