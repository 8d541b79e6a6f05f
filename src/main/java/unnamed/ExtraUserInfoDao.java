package unnamed;

/**
 * The user's extra account details kept beside the login: the user type (for example the
 * dispatch type that DelayServerSwitcher checks, or the US-stock user type GetUserInfo hands to
 * web pages).
 */
public interface ExtraUserInfoDao {
    String getUserType();

    void setUserType(String userType);
}
