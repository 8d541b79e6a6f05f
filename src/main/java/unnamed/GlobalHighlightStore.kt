/*
 * Persists the IDs of closed events as one string set under a single key in a dedicated SPStorage
 * module.
 */
package unnamed

object GlobalHighlightStore {

    private const val MODULE_NAME = "global_highlight"

    private const val KEY_EVENTS_CLOSED = "events_closed3"

    /**
     * 获取已关闭的事件ID集合
     */
    fun getClosedEventIds(): Set<String> {
        return SPStorage.getInstance(MODULE_NAME).getStringSet(KEY_EVENTS_CLOSED)
    }

    /**
     * 添加一个事件ID到已关闭集合
     */
    fun addClosedEventId(id: String) {
        // Copies the stored set into a mutable one, adds the ID and writes the whole set back, so
        // adding an ID that is already present leaves the stored set unchanged.
        val current = SPStorage.getInstance(MODULE_NAME).getStringSet(KEY_EVENTS_CLOSED, mutableSetOf()).toMutableSet()
        current.add(id)
        SPStorage.getInstance(MODULE_NAME).put(KEY_EVENTS_CLOSED, current)
    }

}
