/*
 * Keeps all ToolbarFragment behaviour and swaps only the layout, which still needs an ImageButton
 * with id ib_robot.
 */
package com.alrivia.business.quote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ToolbarFragmentNewer : ToolbarFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.quote_fragment_toolbar_newer, container, false)
    }
}
