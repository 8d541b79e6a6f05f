/*
 * Forwards each possible result point found during decoding straight to the viewfinder view it was
 * built with, and holds no other state.
 */
package unnamed;

import com.didichuxing.doraemonkit.zxing.view.ViewfinderView;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * Sends possible result points to the
 * {@link com.didichuxing.doraemonkit.zxing.view.ViewfinderView}.
 *
 */
public final class ViewfinderResultCallback implements ResultPointCallback {

    public final ViewfinderView viewfinder;

    public ViewfinderResultCallback(ViewfinderView viewfinder) {
        this.viewfinder = viewfinder;
    }

    /**
     * Called by the ZXing decoder; the point is passed on unchanged.
     */
    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        viewfinder.addPossibleResultPoint(point);
    }
}
