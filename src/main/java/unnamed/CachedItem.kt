package unnamed

import java.util.Hashtable

/**
 * One user's entry in [ItemCache]: the id it is kept under (the user's nickname) and the last
 * table that the order client parsed for that user.
 */
class CachedItem(id: String?) {
    var id: String? = id
        private set

    var table: Hashtable<Int, Array<String>>? = null
        private set

    fun updateId(id: String?) {
        this.id = id
    }

    /** Replaces the kept table with the newly parsed one, under the given id. */
    fun update(id: String?, table: Hashtable<Int, Array<String>>?) {
        this.id = id
        this.table = table
    }
}
