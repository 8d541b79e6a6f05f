/*
 * Geometry helpers over RectF and flat corner arrays of x,y pairs, as produced by toCornerArray
 * and read back by segmentLengths and boundsOf.
 */
package unnamed;

import android.graphics.RectF;

public class RectUtils {
    public static float[] centerPoint(RectF bboxCorners) {
        return new float[]{bboxCorners.centerX(), bboxCorners.centerY()};
    }

    public static float[] toCornerArray(RectF dims) {
        // Corners run top-left, top-right, bottom-right, bottom-left; for example (0,0,4,3) gives
        // [0,0,4,0,4,3,0,3].
        return new float[]{dims.left, dims.top, dims.right, dims.top, dims.right, dims.bottom, dims.left, dims.bottom};
    }

    public static float[] segmentLengths(float[] corners) {
        // Returns the lengths of the edges from corner 0 to 1 and from corner 1 to 2, so the array
        // above yields [4, 3]; it needs at least six values.
        return new float[]{(float) Math.sqrt(Math.pow(corners[0] - corners[2], 2.0d) + Math.pow(corners[1] - corners[3], 2.0d)), (float) Math.sqrt(Math.pow(corners[2] - corners[4], 2.0d) + Math.pow(corners[3] - corners[5], 2.0d))};
    }

    public static RectF boundsOf(float[] corners) {
        float minX = Float.POSITIVE_INFINITY;
        float minY = Float.POSITIVE_INFINITY;
        float maxX = Float.NEGATIVE_INFINITY;
        float maxY = Float.NEGATIVE_INFINITY;
        for (int i = 1; i < corners.length; i += 2) {
            float x2 = corners[i - 1];
            float y2 = corners[i];
            // Each coordinate is rounded to one decimal, so 1.26 becomes 1.3, before it updates
            // the bounds; a trailing unpaired value is never read.
            float x3 = Math.round(10.0f * x2) / 10.0f;
            float y3 = Math.round(10.0f * y2) / 10.0f;
            float minX2 = Math.min(minX, x3);
            float minY2 = Math.min(minY, y3);
            float maxX2 = Math.max(maxX, x3);
            float maxY2 = Math.max(maxY, y3);
            minX = minX2;
            minY = minY2;
            maxX = maxX2;
            maxY = maxY2;
        }
        RectF bounds = new RectF(minX, minY, maxX, maxY);
        bounds.sort();
        return bounds;
    }
}
