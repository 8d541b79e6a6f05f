/*
 * Declares main-thread callbacks for when authentication starts, succeeds and fails. Every method
 * has an empty default body, so implementers override only the events they need.
 */
package unnamed

import androidx.annotation.MainThread

interface AuthCallback {
    /**
     * 开始验证，回调
     */
    @MainThread
    fun onAuthStart(method: Int, forceShowRisk: Boolean = false){}

    /**
     * 验证完成，回调
     */
    @MainThread
    fun onAuthSuccess(
        methodType: Int,
        success: Boolean,
        has_deten_auth: Boolean,
        expdate: Int,
        cip: String?,
        isJump:Boolean,
        opinfo:String?,
    ){}

    /**
     * 验证失败，回调
     */
    @MainThread
    fun onAuthError(
        methodType: Int,
        error: Int = -1,
        opinfo:String = "",
    ){}
}
