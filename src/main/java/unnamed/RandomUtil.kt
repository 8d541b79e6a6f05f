package unnamed

import kotlin.random.Random

object RandomUtil {
    /** A per-mille draw: 1 to 1000, both included. */
    fun randomInt(): Int = Random.nextInt(1, 1001)

    /** A value from min to max, both included. */
    fun nextRandomInt(max: Int, min: Int): Int = Random.nextInt(min, max + 1)
}
