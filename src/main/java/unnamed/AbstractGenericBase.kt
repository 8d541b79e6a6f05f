package unnamed

/**
 * Declares only the type parameter T and has no members; its two sides are PairResult and FailureResult.
 */
sealed class AbstractGenericBase<out T>
