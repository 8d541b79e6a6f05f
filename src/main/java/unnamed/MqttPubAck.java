/*
 * MQTT PUBACK packet (type 4). It is built either from an incoming message's id or by decoding a
 * received variable header, and its payload is encoded as just the message id.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttPubAck extends MqttAckMessage {

	public MqttPubAck(MqttInputMessage input) {
		super((byte) 4);
		this.messageId = input.getMessageId();
	}
	
	public MqttPubAck(byte fixed, byte[] variableHeader) throws IOException {
		super((byte) 4);
		
		ByteArrayInputStream bais = new ByteArrayInputStream(variableHeader);
		DataInputStream dis = new DataInputStream(bais);
		// The variable header holds a two-byte big-endian message id, read as an unsigned value
		// from 0 to 65535.
		this.messageId = dis.readUnsignedShort();
		dis.close();
	 }

	@Override
	public byte[] getPayload() throws MqttException {
		return encodeMessageId();
	}
}
