/*
 * OkHttp interceptor that signs each request with an OAuth Authorization header. It first rebuilds
 * the URL with every query name and value passed through UrlUtils5.toRfc3986. It then builds the
 * header from the auth config, the session's current token, the method, the rebuilt URL and any
 * POST form fields, and proceeds with the signed request.
 */
package unnamed;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TwitterAuthInterceptor implements Interceptor {

    public final AuthSession2<? extends TwitterAuthToken> authToken;
    public final TwitterAuthConfig authConfig;

    public TwitterAuthInterceptor(
            AuthSession2<? extends TwitterAuthToken> authToken, TwitterAuthConfig authConfig) {
        this.authToken = authToken;
        this.authConfig = authConfig;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request originRequest = chain.request();
        // Re-encoding happens first so that the URL being signed is the one actually sent.
        final Request newRequest =
                originRequest
                        .newBuilder()
                        .url(encodeQueryParams(originRequest.url()))
                        .build();

        // header() replaces any existing Authorization value. The header is built from newRequest,
        // not originRequest, so signature and sent URL match.
        return chain.proceed(
                newRequest
                        .newBuilder()
                        .header(
                                "Authorization",
                                buildAuthorizationHeader(newRequest))
                        .build());
    }

    /**
     * The token is read from the session on every request, so a token change applies to the next
     * call.
     */
    public String buildAuthorizationHeader(Request request) throws IOException {
        return new OAuthSigner()
                .getAuthorizationHeader(
                        authConfig,
                        authToken.getAuthToken(),
                        null,
                        request.method(),
                        request.url().toString(),
                        extractFormParams(request));
    }

    public Map<String, String> extractFormParams(Request request) throws IOException {
        final Map<String, String> params = new HashMap<>();
        // Only POST bodies are considered. Uppercasing with Locale.US keeps the comparison
        // independent of the default locale.
        if ("POST".equals(request.method().toUpperCase(Locale.US))) {
            final RequestBody b = request.body();
            // Other body types, such as JSON or multipart, add no parameters.
            if (b instanceof FormBody) {
                final FormBody formBody = (FormBody) b;
                final int size = formBody.size();
                for (int i = 0; i < size; i++) {
                    // Keys are the encoded names but values are decoded, and a repeated name keeps
                    // its last value.
                    params.put(formBody.encodedName(i), formBody.value(i));
                }
            }
        }

        return params;
    }

    public HttpUrl encodeQueryParams(HttpUrl url) {
        // query(null) drops the whole query so parameters are not duplicated when re-added in
        // their original order.
        final HttpUrl.Builder builder = url.newBuilder().query(null);

        final int size = url.querySize();
        for (int i = 0; i < size; i++) {
            final String name = url.queryParameterName(i);
            final String value = url.queryParameterValue(i);
            builder.addEncodedQueryParameter(UrlUtils5.toRfc3986(name), UrlUtils5.toRfc3986(value));
        }

        return builder.build();
    }
}
