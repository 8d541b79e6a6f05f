package unnamed

/**
 * Holds the K-line data of one request together with its marks: MarkManager keeps it, and
 * KlineDataPusher hands it every curve and push that arrives.
 */
interface KlineContext {
    /** A full curve arrived: it goes through the context's pusher. */
    fun applyData(data: TechDataWithValue)

    fun addMarks(markIds: List<MarkName>)

    /** An incremental push arrived: it goes through the context's pusher. */
    fun applyRefreshData(data: TechDataWithValue)

    /** Merges arriving data into what the context holds. */
    fun onTechDataReceived(techData: TechDataWithValue)

    fun isEmpty(): Boolean

    fun refresh()

    fun removeMarks(markIds: List<MarkName>)
}
