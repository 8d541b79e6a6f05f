/*
 * Callback through which an implementer is handed an int together with a Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface IndicatorCoverListener {
    void receiveIndicatorCoverData(int i, Bitmap bitmap);
}
