package lib.screener.core.widget.tab

import android.view.View
import android.widget.TextView

/**
 * A row of text tabs acting as one segmented control: the tapped tab is marked selected and the
 * others unmarked, and the page is told its index. The first tab starts selected.
 */
class TabSelector(private val tabs: Array<TextView>, private val contract: ViewContract) {

    fun setup() {
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener(View.OnClickListener { select(index) })
        }
        mark(0)
    }

    fun select(index: Int) {
        if (index < 0 || index >= tabs.size) {
            return
        }
        mark(index)
        contract.onSegmentSelected(index)
    }

    private fun mark(index: Int) {
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
    }
}
