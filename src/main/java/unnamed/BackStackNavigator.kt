/*
 * Declares one operation for popping the back stack, with no result returned.
 */
package unnamed

interface BackStackNavigator {
    fun popBackStack()
}
