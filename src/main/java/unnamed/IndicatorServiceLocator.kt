/*
 * Holds a toggle flag and looks up the default FrameClientFactory service.
 */
package unnamed

object IndicatorServiceLocator {

    @JvmField
    var enabled: Boolean = false

    fun getService(): FrameClientFactory {
        return ServiceLocator3.getService(FrameClientFactory::class.java, "default")
    }

    fun isEnabled() = enabled
}
