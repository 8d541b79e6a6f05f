/*
 * Sets a logging level and returns a Logger5 for a given tag.
 */
package unnamed;

import com.zenvivo.android.middleware.logger.event.Level;

public interface LoggerFactory2 {
    void setLevel(Level level);

    Logger5 getLogger(String tag);
}
