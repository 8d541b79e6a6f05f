/*
 * Holds two fixed integer code lists; 88888 and 99999 appear in both.
 */
package unnamed

class ErrorCodes {
    companion object {
        @JvmStatic
        val errorCodes = listOf(40006, 40005, 88888, 99999)
        @JvmStatic
        val specialCodes = listOf(70000, 88888, 99999)
    }
}
