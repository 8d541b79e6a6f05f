/*
 * Handles the token refresh response for TokenRefreshManager.requestRefresh, which waits on the
 * latch passed in here. On error it signs the user out when the cause is an illegal or expired
 * token, reports failure and sends an error event. On a response that carries data, it builds a
 * cookie string from the response headers and stores today's date and the expiry time in MMKV. It
 * replaces the stored token and cookie only when the token changed. Each path calls
 * TokenRefreshManager.dispatchResult before counting the latch down, so the waiting thread finds
 * the result already dispatched.
 */
package unnamed

import com.alrivia.business.account.AccountUtils
import com.alrivia.business.account.bean.TokenRefreshResponse
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.lib_http.work.TokenIllegalException
import com.alrivia.lib_http.work.TokenOverDateException
import com.alrivia.lib_http.work.model.BaseModel
import com.galvotro.alrivia.GalvoTroManager
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import java.util.concurrent.CountDownLatch
import okhttp3.Cookie
import retrofit2.Response as HttpResponse2

class TokenRefreshObserver(
    private val callBack: RefreshCallback?,
    private val latch: CountDownLatch
) : RxSubscribe<HttpResponse2<BaseModel<TokenRefreshResponse>>>(false) {


    override fun error(e: ExceptionWrapper) {
        val errorMsg = "Token请求刷新失败:${e.message}"
        LogUtil2.debug("TokenRefreshManager", errorMsg)
        //token过期或者非法，退出登录
        if (e.e is TokenIllegalException
            || e.e is TokenOverDateException
        ) {
            // Only these two wrapped exception types lead to sign-out; any other error only
            // reports false.
            AccountUtils.lhSignOut(GalvoTroManager.getInstance().isLogin, errorMsg)
        }
        // The countDown that follows releases requestRefresh, so it skips its own timeout failure.
        TokenRefreshManager.dispatchResult(callBack, false, e)
        //elk
        ELKUtils.sendErrorElk(10019, errorMsg, ELKEnum.ELKBusinessType.TOKENREFRESH)
        latch.countDown()
    }

    override fun next(t: HttpResponse2<BaseModel<TokenRefreshResponse>>) {
        //token成功
        if (t.body()?.data == null) {
            TokenRefreshManager.dispatchResult(callBack, false)
            latch.countDown()
            return
        }
        t.body()?.let {
            // A null body or data is reported as a failure above, so requestRefresh does not
            // wait for a timeout.
            it.data?.let { tokenRefreshResponse ->
                //获取到传递的cookie
                val cookieStringBuilder = StringBuilder()
                // Cookie.parseAll reads the Set-Cookie headers against the request URL. Two
                // cookies a=1 and b=2 produce "a=1; b=2; ", ending with a trailing separator.
                val cookies = Cookie.parseAll(t.raw().request.url, t.headers())
                for (index in cookies.indices) {
                    val item = cookies[index]
                    cookieStringBuilder
                        .append(item.name)
                        .append("=")
                        .append(item.value)
                        .append("; ")
                }
                // The old token is read before any overwrite, so the comparison and the log below
                // use the previous value.
                val oldToken = GalvoTroManager.getInstance().userModel.token
                //新的token
                val newToken = tokenRefreshResponse.token
                // maskSecret keeps only the lengths, so no token or cookie text reaches the log or
                // the event.
                val logMsg =
                    "Token请求刷新成功 oldToken:${maskSecret(oldToken)}；newToken:${maskSecret(newToken)}; expireTime:${tokenRefreshResponse.expireTime}; cookie:${maskSecret(cookieStringBuilder.toString())}"
                //将刷新时间保存下来,保存今天刷新过的日期
                val currentDateStr = MarketDateUtils.formatNow("yyyyMMdd")
                // refreshIfNeeded compares this date with today to decide whether to skip later
                // refreshes.
                MmkvManager.getInstance()
                    .defaultMmkv.putString("sp_token_refresh_today_date", currentDateStr)
                //将token过期时间保存下来
                MmkvManager.getInstance()
                    .defaultMmkv.putLong(
                        "sp_token_refresh_today_date_time",
                        tokenRefreshResponse.expireTime
                    )
                //对比token，不同则对数据进行更新
                if (oldToken != newToken) {
                    //将新的token设置
                    GalvoTroManager.getInstance().userModel.token = newToken
                    // The cookie is replaced only together with a changed token; when the token is
                    // unchanged, the newly parsed cookies are discarded.
                    GalvoTroManager.getInstance().userModel.cookie =
                        cookieStringBuilder.toString()
                    //将新数据缓存
                    GalvoTroManager.getInstance().storeUserInfo()
                }
                LogUtil2.debug("TokenRefreshManager", logMsg)
                //elk
                ELKUtils.sendInfoElk(10018, logMsg, ELKEnum.ELKBusinessType.TOKENREFRESH)
                TokenRefreshManager.dispatchResult(callBack, true)
                latch.countDown()
            }
        }

    }

    /**
     * For example, "abcd" gives "***(4)", and null or empty input gives an empty result.
     */
    private fun maskSecret(value: String?): String {
        if (value.isNullOrEmpty()) {
            return ""
        }
        // 日志中只保留长度信息
        return "***(${value.length})"
    }

}
