/*
 * Reports SIM readiness through a service looked up once; false when no service is found.
 */
package unnamed

object SimCardChecker {
    private val simCardService: SimStatusProvider? = ServiceLocator3.getService(
        SimStatusProvider::class.java,
        "iSimCardService"
    )

    fun hasSimCard() = simCardService?.hasSimReady() ?: false
}
