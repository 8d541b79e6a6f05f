package unnamed;

/**
 * A quote server from the server configuration: its host and its port as configured ("host:port").
 */
public class ServerAddress {
    private final String host;
    private final String port;

    public ServerAddress(String host, String port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public String getIp() {
        return host;
    }

    /** The port as written in the configuration; it may not be numeric. */
    public String getPort() {
        return port;
    }

    @Override
    public String toString() {
        return host + ":" + port;
    }
}
