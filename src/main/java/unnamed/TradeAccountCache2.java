/*
 * Stores trade account data in the MMKV store named "lighthorse_wt". Tokens use keys built from
 * the account; biometric and PIN settings use keys prefixed with the current user id. Tokens are
 * saved as JSON strings and read back as the raw string.
 */
package unnamed;

import com.galvotro.alrivia.GalvoTroManager;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.BaseUserAccount;
import com.landevex.mmkv.Mmkv;

import org.json.JSONException;
import org.json.JSONObject;

public final class TradeAccountCache2 {
    private static final String KEY_WT_TOKEN = "KEY_WT_TOKEN";
    private static final String KEY_WT_BIOMETRIC = "KEY_WT_BIOMETRIC";
    private static final String KEY_PIN_CODE = "KEY_PIN_CODE";
    private static final String KEY_USERINFO = "KEY_USERINFO";
    
    public static String getWtToken(BaseUserAccount userAccount) {
        String key = buildAccountKey(userAccount, KEY_WT_TOKEN);
        Logger18.ofDefault().debug("TradeAccountInfoCache", "getWtToken userAccount = " + userAccount + ", key = " + key);
        // Returns the stored JSON text with both timeStamp and wt_token, not just the token, or ""
        // when nothing is stored.
        return getCacheStore().getString(key, "");
    }
    
    public static void setWtToken(BaseUserAccount userAccount, String token, String timestamp) {
        String key = buildAccountKey(userAccount, KEY_WT_TOKEN);
        Logger18.ofDefault().debug("TradeAccountInfoCache", "setWtToken userAccount = " + userAccount + ", key = " + key);
        getCacheStore().putString(key, buildWtTokenJson(token, timestamp));
    }
    
    public static void removeAccountCache(BaseUserAccount account) {
        Mmkv sp = getCacheStore();
        sp.remove(buildAccountKey(account, KEY_WT_TOKEN));
        // The user info entry uses the underscore-separated key built from the user name, not the
        // nickname key used for the token.
        sp.remove(buildAccountScopedKey(account, KEY_USERINFO));
    }
    
    public static void clear() {
        // Wipes the whole store, including every user's biometric and PIN entries.
        getCacheStore().clear();
    }
    
    public static String getBiometric() {
        return getCacheStore().getString(buildUserScopedKey(KEY_WT_BIOMETRIC), "");
    }
    
    public static void setBiometric(String biometric) {
        ELKUtils.sendInfoElk(2019, "setBiometric "+ biometric, ELKEnum.ELKBusinessType.TRADE);
        String key = buildUserScopedKey(KEY_WT_BIOMETRIC);
        getCacheStore().putString(key, biometric);
    }
    
    public static boolean isPinCodeEnabled() {
        return getCacheStore().getBoolean(buildUserScopedKey(KEY_PIN_CODE), false);
    }
    
    public static void setPinCodeEnabled(boolean enabled) {
        getCacheStore().putBoolean(buildUserScopedKey(KEY_PIN_CODE), enabled);
    }
    
    @Deprecated
    public static void putRawValue(String key, String value) {
        getCacheStore().putString(key, value);
    }
    
    public static String buildWtTokenJson(String token, String timestamp) {
        JSONObject obj = new JSONObject();
        // If a put throws, the exception is logged and the object built so far is still returned
        // as text.
        try {
            obj.put("timeStamp", timestamp);
            obj.put("wt_token", token);
        } catch (JSONException e) {
            LogUtil.logException(e);
            e.printStackTrace();
        }
        return obj.toString();
    }
    
    public static String buildAccountKey(BaseUserAccount account, String key) {
        // The parts are joined with no separator: environment type, account type, nickname and
        // then the key.
        return BuildChannel.getEnvType() + account.getAccountType() + account.getNickName() + key;
    }
    
    public static String buildAccountScopedKey(BaseUserAccount account, String key) {
        return BuildChannel.getEnvType() + account.getAccountType() + "_" + account.getUserName() + "_" + key;
    }
    
    public static String buildUserScopedKey(String key) {
        String userId = GalvoTroManager.getInstance().getUserId();
        // A null user id becomes the text "null" in the key, through Java string concatenation.
        return userId + "_" + key;
    }
    
    public static Mmkv getCacheStore() {
        return MmkvManager.getInstance().getMmkv("lighthorse_wt");
    }
}
