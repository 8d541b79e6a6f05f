package unnamed;

/**
 * A server that a socket session connects to: its host (an IP or a domain) and port, the session
 * it serves (0 quote, 1 CBAS), the network type it is meant for (0 any) and whether only VIP users
 * may use it.
 */
public class ServerAddress2 {
    private final String name;
    private final String ip;
    private final int port;
    private final boolean vipOnly;
    private final int serverType;
    private final int sessionType;
    /** The position in the server list it was last handed out from. */
    private int index;

    /** A quote server open to everyone. */
    public ServerAddress2(String name, String ip, int port) {
        this(name, ip, port, false, 0, 0);
    }

    public ServerAddress2(String name, String ip, int port, boolean vipOnly, int serverType, int sessionType) {
        this.name = name;
        this.ip = ip;
        this.port = port;
        this.vipOnly = vipOnly;
        this.serverType = serverType;
        this.sessionType = sessionType;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public String getHost() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    /** "host:port". */
    public String getAddress() {
        return ip + ":" + port;
    }

    public boolean isVipOnly() {
        return vipOnly;
    }

    public int getServerType() {
        return serverType;
    }

    /** The network type the server is meant for; 0 for any. */
    public int getType() {
        return serverType;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSessionType() {
        return sessionType;
    }

    public boolean isIpv6() {
        return ip != null && ip.indexOf(':') >= 0;
    }

    /** The host alone, as the server lists hand it on. */
    @Override
    public String toString() {
        return ip;
    }

    /**
     * Whether this is a dispatch (traffic-split) server: DelayServerSwitcher names the split domain
     * "SWITCH_DOMAIN" and gives split servers the port 9528.
     */
    public boolean isDispatchSwitchServer() {
        return port == 9528 || "SWITCH_DOMAIN".equals(name);
    }
}
