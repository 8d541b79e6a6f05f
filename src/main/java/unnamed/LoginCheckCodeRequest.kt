package unnamed

/**
 * 登录验证码的requestModel
 *
 */
class LoginCheckCodeRequest : SendLogCallback() {

    override fun getTag(): String {
        // Every instance returns this same tag, whatever its checkCode.
        return "loginCheckCode"
    }

    var checkCode: String = ""
}
