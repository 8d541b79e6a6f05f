/*
 * Single-method interface that reports whether a SIM card is ready.
 */
package unnamed

interface SimStatusProvider {

    /**
     * 外部判断是否SIM存在
     */
    fun hasSimReady(): Boolean
}
