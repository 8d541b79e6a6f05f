/*
 * Wraps the AndroidX BiometricPrompt for fingerprint login and passes its callbacks on to one
 * caller-supplied BiometricCallback. Before showing a prompt, showBiometricPromptWithFallback
 * checks fingerprint hardware and enrollment through AppContext's current activity. If either
 * check fails, it reports error 1111 straight to the listener. Otherwise the listener is stored in
 * pendingListener and the prompt callbacks forward to it; an error or a success clears it, but a
 * failed match keeps it. A success also records fingerprint login in SettingsManager and saves the
 * enrolled fingerprint ids before the listener is told.
 */
package com.alrivia.biometric

import android.Manifest
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import androidx.biometric.BiometricPrompt
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentActivity
import unnamed.AlriviaStringIds4
import unnamed.AppContext
import unnamed.BiometricCallback
import unnamed.FingerprintUtil
import unnamed.LogUtil
import unnamed.SettingsManager

/**
 * BiometricPrompt 工具类
 */
object BiometricPromptUtil {
    private const val TAG = "BiometricPromptUtil"
    /**
     * Listener of the prompt now showing. Each new prompt replaces it, and after an error or
     * success it is null, so any later callback reaches no one.
     */
    private var pendingListener: BiometricCallback? = null
    /**
     * Reassigned to the newly built prompt on every show call.
     */
    private var prompt: BiometricPrompt? = null

    /**
     * 检查当前设备是否有指纹硬件
     */
    fun hasFingerprintHardware(): Boolean {
        // With no current activity this returns false instead of throwing, so the prompt is
        // treated as unsupported.
        val currentActivity = AppContext.currentActivity()
        return currentActivity != null && FingerprintManagerCompat.from(currentActivity).isHardwareDetected
    }

    /**
     * 检查当前设备是否录入了指纹信息
     */
    fun hasEnrolledFingerprints2(): Boolean {
        val currentActivity = AppContext.currentActivity()
        return currentActivity != null && FingerprintManagerCompat.from(currentActivity).hasEnrolledFingerprints()
    }

    /**
     * 系统版本是否为 API 28 及以上
     */
    fun isApi28OrAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }

    /**
     * 是否是锁定的错误码
     */
    fun isLockoutErrorCode(errorCode: Int): Boolean {
        // 1111 is the code this object sends itself when hardware or enrollment is missing, so it
        // is never treated as a lockout.
        return if (errorCode == 1111) {
            false
        } else {
            // On API 28 and above code 9 also counts; below that only 7 does. For example,
            // isLockoutErrorCode(9) is true on API 30 and false on API 27.
            if (isApi28OrAbove()) {
                errorCode == 7 || errorCode == 9
            } else {
                errorCode == 7
            }
        }
    }

    /**
     * 清除引用事件
     */
    fun clearPendingListener() {
        pendingListener = null
    }

    /**
     * 调用BiometricPrompt
     */
    @RequiresApi(Build.VERSION_CODES.P)
    @RequiresPermission(Manifest.permission.USE_BIOMETRIC)
    fun showBiometricPrompt(activity: FragmentActivity, listener: BiometricCallback) {
        // Passing false makes the negative button show the trading-password text.
        showBiometricPromptWithFallback(activity, listener, false)
    }

    /**
     * 调用BiometricPrompt
     *
     * useMasterPwd 为 true 时否定按钮使用 cancel 文案，为 false 时使用 use_trading_password 文案
     */
    @RequiresApi(Build.VERSION_CODES.P)
    @RequiresPermission(Manifest.permission.USE_BIOMETRIC)
    fun showBiometricPromptWithFallback(
        fragmentActivity: FragmentActivity,
        listener: BiometricCallback,
        useMasterPwd: Boolean
    ) {
        // Both checks use AppContext's current activity rather than fragmentActivity, so they can
        // differ if another activity is current.
        if (hasFingerprintHardware() &&
            hasEnrolledFingerprints2()
        ) {
            // Set before the prompt is built because the callbacks read this field, not the
            // parameter.
            pendingListener = listener
            val resources = fragmentActivity.resources
            val cancelStr = if (useMasterPwd) {
                resources.getString(AlriviaStringIds4.cancel)
            } else {
                resources.getString(AlriviaStringIds4.use_trading_password)
            }
            val promptInfo: BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(
                    fragmentActivity.resources.getString(AlriviaStringIds4.click_to_finger_passlock)
                )
                .setNegativeButtonText(
                    cancelStr
                )
                .build()
            val biometricPrompt = BiometricPrompt(fragmentActivity, fragmentActivity.mainExecutor,
                object : BiometricPrompt.AuthenticationCallback() {

                    // An error ends the attempt, so the listener is told once and then dropped.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        LogUtil.debug(TAG, "onAuthenticationError, error code: $errorCode, error string: $errString")
                        pendingListener?.onAuthenticationError(errorCode, errString)
                        clearPendingListener()
                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        LogUtil.debug(TAG, "onAuthenticationFailed")
                        // A rejected finger does not end the attempt; the listener is kept so the
                        // user can retry in the same prompt.
                        pendingListener?.onAuthenticationFailed()
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        // Settings and enrolled ids are saved before the listener is notified, so
                        // the listener sees them already stored.
                        SettingsManager.getInstance().setFingerprintLogin(AppContext.currentActivity(), true)
                        FingerprintUtil.getInstance().saveEnrolledFingerprintIds()
                        LogUtil.debug(TAG, "onAuthenticationSucceeded")
                        pendingListener?.onAuthenticationSucceeded(result)
                        clearPendingListener()
                    }
                }
            )
            prompt = biometricPrompt
            // Exceptions are logged and reported to the listener as an error, which ends the
            // attempt.
            try {
                prompt?.cancelAuthentication()
                prompt?.authenticate(promptInfo)
            } catch (e: Exception) {
                LogUtil.logException(e)
                // Falls back to e.toString() because e.message can be null.
                pendingListener?.onAuthenticationError(BiometricPrompt.ERROR_CANCELED, e.message ?: e.toString())
                clearPendingListener()
            }
        } else {
            // 当前设备不支持指纹识别
            listener.onAuthenticationError(1111, "Current device does not support biometric prompt.")
            LogUtil.error(TAG, "Current device does not support biometric prompt.")
        }
    }
}
