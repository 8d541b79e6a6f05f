package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * A client's connect or disconnect event, read from its topic
 * "$SYS/brokers/{node}/clients/{clientId}/connected|disconnected"; the payload text is kept as it came.
 */
public class StateChangePayload implements ActionHandler {
    private final String clientId;
    private final boolean connected;
    private final String payload;

    private StateChangePayload(String clientId, boolean connected, String payload) {
        this.clientId = clientId;
        this.connected = connected;
        this.payload = payload;
    }

    /** The event of a client status topic, or null when the topic is not one. */
    public static StateChangePayload parse(String topic, byte[] payload) {
        if (!CommTopics.isClientStatusTopic(topic)) {
            return null;
        }
        String[] levels = topic.split("/");
        if (levels.length < 2) {
            return null;
        }
        String text = payload == null ? "" : new String(payload, StandardCharsets.UTF_8);
        return new StateChangePayload(levels[levels.length - 2], CommTopics.isConnectedEvent(topic), text);
    }

    public String getClientId() {
        return clientId;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getPayload() {
        return payload;
    }
}
