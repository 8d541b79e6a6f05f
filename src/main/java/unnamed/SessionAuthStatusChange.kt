/*
 * Immutable pair of an identifier and whether its authentication succeeded, with equality, hash
 * and text based on both fields.
 */
package unnamed

class SessionAuthStatusChange(val identifier: String, val authSuccess: Boolean) {
    fun isAuthSuccess(): Boolean {
        return authSuccess
    }

    fun getIdentifierText(): String {
        return identifier
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> {
                return true
            }
            other !is SessionAuthStatusChange -> {
                return false
            }
            identifier != other.identifier -> {
                return false
            }
            else -> {
                return if (authSuccess != other.authSuccess) false else true
            }
        }
    }

    /**
     * The hash is the identifier's hash times 31, plus 1 on success and 0 otherwise. So two
     * changes with the same identifier that differ only in authSuccess have hashes one apart.
     */
    override fun hashCode(): Int {
        val result1 = identifier.hashCode() * 31
        return result1 + if (authSuccess) 1 else 0
    }

    override fun toString(): String {
        return "GmsSessionAuthStatusChange(identifier=" + identifier + ", authSuccess=" + authSuccess + ")"
    }
}
