/*
 * Carries one on/off flag as an event value: two instances are equal exactly when the flag
 * matches, and the hash is 1 or 0 to match.
 */
package unnamed

class JetonToggleEvent(val isJetonEnabled:Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JetonToggleEvent) return false
        if (isJetonEnabled != other.isJetonEnabled) return false
        return true
    }

    override fun hashCode(): Int {
        return if (isJetonEnabled) 1 else 0
    }

    override fun toString(): String {
        return "OpenOrCloseJetonFragmentEvent(isJetonEnabled=$isJetonEnabled)"
    }
}
