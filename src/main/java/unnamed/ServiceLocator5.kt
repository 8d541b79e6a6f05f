package unnamed

/**
 * Finds a service by its interface in the ServiceRouter registry; the first registered
 * implementation answers.
 */
object ServiceLocator5 {

    @JvmField
    val instance: ServiceLocator5 = this

    @JvmStatic
    fun <T> getServiceOrNull(clazz: Class<T>): T? {
        return ServiceRouter.getInstance(clazz).getAllServices<T>().firstOrNull()
    }

    /** Throws when nothing is registered for [clazz]. */
    @JvmStatic
    fun <T> getService(clazz: Class<T>): T {
        return getServiceOrNull(clazz)
            ?: throw IllegalStateException("No service registered for " + clazz.name)
    }

    fun <T> getFromService(clazz: Class<T>): T {
        return getService(clazz)
    }
}
