package unnamed

/**
 * Receives what the quote login hands back beside the auth result: AuthManager calls it with the
 * extra message of a login answer ("KEY=value;" pairs), when a login with frame 2201 succeeded, and
 * with the state of loading the user info (0: no user data, 1: user changed, 2: name not found).
 * LoginBuilder carries it to the login SDK as its auth UI config.
 */
interface AuthSession {
    fun onLoginSuccess()

    fun onParamsReceived(content: String?)

    fun onLoginResult(status: Int, errorCode: Int, content: String? = null, newUserName: String = "")
}
