package unnamed;

import org.eclipse.paho.client.mqttv3.MqttPersistenceException;

/**
 * Gives access to the header and payload bytes of a persisted message.
 */
public interface PersistableMessage {

	/**
	 * Offsets and lengths mark the valid range in each returned array; read only that range.
	 */
	byte[] getHeaderBytes() throws MqttPersistenceException;

	int getHeaderLength() throws MqttPersistenceException;

	int getHeaderOffset() throws MqttPersistenceException;

	byte[] getPayloadBytes() throws MqttPersistenceException;

	int getPayloadLength() throws MqttPersistenceException;

	int getPayloadOffset() throws MqttPersistenceException;
}
