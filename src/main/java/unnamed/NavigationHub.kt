/*
 * Factory for navigation objects; every call returns a new NavigationStack or JumpOperation.
 */
package unnamed

import com.global.oem.servicecomponent.fragment_navigation.request.operation.JumpOperation

object NavigationHub {
    fun createEmptyRequest(): NavigationStack = NavigationStack()

    fun createJumpOperation(): JumpOperation = JumpOperation()
}
