package unnamed;

/**
 * Told when the speech connection changes state: type 0 is the synthesis channel, status is one
 * of the connection steps (1 network off, 2 connect failed, 3 connected and authenticated, 4 send
 * failed, 5 receive failed, 6 connecting). ConnectionStatusHandler shows them.
 */
public interface ConnectionStatusListener {
    void onConnectionStatus(int type, int status);
}
