package unnamed;

public class LargeImageConfig {
    /**
     * Stored as a float but read as a double. oldValue is passed as the default.
     */
    public static double getFileThreshold(float oldValue) {
        return ConfigStore.getDouble("large_img_file_threshold", oldValue);
    }

    /**
     * Persists first, then updates ThresholdManager with the same value.
     */
    public static void setFileThreshold(float fileThreshold) {
        ConfigStore.putFloat("large_img_file_threshold", fileThreshold);
        ThresholdManager.getInstance().setFileThreshold(fileThreshold);
    }

    /**
     * Same float-to-double read as the file threshold.
     */
    public static double getMemoryThreshold(float oldValue) {
        return ConfigStore.getDouble("large_img_memory_threshold", oldValue);
    }

    public static void setMemoryThreshold(float memoryThreshold) {
        ConfigStore.putFloat("large_img_memory_threshold", memoryThreshold);
        ThresholdManager.getInstance().setMemoryThreshold(memoryThreshold);
    }

    public static boolean isLargeImageOpen() {
        // False unless a value was stored.
        return ConfigStore.getBoolean("large_img_open", false);
    }

    public static void setLargeImageOpen(boolean open) {
        ConfigStore.putBoolean("large_img_open", open);
    }
}
