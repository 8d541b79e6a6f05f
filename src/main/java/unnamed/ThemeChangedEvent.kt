/*
 * Event carrying a theme-switch result. Events with the same success flag are equal, and the hash
 * is 1 for true and 0 for false.
 */
package unnamed

class ThemeChangedEvent(val success: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeChangedEvent) return false

        return success == other.success
    }

    override fun hashCode(): Int {
        return if (success) 1 else 0
    }

    override fun toString(): String {
        return "ThemeChanged(suc=$success)"
    }

}
