/*
 * Holds three optional strings, scope, state and extData, which can be given to the constructor or
 * set later. Two instances are equal when all three match. The hash combines them with multiplier
 * 31 and counts null as 0.
 */
package unnamed

class AuthObject(
    scope: String? = null,
    state: String? = null,
    extData: String? = null
) : AbstractBase() {
    var scope: String? = scope
    var state: String? = state
    var extData: String? = extData

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthObject) return false

        if (scope != other.scope) return false
        if (state != other.state) return false
        if (extData != other.extData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scope?.hashCode() ?: 0
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (extData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AuthObject(scope=$scope, state=$state, extData=$extData)"
    }

}
