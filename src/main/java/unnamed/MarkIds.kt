/*
 * Extensions that edit a StockRequest's sections array. Each rebuild passes through a set, so
 * duplicates are dropped and first-seen order is kept.
 */
package unnamed

fun StockRequest.addMarkIds(markIds: List<MarkName>) {
    val markNameList = this.sections.toMutableList()
    markNameList.addAll(markIds)
    this.sections = markNameList.toSet().toTypedArray()
}

fun StockRequest.removeMarkIds(markIds: List<MarkName>) {
    val markNameList = this.sections.toMutableList()
    markNameList.removeAll(markIds)
    this.sections = markNameList.toSet().toTypedArray()
}
