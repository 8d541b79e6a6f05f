package unnamed

/**
 * The success side of AbstractGenericBase: holds the value, with FailureResult as the failure side.
 */
class PairResult<out T>(val value: T) : AbstractGenericBase<T>()
