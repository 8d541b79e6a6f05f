/*
 * Small math and path helpers: clamping, inclusive range checks, linear interpolation, floor-based
 * integer division and modulo, point addition, turning a curve description into an Android Path,
 * and collecting matching key paths. toPath walks the segments in order and keeps the previous end
 * point in one static scratch point shared by every call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.List;

public class PathGeometryUtils {
    public static PointF addPoints(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }

    public static double clampDouble(double value, double min, double max) {
        // max is applied first, so when min is greater than max the result is min: clampDouble(5,
        // 10, 3) gives 10.
        return Math.max(min, Math.min(max, value));
    }

    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int floorModFloat(float x, float y) {
        // Both arguments are truncated toward zero first, so floorModFloat(-2.5f, 2f) becomes
        // floorMod(-2, 2), which is 0.
        return floorMod((int) x, (int) y);
    }

    public static int floorMod(int x, int y) {
        // The result takes the sign of y: floorMod(-7, 2) = -7 - 2 * (-4) = 1.
        return x - y * floorDiv(x, y);
    }

    public static int floorDiv(int x, int y) {
        // A y of 0 throws ArithmeticException here. Example: for floorDiv(-7, 2), r is -3; the
        // signs differ and -3 * 2 is not -7, so the result is -4.
        int r = x / y;

        // Signs differ and the division is inexact: round toward negative infinity
        boolean p = (x ^ y) >= 0;

        if (!p && (r * y != x)) r--;

        return r;
    }

    /**
     * Scratch point holding the previous segment's end during toPath. It is static, so every
     * toPath call writes to the same object.
     */
    public static PointF tempPoint = new PointF();

    public static void toPath(CurvePath curvePath, Path path) {
        // Clearing first discards anything already in the target path.
        path.reset();
        PointF pathStartPoint = curvePath.getStartPoint();
        path.moveTo(pathStartPoint.x, pathStartPoint.y);
        tempPoint.set(pathStartPoint.x, pathStartPoint.y);

        for (int i = 0; i < curvePath.getSegments().size(); i++) {
            ControlPoints curveSegment = curvePath.getSegments().get(i);
            PointF cp1 = curveSegment.getControlPoint1();
            PointF cp2 = curveSegment.getControlPoint2();
            PointF p = curveSegment.getEndPoint();

            // Control points lying on the segment's ends make it a straight line
            if (cp1.equals(tempPoint) && cp2.equals(p)) {
                path.lineTo(p.x, p.y);
            } else {
                path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, p.x, p.y);
            }
            // Moves the previous end forward, so the next segment's straight-line test compares
            // against this segment's end.
            tempPoint.set(p.x, p.y);
        }

        if (curvePath.isClosed()) {
            path.close();
        }
    }

    public static void collectIfMatches(KeyPath keyPath, int depth,
                                 List<KeyPath> matches,
                                 KeyPath currentPartialKeyPath,
                                 KeyPathElement element) {
        if (keyPath.matches(element.getName(), depth)) {
            // Only the element's name is tested. On a match, the current path is extended by that
            // name, resolved against the element and appended.
            matches.add(currentPartialKeyPath.addKey(element.getName()).resolve(element));
        }
    }

    public static boolean isInRange(float x, float min, float max) {
        return x >= min && x <= max;
    }

    public static double lerpDouble(double a, double b, @FloatRange(from = 0, to = 1) double t) {
        return a + t * (b - a);
    }

    public static float lerpFloat(float a, float b, @FloatRange(from = 0, to = 1) float t) {
        return a + t * (b - a);
    }

    public static int lerpInt(int a, int b, @FloatRange(from = 0, to = 1) float t) {
        // The result is truncated toward zero: lerpInt(10, 15, 0.5f) is 12.5, cast to 12. The
        // annotation does not check t, so values outside 0..1 extrapolate.
        return (int) (a + t * (b - a));
    }
}
