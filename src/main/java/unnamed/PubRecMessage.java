/*
 * Builds an MQTT PUBREC acknowledgement, type 5, either by parsing received bytes or by copying
 * another message's id. Its variable header is only that id.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

public class PubRecMessage extends AckMessage {
	public PubRecMessage(byte info, byte[] data) throws IOException {
		// 5: PUBREC
		super((byte) 5);
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		DataInputStream dis = new DataInputStream(bais);
		// Reads the first two bytes as a big-endian unsigned id in the range 0 to 65535.
		this.messageId = dis.readUnsignedShort();
		dis.close();
	}

	@Override
	public byte[] getVariableHeader() throws MqttException {
		return this.encodeMessageId();
	}

	public PubRecMessage(MqttInputMessage otherMessage) {
		super((byte) 5);
		this.messageId = otherMessage.getMessageId();
	}
}
