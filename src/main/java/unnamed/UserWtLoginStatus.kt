package unnamed

import com.landevex.entities.WtLoginStatus

/**
 * 交易账号及其登录状态
 */
data class UserWtLoginStatus(val tradeAccount: String, val status: WtLoginStatus)
