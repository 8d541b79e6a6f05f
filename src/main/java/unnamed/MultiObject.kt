/*
 * Holds a list of ContentObjects. Its equals, hashCode and toString use only that list, so the
 * list must be assigned before any of them is called.
 */
package unnamed

class MultiObject : ContentObject() {
    lateinit var list: List<ContentObject>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiObject) return false

        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    override fun toString(): String {
        return "MultiObject(list=$list)"
    }
}
