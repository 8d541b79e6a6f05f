/*
 * Contract of four methods; sendQuery takes a query object, returns one of the same type, and may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface DnsResolveHandler {
    void findResolveFlag(int flag);

    org.xbill.DNS.a sendQuery(org.xbill.DNS.a query) throws IOException;

    Object genOutput(org.xbill.DNS.a output, DnsCallback callback);

    void pushMessage(int address, int timeout);
}
