/*
 * Looks up every address of a host name and returns them as text, giving null for an empty name or
 * a failed lookup.
 */
package unnamed;

import android.text.TextUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class DnsResolver {

    public static String[] resolveHostAddresses(String host) {

        if (TextUtils.isEmpty(host)) {
            return null;
        }

        String[] ips = null;

        try {
            InetAddress[] address = InetAddress.getAllByName(host);
            ips = new String[address.length];

            for (int i = 0; i < address.length; i++) {
                InetAddress inetAddress = address[i];
                if (inetAddress != null) {
                    ips[i] = inetAddress.getHostAddress();
                } else {
                    ips[i] = "";
                }
            }
        } catch (UnknownHostException e) {
            // A failed lookup is only printed, so ips stays null and the caller gets the same
            // result as for an empty host.
            e.printStackTrace();
        }

        return ips;
    }

}
