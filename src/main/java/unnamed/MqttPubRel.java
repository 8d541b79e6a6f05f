/*
 * Represents the MQTT PUBREL packet, type 6, which answers a PUBREC in the QoS 2 exchange. It
 * takes its message id either from the PUBREC it replies to or from the bytes of a received
 * packet. Its payload is just that encoded id.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttPubRel extends MqttWireMessage2 {
    public MqttPubRel(PubRecMessage pubRec) {
        super((byte) 6);
        setMessageId(pubRec.getMessageId());
    }

    @Override
    public byte getFlags() {
        // PUBREL requires the fixed-header flag bits 0010, and the duplicate flag sits in bit 3.
        // So a duplicate gives 0x0A and a first send gives 0x02.
        return (byte) ((this.duplicate ? 1 : 0) << 3 | 2);
    }

    @Override
    public byte[] getPayload() throws MqttException {
        return encodeMessageId();
    }

    @Override
    public String toString() {
        return new StringBuffer(String.valueOf(super.toString())).append(" msgId ").append(msgId).toString();
    }

    public MqttPubRel(byte info, byte[] data) throws IOException {
        super((byte) 6);
        ByteArrayInputStream b = new ByteArrayInputStream(data);
        DataInputStream dis = new DataInputStream(b);
        // Reads the first two bytes as a big-endian unsigned 16-bit message id.
        this.msgId = dis.readUnsignedShort();
        dis.close();
    }
}
