/*
 * Fails when the stored access token is expired; otherwise it calls the connect-token endpoint
 * synchronously and passes only if that endpoint returns a valid login entry.
 */
package com.welvevik.train.im.utils.troubleShoot

import com.evtanix.imsdk.msg.pojo.LoginExtraInfo
import com.welvevik.train.TrainBaseData
import com.welvevik.train.im.manager.ChatUrlManager
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.train.utils.net.TokenJar

// accessToken不存在、过期；connectToken接口异常、接口返回错误、token无效。
class TokenChecker : ITroubleShootChecker {

    override fun check(chain: ITroubleShootChecker.Chain): CheckResult? {
        // This check runs first, so an expired access token is reported without any network call.
        if (TokenJar.obtainRemote().isExpired()) {
            return CheckResult("token接口获取问题 $RESULT_ACCESS_TOKEN")
        }
        val accessToken = "no_token" // 预期获取到的应该是无效的token
        val url = ChatUrlManager.URL_CONNECT_TOKEN
        val attach = mapOf(
            "sdkVersion" to "v3",
            "Token" to accessToken
        )
        val response = STOkHttpTools.getSync(url, attach)
        // A null response, an unsuccessful base result, an empty result, or a null or invalid
        // parsed entry all end as false and report connectToken.
        val isValid = response?.let {
            val baseData = TrainBaseData().apply {
                parse(it)
            }.takeIf {
                it.isSuccess
            }
            val loginBean = LoginExtraInfo.parse(baseData?.result.takeUnless { it.isNullOrEmpty() })
            loginBean != null && loginBean.isValid
        } ?: false
        return if (isValid) chain.proceed() else CheckResult("token接口获取问题 $RESULT_TOKEN")
    }

    /**
     * These suffixes tell which token step failed in the reported description.
     */
    companion object {
        private const val RESULT_ACCESS_TOKEN = "accessToken"
        private const val RESULT_TOKEN = "connectToken"
    }

}
