/*
 * Wraps the passport store found under "iPassportService" so callers can refresh, delete or load
 * the passport.
 */
package unnamed

object PassportHelper {
    
    /**
     * Looked up once, when the object is first used. If the service is absent, every call returns
     * null and does nothing.
     */
    private val passportService: PassportStore? =
        ServiceLocator3.getService<PassportStore?>(
            PassportStore::class.java,
            "iPassportService"
        )

    /**
     * 刷新 Passport
     */
    fun refreshPassport() = passportService?.refreshPassport()

    /**
     * 删除 Passport
     */
    fun deletePassport() = passportService?.deletePassport()

    /**
     * 获取 loadPassport
     *
     */
    fun loadPassport(): ByteArray? {
        // Returns the raw passport bytes, or null when there is no service.
        return passportService?.loadPassport()
    }
}
