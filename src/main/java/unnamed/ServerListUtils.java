/*
 * Builds and tidies lists of ServerAddress2 entries. parseServers converts each ServerAddress,
 * using port 9628 and sending a warning when the port text is not numeric. removeDuplicateIps
 * drops later entries whose IP repeats an earlier one, and joinIps renders the list for logging.
 */
package unnamed;

import android.util.Log;

import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import java.util.List;

public class ServerListUtils {

    public static void addServer(ObjectList2 serverList, ServerAddress address, int port) {
        // Only the IP comes from the source; the port comes from the caller and the other fields
        // are fixed.
        ServerAddress2 serverAddress = new ServerAddress2("", address.getIp(), port, false, 0, 0);
        serverList.add(serverAddress);
    }

    public static ObjectList2 parseServers(List<ServerAddress> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            // Null or empty input gives an empty list, never null.
            return new ObjectList2();
        }
        ObjectList2 resultAddressList = new ObjectList2();
        for (int i = 0; i < addresses.size(); i++) {
            ServerAddress address = addresses.get(i);
            int port = 9628;
            if (StringUtils4.isNumeric(address.getPort())) {
                port = Integer.parseInt(address.getPort());
            } else {
                ELKUtils.sendWarningElk(
                        61010,
                        "解析端口号失败 port" + ":" + address.getPort(),
                        ELKEnum.ELKBusinessType.SOCKET, address.toString());
            }
            addServer(resultAddressList, address, port);
        }
        return resultAddressList;
    }

    public static void dedupe(ObjectList2 serverAddresses) {
        if (serverAddresses.isEmpty()) {
            return;
        }
        removeDuplicateIps(serverAddresses);
    }

    public static String joinIps(ObjectList2 addresses) {
        StringBuilder str = new StringBuilder();
        if (addresses != null && addresses.size() > 0) {
            for (int i = 0; i < addresses.size(); ++i) {
                ServerAddress2 address = (ServerAddress2) addresses.getOrNull(i);
                str.append("\n");
                str.append(address.getIp());
                str.append(":");
                str.append(address.getPort());
            }
        }
        return str.toString();
    }

    //去掉srs 里重复的ip
    public static synchronized void removeDuplicateIps(ObjectList2 srses) {
        if (srses == null) return;
        // Lists of two or fewer entries are returned unchanged, even when both share an IP.
        if (srses.size() <= 2) return;
        for (int i = 0; i <= srses.size() - 2; ++i) {
            ServerAddress2 srs1 = (ServerAddress2) srses.getOrNull(i);
            // j counts down, so removeAt(j) only shifts entries already checked. E.g. IPs A,B,A,A:
            // at i=0 indexes 3 then 2 go, leaving A,B.
            for (int j = srses.size() - 1; j > i; --j) {
                ServerAddress2 srs2 = (ServerAddress2) srses.getOrNull(j);
                if (srs2.getIp().equals(srs1.getIp())) {
                    srses.removeAt(j);
                }
            }
        }
        Log.d("ServerManager", "删除重复的ip之后:" + joinIps(srses));
    }
}
