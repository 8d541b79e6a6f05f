/*
 * Runs resolver.sendQuery(query) on its own thread and passes the result, or any thrown Exception,
 * to the callback along with the caller's token.
 */
package unnamed;

public class DnsQueryThread extends Thread {
    public Object token;
    public DnsCallback callback;
    public org.xbill.DNS.a query;
    public DnsResolveHandler resolver;

    public DnsQueryThread(DnsResolveHandler resolverHandler, org.xbill.DNS.a query, Object token, DnsCallback callback) {
        resolver = resolverHandler;
        this.query = query;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // The token is passed back unchanged, so the callback can tell which request this
            // result belongs to.
            callback.onSuccess(token, resolver.sendQuery(query));
        } catch (Exception exception) {
            callback.onError(token, exception);
        }
    }
}
