/*
 * Implements PassportStore as a router-registered service. Each call goes to PassportDataManager
 * with the application context: clearChampions on delete, raw bytes on load, clear-and-reconnect
 * on refresh.
 */
package unnamed

import com.sankuai.waimai.router.annotation.RouterService

@RouterService
class PassportServiceImpl : PassportStore {
    override fun deletePassport() {
        PassportDataManager.clearChampions(AppContext.getAppContext())
    }

    override fun loadPassport(): ByteArray? {
        return PassportDataManager.loadPassport(
            AppContext.getAppContext()
        )
    }

    override fun refreshPassport() {
        PassportDataManager.clearPassportAndReconnect(AppContext.getAppContext())
    }

    companion object {
        private var TAG: String = PassportStore::class.java.simpleName
    }
}
