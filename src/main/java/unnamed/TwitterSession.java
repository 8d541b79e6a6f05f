/*
 * Session type holding a GuestAuthToken, passing 0L as the second AuthSession2 argument. The
 * nested serializer turns sessions into JSON strings and back with Gson. Failures are logged and
 * mapped to an empty string or null instead of being thrown.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

public class TwitterSession extends AuthSession2<GuestAuthToken> {

    public TwitterSession(GuestAuthToken authToken) {
        super(authToken, 0L);
    }

    public static class TwitterSessionSerializer implements StringSerializer<TwitterSession> {

        public final Gson gson;

        public TwitterSessionSerializer() {
            // Routes GuestAuthToken values through AuthTokenAdapter during both serialization and
            // parsing.
            gson =
                    new GsonBuilder()
                            .registerTypeAdapter(GuestAuthToken.class, new AuthTokenAdapter())
                            .create();
        }

        @Override
        public String serialize(TwitterSession object) {
            // A session without a token yields the same empty string as a failure, so callers
            // cannot tell the two apart.
            if (object == null || object.getAuthToken() == null) {
                return "";
            }

            try {
                return gson.toJson(object);
            } catch (Exception e) {
                Logger16.getInstance().log("Twitter", "Failed to serialize session " + e.getMessage());
            }

            return "";
        }

        @Override
        public TwitterSession deserialize(String value) {
            // TextUtils.isEmpty covers both null and empty input, and both give null without
            // calling Gson.
            if (!TextUtils.isEmpty(value)) {
                try {
                    return gson.fromJson(value, TwitterSession.class);
                } catch (Exception e) {
                    Logger16.getInstance().log("Twitter", "Failed to deserialize session " + e.getMessage());
                }
            }

            return null;
        }
    }
}
