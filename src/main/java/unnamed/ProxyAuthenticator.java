/*
 * Answers HTTP authentication challenges with Basic credentials taken from java.net.Authenticator.
 * Both methods go through the response's challenges in order, skip any scheme other than Basic
 * (case-insensitive), ask the Authenticator for a user name and password, and return a copy of the
 * original request with one credential header on the first success. They return null when no Basic
 * challenge yields credentials. The class holds no state, so the single INSTANCE can be shared.
 */
package unnamed;

import com.squareup.okhttp.HttpUrl;

import java.io.IOException;
import java.net.Authenticator;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.util.List;

public final class ProxyAuthenticator implements ChallengeHandler {

    public static final ChallengeHandler INSTANCE = new ProxyAuthenticator();

    @Override public HttpRequest3 serverAuthenticate(Proxy proxy, HttpResponse2 response)
        throws IOException {
        List<AuthChallenge> challenges = response.challenges();
        HttpRequest3 request = response.request();
        HttpUrl url = request.httpUrl();
        int size = challenges.size();
        for (int i = 0; i < size; i++) {
            AuthChallenge challenge = challenges.get(i);
            if (!"Basic".equalsIgnoreCase(challenge.getScheme())) continue;

            // Passes the URL's host and port, but the address from resolveProxyAddress, which is
            // the proxy's address whenever a non-direct proxy is in use.
            PasswordAuthentication auth = Authenticator.requestPasswordAuthentication(url.host(),
                resolveProxyAddress(proxy, url), url.port(), url.scheme(), challenge.getRealm(), challenge.getScheme(),
                url.url(), Authenticator.RequestorType.SERVER);
            // The Authenticator gave nothing for this challenge, so the next Basic challenge is
            // tried.
            if (auth == null) continue;

            // getPassword returns a char array, which is turned into a String to build the
            // credential.
            String credential = HttpCredentials.basic(auth.getUserName(), new String(auth.getPassword()));
            return request.newBuilder().header("Authorization", credential).build();
        }
        return null;
    }

    @Override public HttpRequest3 proxyAuthenticate(Proxy proxy, HttpResponse2 response)
        throws IOException {
        List<AuthChallenge> challenges = response.challenges();
        HttpRequest3 request = response.request();
        HttpUrl url = request.httpUrl();
        int size = challenges.size();
        for (int i = 0; i < size; i++) {
            AuthChallenge challenge = challenges.get(i);
            if (!"Basic".equalsIgnoreCase(challenge.getScheme())) continue;

            // Requires a proxy whose address is an InetSocketAddress; a DIRECT proxy's address is
            // null, which would fail here.
            InetSocketAddress proxyAddress = (InetSocketAddress) proxy.address();
            PasswordAuthentication auth = Authenticator.requestPasswordAuthentication(
                proxyAddress.getHostName(), resolveProxyAddress(proxy, url), proxyAddress.getPort(),
                url.scheme(), challenge.getRealm(), challenge.getScheme(), url.url(), Authenticator.RequestorType.PROXY);
            if (auth == null) continue;

            String credential = HttpCredentials.basic(auth.getUserName(), new String(auth.getPassword()));
            return request.newBuilder().header("Proxy-Authorization", credential).build();
        }
        return null;
    }

    /**
     * For a non-direct proxy, returns the proxy socket's InetAddress, which can be null if that
     * address was never resolved. Otherwise it looks up the URL's host by DNS, which can block and
     * throws UnknownHostException, an IOException, when the lookup fails.
     */
    public final InetAddress resolveProxyAddress(Proxy proxy, HttpUrl url) throws IOException {
        return proxy != null && proxy.type() != Proxy.Type.DIRECT
            ? ((InetSocketAddress) proxy.address()).getAddress()
            : InetAddress.getByName(url.host());
    }
}
