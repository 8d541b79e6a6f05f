package lib.screener.core.widget.tab

/** The page behind a TabSelector: told which segment was tapped. */
interface ViewContract {
    fun onSegmentSelected(index: Int)
}
