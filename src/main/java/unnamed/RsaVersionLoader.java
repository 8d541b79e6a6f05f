/*
 * Adapts AbstractCache to RsaVersionInfo: an info is written as its JSON text and read back
 * through RsaVersionInfo.parse. Only infos with both a version and a key count as valid.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * The cached RSA key (DevicePassportHandler, DeviceInfoConfig): one entry, whatever the key, kept
 * encrypted in the app's files.
 */
public class RsaVersionLoader extends AbstractCache<RsaVersionInfo> {

    public RsaVersionLoader(Context context) {
        this.context = context;
    }

    @Override
    public boolean isValid(RsaVersionInfo info) {
        return info != null && info.isAvailable();
    }

    @Override
    public String serialize(RsaVersionInfo info) {
        // A null info is stored as "", which parse turns back into null.
        return info == null ? "" : info.toString();
    }

    @Override
    public RsaVersionInfo parse(String content) {
        try {
            return RsaVersionInfo.parse(content);
        } catch (Exception e) {
            DebugLog3.printException(e);
            // Malformed JSON yields null here instead of throwing.
            return null;
        }
    }

    @Override
    public String toStorageKey(String key) {
        return "device_rsa_version";
    }

    @Override
    public boolean isSameKey(String key, String other) {
        // Null and "" compare equal, so isSameKey(null, "") is true.
        return TextUtils.equals(key == null ? "" : key, other == null ? "" : other);
    }
}
