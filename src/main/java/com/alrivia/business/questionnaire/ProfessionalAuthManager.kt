/*
 * Caches each user's option professional authentication status in MMKV and refreshes it from the
 * server. The cache read returns null when nothing has been stored for the current user. The
 * server fetch runs only when logged in, writes its result under the same per-user key and then
 * invokes the optional callback.
 */
package com.alrivia.business.questionnaire

import com.galvotro.alrivia.GalvoTroManager

import unnamed.Logger18
import unnamed.MmkvManager

/**
 * 专业认证管理器，用于检测用户是否通过某业务的认证
 */
class ProfessionalAuthManager {
    companion object {
        private const val TAG = "ProfessionalAuth"

        /**
         * 获取MMKV中存储期权业务认证状态的KEY
         */
        @JvmStatic
        private fun getOptionAuthStatusKey(): String {
            // Including userId keeps each user's status under its own key.
            return String.format("option_auth_status_%s", GalvoTroManager.getInstance().userId)
        }

        @JvmStatic
        private fun logger(): Logger18 = Logger18.ofDefault()

        /**
         * 返回已经存储的MMKV中的期权认证状态信息。
         * @return 如果存在，则返回该状态信息，如果不存在则返回null。
         */
        @JvmStatic
        fun getOptionProfessionalAuthStatusFromCache(): Boolean? {
            val mmkv = MmkvManager.getInstance().defaultMmkv
            val key = getOptionAuthStatusKey()
            // contains separates a status that was never fetched, returned as null, from a stored
            // false.
            return if (mmkv.contains(key)) {
                return mmkv.getBoolean(key, false)
            } else null
        }

        /**
         * 发送网络请求从服务器获取期权认证状态信息，并通过回调返回该状态信息。
         */
        @JvmStatic
        fun getOptionProfessionalAuthStatusFromServer(onSucceed: ((Boolean) -> Unit)? = null) {
            // When not logged in, returns without a request or callback and leaves the cache
            // unchanged.
            if (!GalvoTroManager.getInstance().isLogin) {
                logger().i(TAG, "get option auth status, not login")
                return
            }
            ProfessionalAuthRepository
                .getProfessionalAuthStatus(QuestionnaireType.Option)
                .subscribe({ isAuth ->
                    logger().d(TAG, "get option auth status succeed: $isAuth")
                    val mmkv = MmkvManager.getInstance().defaultMmkv
                    val key = getOptionAuthStatusKey()
                    // The cache is written before the callback runs, so the callback already sees
                    // the fresh value. On failure the error is only logged, and neither the cache
                    // nor the callback is touched.
                    mmkv.putBoolean(key, isAuth)
                    onSucceed?.invoke(isAuth)
                }, { throwable ->
                    logger().d(TAG, "get option auth status failed", throwable)
                })
        }
    }
}
