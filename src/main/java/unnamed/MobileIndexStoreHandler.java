package unnamed;

/**
 * Group key "mobileIndexStore": the server's mobile index store setting, kept in the shared
 * preferences as sent.
 */
public class MobileIndexStoreHandler implements ResultCallback2 {

    private static final String SP_NAME = "sp_name_group_ctrl";
    private static final String SP_KEY = "sp_key_mobile_index_store";

    @Override
    public void onResult(String result) {
        SharedPrefs.putString(SP_NAME, SP_KEY, result == null ? "" : result);
    }

    public static String getValue() {
        return SharedPrefs.getString(SP_NAME, SP_KEY, "");
    }
}
