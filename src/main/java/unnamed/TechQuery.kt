package unnamed

/**
 * Queries an indicator by name with an array of parameter maps and returns a list of
 * SegmentedBuffer.
 */
interface TechQuery {
    fun queryTech(techName: String, params: Array<Map<String, Any?>>): List<SegmentedBuffer>
}
