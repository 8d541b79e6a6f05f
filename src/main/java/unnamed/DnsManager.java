/*
 * Looks up host info by string and registers resolvers keyed by string.
 */
package unnamed;

import com.evtanix.android.service.dns.IDns;

public interface DnsManager {

    HostInfo lookup(String str);

    void putResolver(String str, IDns iDns);
}
