package unnamed;

/**
 * Fetches the server's RSA key (DevicePassportHandler, GET of public_key_url); the listener hears
 * the key, or null when the request failed or the reply holds none.
 */
public class RsaKeyRequest extends AbsHttpClient<RsaVersionInfo> {

    public RsaKeyRequest(EventReporter.Callback2<RsaVersionInfo> listener) {
        this.listener = listener;
    }

    @Override
    public RsaVersionInfo parseResponse(String body) {
        try {
            return RsaVersionInfo.parse(body);
        } catch (Exception e) {
            DebugLog3.printException(e);
            return null;
        }
    }
}
