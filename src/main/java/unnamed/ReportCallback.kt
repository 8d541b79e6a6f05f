/*
 * Single-method functional interface, so a lambda can receive a Reporter.
 */
package unnamed

fun interface ReportCallback {
    fun report(reporter: Reporter)
}
