/*
 * Stores and resolves the user's US market quote level, real-time or delayed. A choice is kept in
 * the default MMKV store as a comma-separated "market:permission" string, under a key made from
 * the user ID plus a fixed suffix. updateUsPermission writes it, then re-authenticates and
 * refreshes the quote cookie. getUsPermission reads it back, returning a stored delayed choice as
 * is and checking any other case against the NSDQ_QUOTE permission.
 */
package unnamed

import android.app.Application
import com.alrivia.android.refresh.CookieRefreshManager
import com.alrivia.business.product.Product
import com.alrivia.business.product.permission.Permission
import com.alrivia.business.product.permission.PermissionContext
import com.alrivia.business.product.permission.PermissionStore
import com.alrivia.business.product.permission.Permissions
import com.alrivia.sdk.gms.session.MarketIdentifier
import com.alrivia.sdk.gms.session.MarketPermissionIdentifier

object MarketPermissionManager {

    private val logger: Logger18 = Logger18.ofDefault()

    /** Suffix of the per-user key under which the real-time market selection is stored. */
    private const val USER_STORE_MARKET_SELECT = "_market_select"

    /**
     * 更新美股权限
     */
    fun updateUsPermission(permission: MarketPermissionIdentifier) {

        //选择实时行情
        if (permission == MarketPermissionIdentifier.REAL_TIME) {
            // Real-time is saved only for a logged-in user whose NSDQ_QUOTE permission is granted;
            // otherwise the call returns without saving. Any other choice is saved unchecked. The
            // saved string holds only the US pair, so it replaces every other entry under that
            // key.
            val userSession = ServiceLocator.getService(UserSession::class.java)
            val hasPermission = Permissions
                .storeOf(userSession.getUserId())
                .get(Product.of(Product.Type.NSDQ_QUOTE))
                .isGranted
            if (!userSession.isLogin() || !hasPermission) {
                //用户未登录或没有权限 不予更新
                return
            }
            //更新行情权限
            saveMarketStore(listOf(Pair(MarketIdentifier.US, permission)))
            onUserSelectPermission(permission.isRealTime())
        } else {
            //更新行情权限
            saveMarketStore(listOf(Pair(MarketIdentifier.US, permission)))
            onUserSelectPermission(permission.isRealTime())
        }
    }

    /**
     * 获取美股用户权限
     */
    fun getUsPermission(from: String): Pair<MarketIdentifier, MarketPermissionIdentifier> {
        val userSession = ServiceLocator.getService(UserSession::class.java)
        // Restores cached session info first, so the user ID used for the key comes from the
        // restored session.
        if (!userSession.isLoadDataFormCache()) {
            userSession.restoreCacheInfo()
        }

        val userId = userSession.getUserId()
        val userStoreMarketSelect =
            MmkvManager.getInstance().defaultMmkv.getString("${userId}$USER_STORE_MARKET_SELECT", "")
        if (userStoreMarketSelect.isNotEmpty()) {
            val list = parseMarketStore(userStoreMarketSelect)
            val maybeUs = list.firstOrNull { pair -> pair.first == MarketIdentifier.US }
            if (maybeUs != null) {
                logger.d(
                    TAG(),
                    "$from :getUsPermission,userMarketStore = $userStoreMarketSelect value = ${maybeUs.pairToString()}"
                )
            }
            // Only a stored DELAYED returns early; a stored REAL_TIME or a missing entry goes on
            // to the permission store.
            if (maybeUs != null && maybeUs.isDelayedPair()) {
                //mmkv中保存的是延迟权限 直接返回，否则需要实时读取权限
                return maybeUs
            }
        }

        // Sets a permission context from the application and current user only when none is set
        // yet, before the store is read.
        if (!Permissions.isContextInitialized()) {
            Permissions.setContext(PermissionContext.of(AppContext.getContext() as Application, userId))
        }

        val permissions: PermissionStore = Permissions.storeOf(userId)
        val nsdqQuotePermission = permissions.get(Product.of(Product.Type.NSDQ_QUOTE))
        val realTimePermission = !nsdqQuotePermission.isUnknown

        // When the permission is unknown, checkIsExistPermission runs and NSDQ_QUOTE is read
        // again.
        val permission = if (realTimePermission) {
            nsdqQuotePermission
        } else {
            permissions.checkIsExistPermission()
            permissions.get(Product.of(Product.Type.NSDQ_QUOTE))
        }

        // Only isDenied yields DELAYED; every other state yields REAL_TIME.
        if (permission.isDenied) {
            // 没权限
            val value = Pair(MarketIdentifier.US, MarketPermissionIdentifier.DELAYED)
            logger.d(
                TAG(),
                "$from :getUsPermission, isDenied = true value =${value.pairToString()}"
            )
            return value
        }
        // 有权限
        val value = Pair(MarketIdentifier.US, MarketPermissionIdentifier.REAL_TIME)
        logger.d(
            TAG(),
            "$from :getUsPermission, permission = $permission value =${value.pairToString()}"
        )
        return value
    }

    //是否是延迟
    fun Pair<MarketIdentifier, MarketPermissionIdentifier>.isDelayedPair(): Boolean {
        return second == MarketPermissionIdentifier.DELAYED
    }

    //是否是实时
    fun MarketPermissionIdentifier.isRealTime(): Boolean {
        return this == MarketPermissionIdentifier.REAL_TIME
    }

    /**
     * 是否有美股实时权限
     */
    fun isRealTimeGranted(from: String): Boolean {
        // Runs the full lookup on every call, including the MMKV read and possibly a permission
        // check.
        return getUsPermission(from).second == MarketPermissionIdentifier.REAL_TIME
    }


    /**
     * 用户手动选择了权限
     */
    private fun onUserSelectPermission(isGranted: Boolean) {
        // After a choice is saved, the passport is certified again, the quote server reset and the
        // market-level cookie refreshed, in that order.
        logger.d(TAG(), "用户手动选择权限 isGranted = $isGranted")

        GmsPassportManager
            .certifyPassport("用户手动选择权限，isGranted = ${isGranted} 重新认证")
        QuoteAuthManager.getInstance().resetServer("用户手动选择权限，isGranted = ${isGranted}  ")

        //刷新cookie中的行情字段
        CookieRefreshManager.updateMarketLevelCookie()
    }

    /**
     * Matches each part against the enums' key. Entries with fewer than two parts or an unknown
     * key are skipped, and parts after the second are ignored; in "a:b,c" the "c" entry is
     * dropped.
     */
    private fun parseMarketStore(store: String): List<Pair<MarketIdentifier, MarketPermissionIdentifier>> {
        val split = store.split(",").toList()
        if (split.isEmpty()) {
            return emptyList()
        }
        val result = mutableListOf<Pair<MarketIdentifier, MarketPermissionIdentifier>>()
        for (marketIdentifier in split) {
            //格式 市场key:权限key
            val keys = marketIdentifier.split(":")
            if (keys.size < 2) {
                continue
            }
            val marketKey = keys[0]
            val permissionKey = keys[1]
            val market = MarketIdentifier.values().firstOrNull { it.key == marketKey }
                ?: continue
            val permission =
                MarketPermissionIdentifier.values().firstOrNull { it.key == permissionKey }
                    ?: continue
            result.add(Pair(market, permission))
        }
        return result
    }

    private fun saveMarketStore(pairs: List<Pair<MarketIdentifier, MarketPermissionIdentifier>>) {
        val userSession = ServiceLocator.getService(UserSession::class.java)
        val stringBuffer = StringBuilder()
        for ((first, second) in pairs) {
            stringBuffer
                .append(first.key)
                .append(":")
                .append(second.key)
                .append(",")
        }
        // Drops the trailing comma; an empty list writes an empty string, which getUsPermission
        // treats as no saved choice.
        val saveStore =
            if (stringBuffer.isNotEmpty()) stringBuffer.substring(0, stringBuffer.length - 1)
                .toString() else stringBuffer.toString()
        MmkvManager.getInstance().defaultMmkv.putString("${userSession.getUserId()}$USER_STORE_MARKET_SELECT", saveStore)
    }

    fun Pair<MarketIdentifier, MarketPermissionIdentifier>.pairToString(): String {
        // Uses the same "market:permission" form as the stored string, for log output.
        return "${first.key}:${second.key}"
    }


    private fun TAG(): String {
        return "MarketPermissionManager"
    }

    private val permissionMap = mapOf<Permission, MarketPermissionIdentifier>(
        Permission.of(true) to MarketPermissionIdentifier.REAL_TIME,
        Permission.ofUnknown() to MarketPermissionIdentifier.REAL_TIME,
        Permission.of(false) to MarketPermissionIdentifier.DELAYED
    )



}
