package unnamed

/**
 * The reply to a ListQuoteRequest ("multi_last_snapshot"): one snapshot per requested security,
 * in the order the server sends them. resultList is null when the body holds no quote data.
 */
class ListQuoteResponse : ApiResult() {
    var resultList: List<LiveQuoteSnapshot>? = null

    override fun onBodyReceived(head: String?, body: String) {
        val quotes = parseDataObject(body)?.let { QuoteListSnapshot.fromJson(it) }
        // The convert time is marked even when parsing failed, as for the single snapshot.
        markModelConvertTime()
        resultList = quotes?.getQuotes()
    }
}
