/*
 * Implements RuntimeService as a single object registered with the router. It answers each query
 * by forwarding to host helpers: VIP status for the locally stored sid, feature switches through
 * the middleware's runtime data manager, foreground state, the current Activity, the login user id
 * and the client IP. getInstance lets the router obtain this same object.
 */
package unnamed

import com.sankuai.waimai.router.annotation.RouterProvider
import android.app.Activity
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.util.HexinUtils
import com.sankuai.waimai.router.annotation.RouterService
import kotlin.jvm.JvmStatic

@RouterService
object HostServiceImpl:RuntimeService {

    /**
     * 获取当前用户vip
     */
    override fun isUserVIP(): Boolean {
        return HexinUtils.isUserVIP(UserInfoAccessor.getSidFromLocal())
    }

    /**
     * 通用开关控制
     * 取不到运行时数据管理器时返回默认值
     */
    override fun getUserControlOn(
        key: String,
        defaultOpen: Boolean,
    ): Boolean {
        //默认值控制
        val mRuntimeDataManager = MiddlewareProxy.getmRuntimeDataManager()
        return if (mRuntimeDataManager != null) {
            mRuntimeDataManager.isFeatureEnabledOrDefault(key, defaultOpen)
        } else {
            defaultOpen
        }
    }

    override fun isAppOnForeGround(): Boolean {
        return HexinUtils.isAppOnforeground()
    }

    /**
     * 当前选中的ActivityContext
     *
     */
    override fun getCurrentActivity(): Activity? {
        return MiddlewareProxy.getCurrentActivity()
    }

    override fun getUserId(): String? {
        return UserCtrlUtils.getLoginUserId()
    }

    /**
     * 获取clientIp信息
     */
    override fun getClientIp(): String {
        return AuthInfoProvider.getClientIP()
    }

    /**
     * 获取外部依赖 都以接口形式对外提供
     */
    @JvmStatic
    @RouterProvider
    fun getInstance(): HostServiceImpl {
        // Returning the object itself means router lookups and direct references share one
        // instance.
        return this
    }
}
