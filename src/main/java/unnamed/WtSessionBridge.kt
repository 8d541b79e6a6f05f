package unnamed

import com.alrivia.wtlogin.account.RealTradeAccount
import com.landevex.entities.BaseUserAccount

/**
 * Bridge for the version string, request building for a user account, and the login report.
 */
interface WtSessionBridge {
    // ====== 版本管理 ======
    fun getVersionAll(): String
    
    // ====== 请求构建 ======
    fun buildWt(needSession: Boolean, userAccount: BaseUserAccount): OffsetHolder
    
    // ====== 账户 ======
    /** The real (not simulated) trade account of the current user. */
    fun getRealUser(): RealTradeAccount

    /** Whether this app is the simulated-trading one. */
    fun isSimulatorApp(): Boolean

    // ====== 业务操作 ======
    fun sendWtLoginCbas()
}
