package unnamed;

/**
 * Builds the client id part of a client status topic from the device, the app id, the app
 * extension and the user's client id. The parts are separate topic levels, so a "+" part stays an
 * MQTT wildcard and the user's client id is the level just before connected/disconnected.
 */
public class ClientIdEncoder {
    private final String device;
    private final String appId;
    private final String appExt;
    private final String clientId;

    public ClientIdEncoder(String device, String appId, String appExt, String clientId) {
        this.device = device;
        this.appId = appId;
        this.appExt = appExt;
        this.clientId = clientId;
    }

    public String encode() {
        return device + "/" + appId + "/" + appExt + "/" + clientId;
    }
}
