package unnamed;

import android.content.Context;

/**
 * Entry of the speech synthesis SDK (VoicePlayerManager.init): keeps the application context and
 * the app id and secret the synthesis service is opened with. init may run again with new
 * credentials; the last call wins.
 */
public final class VoiceSdk {

    /** The synthesis protocol version this client speaks, for the logs. */
    public static final String VERSION = "1.0";

    private static Context appContext;
    private static String appId;
    private static String appSecret;

    private VoiceSdk() {
    }

    public static String getVersion() {
        return VERSION;
    }

    public static synchronized void init(Context context, String id, String secret) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appId = id;
        appSecret = secret;
    }
}
