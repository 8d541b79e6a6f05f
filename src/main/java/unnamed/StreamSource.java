package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource {
    /**
     * Returns path of source
     */
    String getPath();

    /**
     * Loads data from source stream
     */
    InputStream open() throws IOException;
}
