/*
 * Login verification-code request model whose tag is fixed to loginCheckCode.
 */
package unnamed

/**
 * 登录验证码的requestModel
 *
 */
class LoginCheckCodeRequest : SendLogCallback() {

    override val tag: String
        get() = "loginCheckCode"

    var checkCode: String = ""
}
