/*
 * Declares one callback that receives a View when an item is laid out.
 */
package com.alrivia.business.quotechart.gglite

import android.view.View

interface LiteBarItemListener {
    fun onItemLayout(view: View)
}
