package unnamed;

/**
 * Keeps the extra user details in shared preferences, so the user type outlives the process.
 */
public class ExtraUserInfoDaoImpl implements ExtraUserInfoDao {
    private static final String PREFS_NAME = "extra_user_info";
    private static final String KEY_USER_TYPE = "user_type";

    @Override
    public String getUserType() {
        return SharedPrefs.getString(PREFS_NAME, KEY_USER_TYPE);
    }

    @Override
    public void setUserType(String userType) {
        SharedPrefs.putString(PREFS_NAME, KEY_USER_TYPE, userType);
    }
}
