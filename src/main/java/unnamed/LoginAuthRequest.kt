/*
 * A SendLogCallback tagged loginAuth that carries a mutable authValue, empty by default.
 */
package unnamed

class LoginAuthRequest : SendLogCallback() {

    var authValue = ""

    override val tag: String
        get() = "loginAuth"

}
