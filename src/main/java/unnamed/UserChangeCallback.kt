/*
 * Reports name or sid changes, each with nullable old and new values.
 */
package unnamed

interface UserChangeCallback {
    fun onNameChanged(oldUser: String?, newUser: String?)
    fun onSidChanged(oldSid: String?, newSid: String?)
}
