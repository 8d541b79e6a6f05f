package unnamed;

import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage;

/**
 * Groups the config, the request and the response of one call.
 */
public interface RequestBundle {

	IMqttAsyncClient getConfig();

	TaskCallback2 getRequest();

	MqttWireMessage getResponse();
}
