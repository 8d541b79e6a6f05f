/*
 * Immutable data class carrying the fields reported for a successful authentication.
 */
package unnamed

data class AuthSuccess(
    @JvmField val type: Int,
    @JvmField val isVipStatusChange: Boolean,
    val frameId: Int,
    @JvmField val msg: String,
    @JvmField val wxtsStr: String,
    @JvmField val isShowLoginError: Boolean
)
