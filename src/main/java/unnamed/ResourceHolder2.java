/*
 * Closeable wrapper whose close call is passed on to the public resource handle.
 */
package unnamed;

import java.io.Closeable;

public class ResourceHolder2 implements Closeable {

    public ResourceHandle resource;

    @Override
    public void close() {
        resource.close();
    }
}
