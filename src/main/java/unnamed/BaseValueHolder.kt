package unnamed

/**
 * Sealed, so only subclasses declared alongside it can exist. value starts null.
 */
sealed class BaseValueHolder {


    var value: String ?= null

}
