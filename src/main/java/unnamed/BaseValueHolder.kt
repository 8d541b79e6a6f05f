package unnamed

/**
 * Sealed, so only subclasses declared alongside it can exist. value starts null.
 */
sealed class BaseValueHolder {


    var value: String ?= null

    /** Names the registered social platform that handles this request (read back as value). */
    fun setSocial(target: String?) {
        value = target
    }

}
