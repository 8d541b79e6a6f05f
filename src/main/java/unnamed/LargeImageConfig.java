/*
 * Stores large-image check settings in preferences through DoKitSPUtil: a file-size threshold, a
 * memory threshold and an on/off flag. The two threshold setters also push the new value into the
 * LargePictureManager singleton, while setLargeImageOpen only saves it.
 */
package unnamed;

import com.didichuxing.doraemonkit.kit.largepicture.LargePictureManager;
import com.didichuxing.doraemonkit.util.DoKitSPUtil;

public class LargeImageConfig {
    /**
     * The stored float is returned widened to double. The argument is used when no value is stored
     * under the key.
     */
    public static double getFileThreshold(float oldValue) {
        return DoKitSPUtil.getFloat("large_img_file_threshold", oldValue);
    }

    public static void setFileThreshold(float fileThreshold) {
        DoKitSPUtil.putFloat("large_img_file_threshold", fileThreshold);
        LargePictureManager.getInstance().setFileThreshold(fileThreshold);
    }

    public static double getMemoryThreshold(float oldValue) {
        return DoKitSPUtil.getFloat("large_img_memory_threshold", oldValue);
    }

    public static void setMemoryThreshold(float memoryThreshold) {
        DoKitSPUtil.putFloat("large_img_memory_threshold", memoryThreshold);
        LargePictureManager.getInstance().setMemoryThreshold(memoryThreshold);
    }

    public static boolean isLargeImageOpen() {
        // Reads as off when never set.
        return DoKitSPUtil.getBoolean("large_img_open", false);
    }

    public static void setLargeImageOpen(boolean open) {
        DoKitSPUtil.putBoolean("large_img_open", open);
    }
}
