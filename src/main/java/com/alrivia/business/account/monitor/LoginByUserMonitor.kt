/*
 * Reports each login attempt to the analytics tracker under the single event name "userlogin",
 * picking a success, failure or timeout sub-event from the error code. onLoginReqStart records the
 * login type and start time and arms a six-second timer. onLoginReqSuccess or onLoginReqFail then
 * cancels that timer and uploads the outcome with its elapsed time, and if neither comes first the
 * timer task uploads a timeout instead. All timer fields and the current attempt are guarded by
 * one lock, and a task that fires after being replaced does nothing. Pre-step failures skip the
 * timer and are uploaded at once with a cost of zero.
 */
package com.alrivia.business.account.monitor

import com.alrivia.business.pages.ThirdPartLogin
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import unnamed.AnalyticsTracker
import unnamed.Logger18

/**
 * 用户登录监控
 * eventId userlogin事件下的子事件，如下：
 * LoginSuc:登录成功
 * LoginFail:登录失败
 * LoginTimeout:登录超时
 * 事件属性含义：
 * type:登录方式，见LoginType
 * errorStep:当前登录错误步骤类型，0为预处理步骤，1为请求登录步骤
 * errorCode:当前登录错误码，字段拼接的形式，格式为{type}_{errStep}_{errCode}
 * errorMsg:错误信息描述
 * tc:请求开始到请求结束总耗时
 */
object LoginByUserMonitor {

    private const val TAG = "LoginByUserMonitor"
    private const val EVENT_NAME = "userlogin"

    private const val EVENT_ID_SUCCESS = "LoginSuc"
    private const val EVENT_ID_FAIL = "LoginFail"
    private const val EVENT_ID_TIMEOUT = "LoginTimeout"

    /**
     * The numeric loginType goes into the "type" field and is the prefix of the combined error
     * code; UNKNOWN is the value before any request has started.
     */
    enum class LoginType(val loginType: Int) {
        ACCOUNT_PASSWORD(1), //账号密码登录
        EMAIL_CODE(14), //邮箱验证码登录
        PHONE_CODE(3), //手机号验证码登录
        THIRD_GOOGLE(15),
        THIRD_FACEBOOK(16),
        THIRD_TWITTER(17),
        UNKNOWN(-1)
    }


    /**
     * 错误步骤，表示是在登录预处理还是在登录请求步骤出错
     */
    private const val STEP_PRE = 0
    private const val STEP_REQ = 1

    /**
     * getEventId matches on these exact strings, so the error code alone decides between the
     * success, timeout and failure sub-events.
     */
    private const val ERROR_CODE_LOGIN_TIMEOUT = "-1"
    /**
     * Six seconds, in milliseconds.
     */
    private const val LOGIN_REQ_TIME_OUT = 6 * 1000L
    private const val ERROR_CODE_LOGIN_SUCCESS = "0"

    private var mTimer: Timer? = null
    private var mAuthTimerTask: TimerTask? = null
    private val LOCK_TIMER_AUTH = Any()
    /**
     * Epoch milliseconds of the latest onLoginReqStart; it stays 0 until the first start.
     */
    private var mStartLoginTime = 0L

    private var mCurrentLoginType: LoginType = LoginType.UNKNOWN


    fun onLoginReqSuccess() {
        // This shares the timer task's lock, so a result and a timeout for the same attempt cannot
        // interleave; the lock is reentrant, so the nested synchronized blocks in the helpers do
        // not deadlock.
        synchronized(LOCK_TIMER_AUTH) {
            // Cancel first, so the timer cannot also report a timeout for this attempt; a task
            // already running finds mAuthTimerTask null and returns.
            stopLoginTimeoutTask()

            uploadLoginReqStepEvent(ERROR_CODE_LOGIN_SUCCESS, "登录成功")
        }
    }

    fun onLoginReqFail(errorCode: String, errMsg: String) {
        synchronized(LOCK_TIMER_AUTH) {
            stopLoginTimeoutTask()
            uploadLoginReqStepEvent(errorCode, errMsg)
        }
    }

    fun onLoginReqStart(loginType: LoginType) {
        synchronized(LOCK_TIMER_AUTH) {
            this.mCurrentLoginType = loginType
            mStartLoginTime = System.currentTimeMillis()
            startLoginTimeoutTask()
        }
    }

    /**
     * Takes the type as an argument instead of using mCurrentLoginType, and touches no timer
     * state, so it runs without the lock.
     */
    fun uploadLoginPreStepEvent(loginType: LoginType, errorCode: String, errMsg: String) {
        val eventId = EVENT_ID_FAIL

        val uploadMap = getUploadMap(loginType, STEP_PRE, errorCode, errMsg, 0)

        AnalyticsTracker.instance.trackEvent(EVENT_NAME, eventId, uploadMap)

        Logger18.ofDefault().d(TAG, "uploadLoginPreStepEvent, loginType:${loginType.loginType},errorCode:$errorCode,errMsg:$errMsg")
    }

    private fun onLoginReqTimeout() {
        uploadLoginReqStepEvent(ERROR_CODE_LOGIN_TIMEOUT, "登录超时")
    }

    private fun uploadLoginReqStepEvent(errorCode: String, errMsg: String) {
        val cost = System.currentTimeMillis() - mStartLoginTime

        Logger18.ofDefault().d(
            TAG, "uploadLoginReqStepEvent ,loginType:${mCurrentLoginType.loginType}" +
                    ",errorCode:$errorCode" +
                    ",errMsg:$errMsg," +
                    "cost:$cost")
        // A zero or negative elapsed time, for example a result in the same millisecond as its
        // start or a clock set back, drops the event; only the log line is written.
        if (cost <= 0) {
            Logger18.ofDefault().e(TAG, "cost is invalid")
            return
        }

        val eventId = getEventId(errorCode)

        val uploadMap = getUploadMap(mCurrentLoginType, STEP_REQ, errorCode, errMsg, cost)

        AnalyticsTracker.instance.trackEvent(EVENT_NAME, eventId, uploadMap)

    }

    /**
     * Example: a PHONE_CODE request that fails with code "401" gives type 3, errorStep 1,
     * errorCode "3_1_401" and tc set to the elapsed milliseconds.
     */
    private fun getUploadMap(type: LoginType, errorStep: Int, errorCode: String, errMsg: String, cost: Long): Map<String, Any> {
        return HashMap<String, Any>().apply {
            put("type", type.loginType)
            put("errorStep", errorStep)
            put("errorCode", getErrorCode(type.loginType, errorStep, errorCode))
            put("errorMsg", errMsg)
            put("tc", cost)
        }
    }

    private fun getEventId(errorCode: String): String {
        return when (errorCode) {
            ERROR_CODE_LOGIN_SUCCESS -> EVENT_ID_SUCCESS
            ERROR_CODE_LOGIN_TIMEOUT -> EVENT_ID_TIMEOUT
            else -> EVENT_ID_FAIL
        }
    }

    /**
     * 拼接错误码，格式为{type}_{errStep}_{errCode}
     */
    private fun getErrorCode(loginType: Int, errorStep: Int, errorCode: String) = "${loginType}_${errorStep}_${errorCode}"

    private fun startLoginTimeoutTask() {
        synchronized(LOCK_TIMER_AUTH) {
            stopLoginTimeoutTask()
            // Each attempt gets a fresh Timer, because a cancelled Timer cannot schedule again.
            mTimer = Timer("Auth_Timer")
            mAuthTimerTask = AuthTimerTask()
            mTimer!!.schedule(mAuthTimerTask, LOGIN_REQ_TIME_OUT)
        }
    }

    class AuthTimerTask : TimerTask() {
        override fun run() {
            // 认证超时
            synchronized(LOCK_TIMER_AUTH) {
                // Identity check: a task that was cancelled and replaced by a newer start must not
                // report a timeout for the newer attempt.
                if (mAuthTimerTask !== this) return
                stopLoginTimeoutTask()
                onLoginReqTimeout()
            }
        }
    }

    private fun stopLoginTimeoutTask() {
        synchronized(LOCK_TIMER_AUTH) {
            cancelAndPurgeTimer()
            cancelTimerTask()
        }
    }

    private fun cancelAndPurgeTimer() {
        if (mTimer != null) {
            mTimer!!.cancel()
            // The timer is already cancelled here, so purge only clears its queue of cancelled
            // tasks.
            mTimer!!.purge()
            mTimer = null
        }
    }

    private fun cancelTimerTask() {
        if (mAuthTimerTask != null) {
            mAuthTimerTask!!.cancel()
            mAuthTimerTask = null
        }
    }


    /**
     * The when has no else branch, so adding a ThirdPartLogin constant needs a matching branch
     * here before the code compiles.
     */
    fun getLoginType(thirdPartLogin: ThirdPartLogin): LoginType {
        return when (thirdPartLogin) {
            ThirdPartLogin.FACEBOOK -> LoginType.THIRD_FACEBOOK
            ThirdPartLogin.GOOGLE -> LoginType.THIRD_GOOGLE
            ThirdPartLogin.TWITTER -> LoginType.THIRD_TWITTER
        }
    }
}
