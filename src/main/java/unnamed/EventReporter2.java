package unnamed;

import androidx.annotation.NonNull;

import com.evtanix.socketlib.monitor.netinfo.NetInfoType;
import com.evtanix.socketlib.monitor.netinfo.ping.PingBean;

import java.net.InetAddress;

/**
 * Pings one host (NetworkDelayManager's ping task, through NetInfoManager.recordEvent) and hands
 * the round-trip times to NetInfoManager's provider as a PingBean of the given type: onSuccess
 * when at least one probe answered, onFailure otherwise. Runs on the caller's (worker) thread.
 */
public final class EventReporter2 {

    private static final int PROBES = 3;
    private static final int TIMEOUT_MS = 2000;

    private EventReporter2() {
    }

    public static void report(@NonNull String host, int type) throws Exception {
        PingBean bean = new PingBean(host, type);
        InetAddress address = InetAddress.getByName(stripPort(host));
        for (int i = 0; i < PROBES; i++) {
            long start = System.nanoTime();
            if (address.isReachable(TIMEOUT_MS)) {
                bean.addRtt((System.nanoTime() - start) / 1_000_000L);
            }
        }
        NetInfoProvider provider = NetInfoManager.getInstance().getProvider();
        if (provider == null) {
            return;
        }
        if (bean.rttList.isEmpty()) {
            provider.onFailure(NetInfoType.PING, bean);
        } else {
            provider.onSuccess(NetInfoType.PING, bean);
        }
    }

    /** "10.0.0.1:8080" gives "10.0.0.1"; a bare host, or an IPv6 address, is kept. */
    private static String stripPort(String host) {
        int colon = host.indexOf(':');
        return colon > 0 && colon == host.lastIndexOf(':') ? host.substring(0, colon) : host;
    }
}
