package unnamed;

import java.util.Map;

/**
 * Data update listener interface
 *
 */
public interface DataListener {

    /**
     * Called when data is ready
     *
     * @param processedData Map containing data with keys and values
     */
    void onDataReady(Map<String, double[]> processedData);
}
