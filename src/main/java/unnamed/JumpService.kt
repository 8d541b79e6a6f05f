package unnamed

import com.global.oem.servicecomponent.fragment_navigation.container.NavigationHostFragment
import com.global.oem.servicecomponent.fragment_navigation.request.operation.JumpOperation

/**
 * Carries out page jumps described by a JumpOperation; registered under "JUMP_SERVICE_KEY".
 */
interface JumpService {
    /**
     * Starts the jump, in the operation's target activity or the current one.
     */
    fun startJump(operation: JumpOperation)

    /**
     * Shows the operation's page at once in hostFragment.
     */
    fun startJumpImmediately(operation: JumpOperation, hostFragment: NavigationHostFragment)
}
