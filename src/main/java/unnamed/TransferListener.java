package unnamed;

/**
 * Receives the HQ connection's transfer events from SocketConnectionPool: markStart when a server
 * is being connected, report with 0x10/0x20/0x40 (connect timeout, read timeout, partial transfer).
 */
public interface TransferListener {
    void markStart(int count);

    void report(ServerAddress2 host, int code, String message, int length, int time);
}
