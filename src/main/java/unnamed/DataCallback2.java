/*
 * Callback that receives one result as a map from string keys to values.
 */
package unnamed;

import java.util.Map;

public interface DataCallback2 {
    void onResult(Map<String, Object> data);
}
