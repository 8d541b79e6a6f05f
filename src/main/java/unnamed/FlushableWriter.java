/*
 * Adapts a SerializeWriter to Closeable and Flushable by forwarding close and flush to the public
 * writer field, which must be set before either call.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializeWriter;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public class FlushableWriter implements Closeable, Flushable {

    public SerializeWriter writer;

    @Override
    public void close() throws IOException {
        writer.close();
    }

    @Override
    public void flush() throws IOException {
        writer.flush();
    }
}
