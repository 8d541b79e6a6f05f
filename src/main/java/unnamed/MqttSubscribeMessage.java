/*
 * Type 10 message holding a message id and topic names, built from names for sending or parsed
 * from a received payload. The parsing constructor reads a two-byte id into b, then reads strings
 * through j until the stream gives out. t writes the id as the variable header and r writes each
 * name through m as the payload. toString lists the first topicCount names, and only the parsing
 * constructor sets that count.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * An on-the-wire representation of an MQTT message of type 10 carrying topic names.
 */
public class MqttSubscribeMessage extends sj5 {

    public int topicCount;
    // The topic names contained in the message
    public String[] topicFilters;

    public MqttSubscribeMessage(byte info, byte[] data)
            throws IOException {
        super((byte) 10);
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        DataInputStream in = new DataInputStream(bais);

        b = in.readUnsignedShort();
        // read topic names until reading fails at the end of the data

        topicCount = 0;
        // Keeps at most ten names: storing an eleventh throws out of bounds, which the catch
        // treats like the end of data.
        topicFilters = new String[10];

        boolean end = false;
        while (!end) {
            try {
                topicFilters[topicCount] = j(in);
                topicCount++;
            } catch (Exception e) {
                end = true;
            }
        }

        in.close();
    }

    // fixed-header flags: 8 when c is set, always 2
    @Override
    public byte q() {
        return (byte) ((c ? 8 : 0) | 2);
    }


    public MqttSubscribeMessage(String[] names) {
        super((byte) 10);
        topicFilters = names;
    }


    @Override
    public byte[] t() throws MqttException {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);

            // The variable header consists of a two byte (unsigned short) message id.
            dos.writeShort(b);

            dos.flush();
            return baos.toByteArray();
        } catch (IOException ioe) {
            throw new MqttException(ioe);
        }
    }


    @Override
    public byte[] r() throws MqttException {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);

            // Writes every slot of the array, which for the names constructor is exactly the array
            // passed in.
            for (int i=0; i<topicFilters.length; i++) {
                m(dos, topicFilters[i]);
            }

            dos.flush();
            return baos.toByteArray();
        } catch (IOException ex) {
            throw new MqttException(ex);
        }
    }


    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append(" names:[");
        for (int i = 0; i < topicCount; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append("\"" + topicFilters[i] + "\"");
        }
        sb.append("]");
        return sb.toString();
    }
}
