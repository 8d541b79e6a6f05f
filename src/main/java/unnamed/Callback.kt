package unnamed

/**
 * A module's event monitor as its recorders see it: callback gets each record's count, changeSwitch
 * turns the module's strategy off and flushEvents pushes what has been aggregated.
 */
interface Callback<T> {
    fun callback(param: T)

    fun changeSwitch()

    fun flushEvents()
}
