/*
 * Thin wrapper that passes every call to one MarkManager built from the request, so all history
 * and mark state lives in that store for this controller's lifetime.
 */
package unnamed

class HistoryController(req: StockRequest) {

    private val historyStore = MarkManager(req)

    fun saveHistory(historyData: TechDataWithValue) {
        historyStore.applyData(historyData)
    }

    fun markRead(markIds: List<MarkName>) {
        historyStore.addMarks(markIds)
    }

    /**
     * Push updates go through applyRefreshData, kept apart from the applyData path used for full
     * history.
     */
    fun savePush(pushData: TechDataWithValue) {
        historyStore.applyRefreshData(pushData)
    }

    fun getHistoryData(): TechDataWithValue = historyStore.markData

    fun isHistoryEmpty(): Boolean = historyStore.isEmpty()

    fun refreshHistory() {
        historyStore.refresh()
    }

    fun deleteMarks(markIds: List<MarkName>) {
        historyStore.removeMarks(markIds)
    }
}
