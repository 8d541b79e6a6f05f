package unnamed;

import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage;

/**
 * Groups the config (the MQTT client), the request (its listener) and the response (the broker's
 * reply) of one MQTT action.
 */
public interface RequestBundle {

	IMqttAsyncClient getConfig();

	TaskCallback2 getRequest();

	MqttWireMessage getResponse();
}
