package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's RSA public key and its version (DevicePassportHandler encrypts the AES key with it
 * and sends the version as "protocol"). Parsed from the key request's reply and from the cache,
 * with the fields at the top level or under "data".
 */
public class RsaVersionInfo {
    public String version;
    public String publicKey;

    public RsaVersionInfo(String version, String publicKey) {
        this.version = version;
        this.publicKey = publicKey;
    }

    /**
     * Returns null for empty input or when the reply holds no key; malformed JSON throws.
     */
    public static RsaVersionInfo parse(String content) throws JSONException {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        JSONObject object = new JSONObject(content);
        JSONObject data = object.optJSONObject("data");
        if (data != null) {
            object = data;
        }
        RsaVersionInfo info = new RsaVersionInfo(object.optString("version"), object.optString("public_key"));
        return info.isAvailable() ? info : null;
    }

    public String getVersion() {
        return version;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public boolean isAvailable() {
        return !TextUtils.isEmpty(version) && !TextUtils.isEmpty(publicKey);
    }

    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            object.put("version", version);
            object.put("public_key", publicKey);
        } catch (JSONException e) {
            DebugLog3.printException(e);
        }
        return object.toString();
    }
}
