package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * The cached device passport (DevicePassportHandler): one entry, whatever the key, kept encrypted
 * in the app's files. The expiry is stored as DeviceAuthToken.toString writes it (already local
 * time) and read back as it is.
 */
public class PassportCacheStore extends AbstractCache<DeviceAuthToken> {

    public PassportCacheStore(Context context) {
        this.context = context;
    }

    @Override
    public boolean isValid(DeviceAuthToken token) {
        return token != null && token.isValid();
    }

    @Override
    public String serialize(DeviceAuthToken token) {
        return token == null ? "" : token.toString();
    }

    @Override
    public DeviceAuthToken parse(String content) {
        try {
            JSONObject object = new JSONObject(content);
            return new DeviceAuthToken(object.optString("pass_code"), object.optString("device_code"),
                    object.optLong("expires_time"));
        } catch (Exception e) {
            DebugLog3.printException(e);
            return null;
        }
    }

    @Override
    public String toStorageKey(String key) {
        return "device_passport";
    }

    @Override
    public boolean isSameKey(String key, String other) {
        return TextUtils.equals(key == null ? "" : key, other == null ? "" : other);
    }
}
