/*
 * Contract to load passport bytes, which may be null, and to delete or refresh the stored
 * passport.
 */
package unnamed

interface PassportStore {
    fun loadPassport(): ByteArray?

    fun deletePassport()

    fun refreshPassport()

}
