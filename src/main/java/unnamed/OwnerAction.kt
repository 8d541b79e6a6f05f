/*
 * Binds an owner through a suspending call and unbinds it synchronously.
 */
package unnamed

interface OwnerAction {

    suspend fun attach(owner: Any?)

    fun detach(owner: Any?)
}
