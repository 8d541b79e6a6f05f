/*
 * Holds the two control points and the end point of one cubic segment as mutable PointF objects;
 * the start point is not stored here. Getters hand out those same objects, and setters change them
 * in place.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.RestrictTo;

/**
 * Represents one segment between two vertices of a cubic path.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CubicSegment {

    public final PointF control1;

    public final PointF control2;

    public final PointF endPoint;

    public CubicSegment() {
        this.control1 = new PointF();
        this.control2 = new PointF();
        this.endPoint = new PointF();
    }

    /**
     * Stores the given PointF objects themselves, so the setters also change the caller's points.
     */
    public CubicSegment(PointF control1, PointF control2, PointF endPoint) {
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;
    }

    public PointF getControl1() {
        return control1;
    }

    public PointF getControl2() {
        return control2;
    }

    public PointF getEndPoint() {
        return endPoint;
    }

    public void setControl1(float x, float y) {
        control1.set(x, y);
    }

    public void setControl2(float x, float y) {
        control2.set(x, y);
    }

    public void setEndPoint(float x, float y) {
        endPoint.set(x, y);
    }
}
