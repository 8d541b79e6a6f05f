/*
 * Holds the fields of a login request as nullable strings and offers two ways to assemble one: the
 * companion's build runs a lambda against a fresh Builder, or the Builder's set methods are
 * chained and then build() is called. The constants give the request-type and login-type values
 * those fields can be filled with.
 */
package com.alrivia.business.account.bean

data class LoginRequest(var reqType: String?,
                        var loginType: String?,
                        var account: String?,
                        var mobile: String?,
                        var signedPwd: String?,
                        var authCode: String?,
                        var areaCode: String?,
                        var visitorId: String?
) {

    companion object {

        /**
         * 请求认证登录
         */
        const val REQ_TYPE_LOGIN = "LOGIN"

        /**
         * 切换类型
         */
        const val REQT_YPE_CHTYPE = "CHTYPE"

        /**
         * 登入类型 - 账号密码登入
         */
        const val LOGIN_TYPE_ACCOUNT_PWD = "ACCOUNT_PWD"

        /**
         * 登入类型 - 游客账号密码登入
         */
        const val LOGIN_TYPE_VISITOR = "VISITOR_ACCOUNT_PWD"

        /**
         * 邮箱登入
         */
        const val LOGIN_TYPE_EMAIL_MAC = "EMAIL_MAC"

        /**
         * 手机号登入
         */
        const val LOGIN_TYPE_MOBILE_MAC = "MOBILE_MAC"

        /**
         * Runs the block with the Builder as receiver and then builds. For example, build {
         * setLoginType(LOGIN_TYPE_MOBILE_MAC); setMobile(m) } gives reqType LOGIN with only
         * loginType and mobile set.
         */
        fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {

        /**
         * The property setters are internal, so outside this module the set methods below are the
         * only way to change fields; every field but reqType starts null.
         */
        var account: String? = null
            internal set
        var areaCode: String? = null
            internal set
        var authCode: String? = null
            internal set
        var loginType: String? = null
            internal set
        var mobile: String? = null
            internal set
        var signedPwd: String? = null
            internal set

        var visitorId: String? = null
            internal set
        /**
         * Defaults to REQ_TYPE_LOGIN, so a Builder that never calls setReqType produces a login
         * request.
         */
        var reqType: String? = REQ_TYPE_LOGIN
            internal set

        /**
         * Arguments follow the constructor's positional order; because all are String?, a mismatch
         * would swap values without a compile error.
         */
        fun build(): LoginRequest = LoginRequest(reqType, loginType, account, mobile, signedPwd, authCode, areaCode, visitorId)

        /**
         * Each set method assigns through apply and returns this same Builder, so calls can be
         * chained.
         */
        fun setAccount(account: String?): Builder = apply { this.account = account }

        fun setAreaCode(areaCode: String?): Builder = apply { this.areaCode = areaCode }

        fun setAuthCode(authCode: String?): Builder = apply { this.authCode = authCode }

        fun setLoginType(loginType: String?): Builder = apply { this.loginType = loginType }

        fun setMobile(mobile: String?): Builder = apply { this.mobile = mobile }

        fun setReqType(reqType: String?): Builder = apply { this.reqType = reqType }

        fun setSignedPwd(signedPwd: String?): Builder = apply { this.signedPwd = signedPwd }

        fun setVisitorId(visitorId: String?) = apply { this.visitorId = visitorId }

    }
}
