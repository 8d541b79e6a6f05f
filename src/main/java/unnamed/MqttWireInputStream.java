/*
 * Input stream that reads whole MQTT packets from the wrapped stream. readMqttMessage reads the
 * fixed header and the remaining-length field, then reads exactly that many body bytes and hands
 * the assembled packet to MqttWireMessage.createWireMessage. Each byte count it reads is also
 * passed to clientState.t. The plain InputStream methods delegate directly to the wrapped
 * DataInputStream.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttWireInputStream extends InputStream {
    public static final String CLASS_NAME = MqttWireInputStream.class.getName();
    public static final LogSink logger = LoggerFactory3.getLogger("org.eclipse.paho.client.mqttv3.internal.nls.logcat", CLASS_NAME);
    public DataInputStream input;
    public FlowController clientState;

    public MqttWireInputStream(FlowController clientState, InputStream in) {
        this.clientState = clientState;
        this.input = new DataInputStream(in);
    }

    @Override
    public int available() throws IOException {
        return this.input.available();
    }

    /**
     * Loops because a single read may return fewer bytes than requested. A return of -1 is passed
     * to clientState.t and then ends the loop with EOFException.
     */
    public final void readFully(byte[] b, int off, int len) throws IOException {
        if (len < 0) {
            throw new IndexOutOfBoundsException();
        } else {
            int n;
            int count;
            for(n = 0; n < len; n += count) {
                count = this.input.read(b, off + n, len - n);
                this.clientState.t(count);
                if (count < 0) {
                    throw new EOFException();
                }
            }

        }
    }

    public MqttWireMessage readMqttMessage() throws IOException, MqttException {
        ByteArrayOutputStream bais = new ByteArrayOutputStream();
        byte first = this.input.readByte();
        this.clientState.t(1);
        // The packet type is the high nibble of the first byte; the unsigned shift plus the mask
        // drop sign bits, so 0x30 gives 3.
        byte type = (byte)((first >>> 4) & 15);
        if (type >= 1 && type <= 14) {
            long remLen = MqttWireMessage.readMultiByteLength(this.input).getValue();
            bais.write(first);
            // The header is rebuilt by re-encoding the length. For example, 200 re-encodes as 0xC8
            // 0x01, so the header is 3 bytes and the packet is 203.
            bais.write(MqttWireMessage.encodeMultiByteInt(remLen));
            byte[] packet = new byte[(int)((long)bais.size() + remLen)];
            this.readFully(packet, bais.size(), packet.length - bais.size());
            byte[] headerBytes = bais.toByteArray();
            System.arraycopy(headerBytes, 0, packet, 0, headerBytes.length);
            MqttWireMessage message = MqttWireMessage.createWireMessage(packet);
            logger.verbose(CLASS_NAME, "readMqttWireMessage", "501", new Object[]{message});
            return message;
        } else {
            throw MqttExceptions.createException(32108);
        }
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    @Override
    public int read() throws IOException {
        return this.input.read();
    }
}
