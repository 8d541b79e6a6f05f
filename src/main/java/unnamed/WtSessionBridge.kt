package unnamed

import com.landevex.entities.BaseUserAccount

/**
 * Bridge for the version string, request building for a user account, and the login report.
 */
interface WtSessionBridge {
    // ====== 版本管理 ======
    fun getVersionAll(): String
    
    // ====== 请求构建 ======
    fun buildWt(needSession: Boolean, userAccount: BaseUserAccount): OffsetHolder
    
    // ====== 业务操作 ======
    fun sendWtLoginCbas()
}
