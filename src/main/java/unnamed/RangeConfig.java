/*
 * Holds five mutable int settings, each with a getter; the defaults are start 0, end 0, threshold
 * 100, min 0 and max 50.
 */
package unnamed;

public class RangeConfig {
    public int startValue;
    public int endValue;
    public int threshold;
    public int minValue = 0;
    public int maxValue = 50;

    public RangeConfig() {
        startValue = 0;
        endValue = 0;
        // The constructor sets only these three, and minValue and maxValue take their field
        // initializers. Setters store values unchecked, so start may end up above maxValue.
        threshold = 100;
    }

    public int getStartValue() {
        return startValue;
    }

    public int getEndValue() {
        return endValue;
    }

    public int getThreshold() {
        return threshold;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setStartValue(int startValue) {
        this.startValue = startValue;
    }

    public void setEndValue(int endValue) {
        this.endValue = endValue;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }
}
