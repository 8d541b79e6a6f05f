/*
 * Gives each instance a replaceable intervals array and exposes a shared table of value steps.
 */
package unnamed

open class IntervalConfig {
    companion object {
        private val SHORT_INTERVALS = intArrayOf(300, 600, 1000, 1500, 2000, 3000)

        val VALUE_STEPS = intArrayOf(
            10, 20, 50, 100, 200,
            400, 800, 1000, 1100, 1200, 1300, 1400, 1500, 1600, 1800,
            2000, 2500, 3000, 4000, 5000, 6000, 8000, 12000, 20000, 30000
        )
    }
    /**
     * Refers to the shared companion array itself, not a copy.
     */
    var intervals: IntArray= SHORT_INTERVALS
}
