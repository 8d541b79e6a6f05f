/*
 * Wraps HXGMSMetrics in ServerMetrics and reads the data-center cost back out of it.
 */
package unnamed

import com.zenvivo.android.b2c.gms.dto.HXGMSMetrics

object MetricsCostHelper {

    fun totalCost(metrics: ServerMetrics?): Long {
        val d = metrics?.serverMetrics
        // A null wrapper, a null inner value, or a non-HXGMSMetrics value all yield 0.
        return if (d is HXGMSMetrics) d.dataCenterCost else 0
    }

    /**
     * A null argument is still wrapped, so totalCost of the result returns 0.
     */
    fun wrapMetrics(metrics: HXGMSMetrics?): ServerMetrics = ServerMetrics(metrics)
}
