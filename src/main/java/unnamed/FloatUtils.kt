/*
 * Treats floats as equal when their absolute difference is below epsilon (default 1e-4), so
 * 1.00005f matches 1.0f.
 */
package unnamed

import kotlin.math.abs

object FloatUtils {
    fun nearlyEquals(a: Float, b: Float, epsilon: Double = 1e-4) = abs(a - b) < epsilon
}
