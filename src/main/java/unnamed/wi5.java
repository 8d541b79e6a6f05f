/*
 * Output stream that buffers writes to an underlying stream and reports each array write's byte
 * count to a FlowController. writeMessage sends an MQTT wire message as header then payload
 * without flushing, so callers flush or close to push it out.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.paho.client.mqttv3.MqttException;

public class wi5 extends OutputStream {
    public static Class clazz;
    public static final String CLASS_NAME = messageClass().getName();
    public static final LogSink log = LoggerFactory3.getLogger("org.eclipse.paho.client.mqttv3.internal.nls.logcat", CLASS_NAME);
    public BufferedOutputStream out;
    public FlowController flowController;

    /**
     * Loads and caches this class's Class object on first use; CLASS_NAME triggers it during
     * static initialization, and a lookup failure becomes NoClassDefFoundError.
     */
    private static Class messageClass() {
        Class<?> cls = clazz;
        if (cls != null) {
            return cls;
        }
        try {
            cls = Class.forName("unnamed.wi5");
            clazz = cls;
            return cls;
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public wi5(FlowController flowController, OutputStream out) {
        this.flowController = flowController;
        // Because of the buffer, bytes reach the wrapped stream only when it fills, on flush, or
        // on close.
        this.out = new BufferedOutputStream(out);
    }

    @Override
    public void write(int b) throws IOException {
        this.out.write(b);
    }

    @Override
    public void write(byte[] b) throws IOException {
        this.out.write(b);
        this.flowController.recordBytes(b.length);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        this.out.write(b, off, len);
        this.flowController.recordBytes(len);
    }

    @Override
    public void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public void close() throws IOException {
        this.out.close();
    }

    public void writeMessage(MqttWireMessage message) throws IOException, MqttException {
        int written = 0;
        byte[] header = message.getHeader();
        byte[] data = message.getPayload();
        this.out.write(header, 0, header.length);
        this.flowController.recordBytes(header.length);
        // the payload goes out in chunks of at most 1024 bytes
        while (written < data.length) {
            // Each chunk is recorded separately, so a 2500-byte payload is written and counted as
            // 1024, 1024 and 452; an empty payload writes only the header.
            int len = Math.min(1024, data.length - written);
            this.out.write(data, written, len);
            written += len;
            this.flowController.recordBytes(len);
        }
        log.verbose(CLASS_NAME, "write", "500", new Object[]{message});
    }
}
