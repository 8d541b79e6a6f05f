package unnamed

/**
 * Declares only the type parameter T and has no members.
 */
abstract class AbstractGenericBase<T>
