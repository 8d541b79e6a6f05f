package unnamed

/**
 * The login state that UserInfoServiceImpl serves through the router: the current user's id and
 * whether someone is logged in.
 */
interface UserInfoService2 {
    val userId: String

    val isLogin: Boolean
}
