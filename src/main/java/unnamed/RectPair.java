/*
 * Groups two RectF rectangles and two floats into one mutable record with public fields and
 * getters.
 */
package unnamed;

import android.graphics.RectF;

public class RectPair {
    /**
     * First and second rectangles
     */
    public RectF firstRect;
    public RectF secondRect;

    /**
     * First and second values
     */
    public float firstValue;
    public float secondValue;

    /**
     * Stores the given RectF references as they are, so later changes to a passed rectangle show
     * through this pair.
     */
    public RectPair(RectF firstRect, RectF secondRect, float firstValue, float secondValue) {
        this.firstRect = firstRect;
        this.secondRect = secondRect;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public RectF getFirstRect() {
        return firstRect;
    }

    public float getSecondValue() {
        return secondValue;
    }

    public RectF getSecondRect() {
        return secondRect;
    }

    public float getFirstValue() {
        return firstValue;
    }
}
