package unnamed

class RawKey {
    /** Identifying key held by this instance.  */
    val rawKey: String

    /**
     * Private, so instances come only from Factory.create.
     */
    private constructor(rawKey: String) {
        this.rawKey = rawKey
    }

    /**
     * Equality and hash depend only on rawKey, so two keys built from the same string are
     * interchangeable in maps and sets.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj is RawKey) {
            return rawKey == obj.rawKey
        }
        return false
    }

    override fun hashCode(): Int {
        return rawKey.hashCode()
    }

    override fun toString(): String {
        return rawKey
    }

    /** Hold the factory object.  */
    companion object Factory {
        /** Creates a RawKey from the given raw string.  */
        fun create(rawKeyStr: String): RawKey {
            return RawKey(rawKeyStr)
        }
    }
}
