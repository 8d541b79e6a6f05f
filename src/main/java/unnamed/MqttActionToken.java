/*
 * Token for an action on an MqttAndroidClient that, besides the client, user context and listener
 * passed to the base, keeps a ByteStream callback.
 */
package unnamed;

import com.evtanix.imsdk.mq.service.MqttAndroidClient;

public class MqttActionToken  extends MqttTokenBase implements MqttActionCallback {
  public ByteStream callback;

  public MqttActionToken(MqttAndroidClient client, Object userContext,
                               TaskCallback2 listener, ByteStream callback) {
    super(client, userContext, listener);
    this.callback = callback;
  }
}
