/*
 * Wraps a PermissionRequester bound to one FragmentActivity in a fluent builder: callers choose
 * permissions and a grantor strategy, register result and error actions, and call request last.
 * The actions live in fields that the callback reads when the requester reports back, so until
 * they are set the no-op defaults apply. Exceptions thrown synchronously by request2 and those
 * passed to onException are both logged and routed to the same error action.
 */
package com.alrivia.business.voiceassistant.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.evtanix.permission.requester.Permission
import com.evtanix.permission.requester.PermissionRequester
import unnamed.AppContext
import unnamed.AllowAllPermissionChecker
import unnamed.GrantorBranch
import unnamed.GrantorFactory
import unnamed.PermissionCallback
import unnamed.PermissionChecker2
import unnamed.PermissionResult
import unnamed.VoiceAssistantLogger

/**
 * 权限申请管理类
 *
 */
class PermissionWrapper private constructor(private val activity: FragmentActivity) {
    private val permissionRequester = PermissionRequester.create(activity)
    /**
     * A result that arrives while this is still the default no-op is silently dropped.
     */
    private var resultAction: (result: PermissionResult) -> Unit = {}
    private var errorAction: (exception: Exception) -> Unit = {}

    /**
     * 统一处理异常
     */
    fun onError(action: (exception: Exception) -> Unit = {}) = apply {
        errorAction = action
    }

    /**
     * 统一处理结果
     */
    fun onResult(action: (result: PermissionResult) -> Unit = {}) = apply {
        resultAction = action
    }

    /**
     * 发起权限请求
     */
    fun request() {
        try {
            permissionRequester.request2(object : PermissionCallback {
                override fun onException(exception: Exception) {
                    VoiceAssistantLogger.warn(TAG, exception.message, exception)
                    errorAction(exception)
                }

                override fun onResult(permissionResult: PermissionResult) {
                    resultAction(permissionResult)
                }
            })
        } catch (e: Exception) {
            // Catches exceptions thrown directly by request2, handling them like callback
            // exceptions.
            VoiceAssistantLogger.warn(TAG, e.message, e)
            errorAction(e)
        }
    }

    fun setGrantor(vararg branch: GrantorBranch) = apply {
        // The factory needs the activity as well as the branches to build the strategy.
        permissionRequester.setStrategy(GrantorFactory.createGrantor(activity, *branch))
    }

    fun setPermission(vararg permissions: String) = apply {
        permissionRequester.usePermissions(*permissions)
    }


    fun setGrantor(grantor: PermissionChecker2) = apply {
        permissionRequester.setStrategy(grantor)
    }

    fun setPermission(permissions: Array<String>, configScope: Permission.Builder.() -> Unit) = apply {
        // configScope runs on the Permission.Builder before build, so callers can configure more
        // than the permission names.
        permissionRequester.setPermission(Permission.builder(*permissions).apply(configScope).build())
    }

    companion object {
        const val TAG = "PermissionWrapper"

        /**
         * 检查Activity是否支持动态权限
         */
        fun FragmentActivity.checkSupportPermission(
            vararg permissions: String,
            onGrantedAction: () -> Unit = {},
            onDeniedAction: (isAllDeniedNotShow: Boolean) -> Unit = {},
        ) {
            // Any outcome other than all granted, including a partial grant, goes to
            // onDeniedAction along with the never-show-again flag.
            builder(this)
                .setPermission(*permissions)
                .setGrantor(AllowAllPermissionChecker.create())
                .onResult { result ->
                    if (result.isAllGranted) {
                        onGrantedAction()
                    } else {
                        onDeniedAction(result.isAllDeniedNotShow)
                    }
                }
                .onError { exception ->
                    VoiceAssistantLogger.error(
                        TAG,
                        "check permission error, cause:${exception.cause}, message:${exception.message}"
                    )
                    // Errors are reported as a denial with the flag false, so callers handle a
                    // single kind of outcome.
                    onDeniedAction(false)
                }
                .request()
        }

        /**
         * 是否已经授权
         */
        fun isPermissionGranted(context: Context, vararg permissions: String): Boolean {
            return PermissionRequester.hasAllPermissions(context, *permissions)
        }

        /**
         * 获取合适的Activity参数
         */
        fun acquireActivity(
            context: Context,
            fallbackContext: Context = AppContext.getTopActivity()
        ): FragmentActivity? {
            // Tries context first and the fallback only if context is not a FragmentActivity; null
            // means neither is. The default fallback is evaluated on each call.
            return (context as? FragmentActivity) ?: (fallbackContext as? FragmentActivity)
        }

        /**
         * 构造权限请求
         */
        @JvmStatic
        fun builder(activity: FragmentActivity) = PermissionWrapper(activity)
    }
}
