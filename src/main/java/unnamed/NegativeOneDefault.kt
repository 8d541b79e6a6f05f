package unnamed

/**
 * Singleton DefaultValueHolder for Int whose held default is -1.
 */
internal object NegativeOneDefault : DefaultValueHolder<Int>(-1)
