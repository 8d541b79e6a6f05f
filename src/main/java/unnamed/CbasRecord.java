package unnamed;

/**
 * One user-behaviour (CBAS) record waiting to be sent: the action text, when it happened (epoch
 * millis as text) and whose it is. UserBehaviorDataModel stores it as content@@timestamp@@username.
 */
public class CbasRecord {
    public final String content;
    public final String timestamp;
    public final String username;

    public CbasRecord(String content, String timestamp, String username) {
        this.content = content;
        this.timestamp = timestamp;
        this.username = username;
    }

    public String getContent() {
        return content;
    }
}
