package unnamed

/**
 * 短信验证码相关API
 */
class SmsApi {

    companion object {
        /**
         * Always returns the one shared instance. It is built when Holder is first touched, and
         * JVM class initialization makes that thread-safe.
         */
        fun getInstance(): SmsApi = Holder.getInstance()
    }

    private object Holder {
        private val api = SmsApi()

        fun getInstance(): SmsApi {
            return api
        }
    }

    /**
     * 验证码登录
     *
     * @param mobileNum       手机号码
     * @param countryCode     国家电话区号
     * @param checkCode       验证码
     * @param callback        回调处理结果
     */
    fun requestLoginByCheckCode(
        mobileNum: String,
        countryCode: String?,
        checkCode: String,
        callback: ResultCallback8?,
    ) {
        // The leading number differs per method and is passed unchanged to CheckCodeLoginClient.
        // Keep each value tied to its method. This overload also carries the entered checkCode.
        CheckCodeLoginClient(13, mobileNum, countryCode, checkCode, callback).request()
    }

    /**
     * 请求验证码
     *
     * @param mobileNum   手机号码
     * @param countryCode 国家电话区号
     * @param callback    回调处理结果
     */
    fun requestCheckCode(mobileNum: String, countryCode: String, callback: ResultCallback8?) {
        // Same constructor shape is used for bind, login password, reset password and change
        // mobile, with only the leading number changing.
        CheckCodeLoginClient(1, mobileNum, countryCode, callback).request()
    }

    /**
     * 注册验证码
     *
     * @param mobileNum   手机号码 (无需带区号)
     * @param countryCode 国家电话区号
     * @param userName    自定义用户名称
     * @param callback    回调处理结果
     */
    fun requestRegisterCode(
        mobileNum: String,
        countryCode: String,
        userName: String,
        callback: ResultCallback8?
    ) {
        // The user name must be set before request() so it is part of the sent request.
        CheckCodeLoginClient(2, mobileNum, countryCode, callback).apply {
            setUserName(userName)
        }.request()
    }

    /**
     * 绑定手机验证码
     *
     * @param mobileNum   手机号码 (无需带区号)
     * @param countryCode 国家电话区号 (可空)
     * @param callback    回调处理结果
     */
    fun requestBindCode(
        mobileNum: String,
        countryCode: String?,
        callback: ResultCallback8?
    ) {
        // Unlike register, countryCode may be null here and is passed through unchecked.
        CheckCodeLoginClient(4, mobileNum, countryCode, callback).request()
    }

    /**
     * 登录密码验证码
     *
     * @param mobile      手机号码 (无需带区号)
     * @param countryCode 国家电话区号
     * @param callback    回调处理结果
     */
    fun requestLoginPasswordCode(
        mobile: String?,
        countryCode: String?,
        callback: ResultCallback8?
    ) {
        // mobile is nullable here even though other methods require it. No check is done before
        // the request.
        CheckCodeLoginClient(3, mobile, countryCode, callback).request()
    }

    /**
     * 重置密码验证码
     *
     * @param mobile      手机号码 (无需带区号)
     * @param countryCode 国家电话区号
     * @param callback    回调处理结果
     */
    fun requestResetPasswordCode(
        mobile: String?,
        countryCode: String?,
        callback: ResultCallback8?
    ) {
        CheckCodeLoginClient(11, mobile, countryCode, callback).request()
    }

    /**
     * 修改手机号验证码
     */
    fun requestChangeMobileCode(
        mobile: String?,
        countryCode: String?,
        callback: ResultCallback8?
    ) {
        CheckCodeLoginClient(5, mobile, countryCode, callback).request()
    }

    /**
     * 请求验证码（携带设备标识）
     *
     * @param mobileNum   手机号码 (无需带区号)
     * @param countryCode 国家电话区号
     * @param udid        设备标识
     * @param qrCode      qrCode 标志
     * @param callback    回调处理结果
     */
    fun requestCodeWithDevice(
        mobileNum: String,
        countryCode: String,
        udid: String,
        qrCode: Boolean,
        callback: ResultCallback8?
    ) {
        // The only call that passes udid and the qrCode flag; all other arguments follow the usual
        // order.
        CheckCodeLoginClient(
            0, mobileNum, countryCode, callback,
            udid, qrCode
        ).request()
    }

    /**
     * 验证码校验
     *
     * @param mobile      手机号码 (无需带区号)
     * @param countryCode 国家电话区号
     * @param checkCode   验证码
     * @param callback    回调处理结果
     */
    fun requestVerifyCode(
        mobile: String?,
        countryCode: String?,
        checkCode: String,
        callback: ResultCallback8?
    ) {
        // Verify, unbind, rebind and secure code all use the checkCode overload and differ only in
        // the leading number.
        CheckCodeLoginClient(
            9, mobile, countryCode, checkCode,
            callback
        ).request()
    }

    /**
     * 解绑手机号验证码
     *
     * @param mobileNum   手机号码 (无需带区号)
     * @param countryCode 国家电话区号
     * @param checkCode   验证码
     * @param callback    回调处理结果
     */
    fun requestUnbindCode(
        mobileNum: String,
        countryCode: String?,
        checkCode: String,
        callback: ResultCallback8?,
    ) {
        CheckCodeLoginClient(
            6, mobileNum, countryCode, checkCode,
            callback
        ).request()
    }

    /**
     * 重新绑定手机号
     *
     * @param callback 回调处理结果
     */
    fun requestRebindCode(
        mobile: String?,
        countryCode: String?,
        checkCode: String,
        callback: ResultCallback8?
    ) {
        // countryCode and mobile may both be null; callback may be null, in which case the result
        // is not reported.
        CheckCodeLoginClient(7, mobile, countryCode, checkCode, callback).request()
    }

    /**
     * 获取验证码：修改密码
     *
     * @param mobile      手机号码
     * @param countryCode 国家电话区号
     * @param checkCode   验证码
     * @param callback    回调处理结果
     */
    fun requestSecureCode(
        mobile: String?,
        countryCode: String?,
        checkCode: String,
        callback: ResultCallback8?
    ) {
        CheckCodeLoginClient(12, mobile, countryCode, checkCode, callback).request()
    }
}
