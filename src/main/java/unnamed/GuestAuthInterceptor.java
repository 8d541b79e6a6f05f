/*
 * Adds guest credentials to each outgoing OkHttp request when the session provider has a session
 * with a token. Otherwise the request goes on unchanged.
 */
package unnamed;

import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GuestAuthInterceptor implements Interceptor {
    public final GuestSessionProvider tokenStore;

    public GuestAuthInterceptor(GuestSessionProvider guestSessionProvider) {
        this.tokenStore = guestSessionProvider;
    }

    public static void addAuthHeaders(Request.Builder builder, GuestAuthToken guestAuthToken) {
        // header replaces any existing value with the same name, so repeated calls never stack
        // credentials. The Authorization value is the token type, a space, then the access token.
        builder.header("Authorization", guestAuthToken.getTokenType() + " " + guestAuthToken.getAccessToken());
        builder.header("x-guest-token", guestAuthToken.getGuestToken());
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        AuthSession2 session = this.tokenStore.getSession();
        GuestAuthToken guestAuthToken;
        if (session == null) {
            guestAuthToken = null;
        } else {
            // The session's token is cast to GuestAuthToken, so a session holding any other token
            // type fails here with a ClassCastException.
            guestAuthToken = (GuestAuthToken) session.getAuthToken();
        }
        if (guestAuthToken != null) {
            Request.Builder newBuilder = request.newBuilder();
            addAuthHeaders(newBuilder, guestAuthToken);
            return chain.proceed(newBuilder.build());
        }
        return chain.proceed(request);
    }
}
