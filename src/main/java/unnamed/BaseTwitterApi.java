/*
 * Sets up the HTTP stack shared by concrete API classes. The constructor stores the session and
 * auth config and builds a user-agent string. It then creates an OkHttp client that pins
 * certificates via CertificatePins and whose interceptor stamps that user agent on every outgoing
 * request. That client, together with the base URL from getAuthConfig, goes into a dp7 builder,
 * and the resulting restClient is exposed through the getters.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseTwitterApi {
    public final UserAgentBuilder authConfig;
    public final dp7              restClient;
    public final yl9 session;
    public final String userAgent;

    public BaseTwitterApi(yl9 session, UserAgentBuilder authConfig) {
        this.session = session;
        this.authConfig = authConfig;
        // Built once at construction, so the header keeps whatever session.j() returned at this
        // point.
        this.userAgent = UserAgentBuilder.buildUserAgent("TwitterAndroidSDK", session.j());

        final OkHttpClient httpClient =
                new OkHttpClient.Builder()
                        .addInterceptor(new Interceptor() {
                            @Override
                            public Response intercept(Interceptor.Chain chain) throws IOException {
                                return proceedWithUserAgent(chain);
                            }
                        })
                        .certificatePinner(CertificatePins.getCertificatePinner())
                        .build();
        // authConfig is assigned above this line, so getAuthConfig() already has a value to supply
        // the base URL here.
        restClient = new dp7.b().c(getAuthConfig().getBaseUrl()).g(
                httpClient)
                                           .b(
                                                   cv2.f())
                                           .e();
    }

    private Response proceedWithUserAgent(Interceptor.Chain chain) throws IOException {
        // header() replaces any User-Agent already on the request rather than adding a second one.
        // The value is read through getUserAgent() on each request, so a subclass override of it
        // takes effect.
        final Request request = chain.request()
                                     .newBuilder()
                                     .header("User-Agent", getUserAgent())
                                     .build();
        return chain.proceed(request);
    }

    public UserAgentBuilder getAuthConfig() {
        return authConfig;
    }

    public dp7 getRestClient() {
        return restClient;
    }

    public yl9 getSession() {
        return session;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
