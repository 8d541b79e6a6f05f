package unnamed;

public final class Easing {

    /** An easing curve for chart animations: maps elapsed fraction 0..1 to progress 0..1. */
    public interface EasingFunction extends android.animation.TimeInterpolator {
    }

    /** Quadratic ease-out: fast at the start, slowing to a stop. */
    public static final EasingFunction QUAD_OUT = input -> -input * (input - 2f);

    /**
     * Cubic ease-out that returns base at time 0 and base+range when elapsedMillis equals
     * totalMillis.
     */
    public static float easeOut(float elapsedMillis, float base, float range, float totalMillis) {
        float unitTime = elapsedMillis / totalMillis;
        unitTime = unitTime - 1.0f;
        return range * (unitTime * unitTime * unitTime + 1.0f) + base;
    }

    /**
     * Eases in over the first half and out over the second. Halfway through it returns
     * base+range/2.
     */
    public static float easeInOut(float elapsedMillis, float base, float range, float totalMillis) {
        float unitTime = elapsedMillis / (totalMillis / 2.0f);
        float scaledRange = range / 2.0f;
        if (unitTime < 1.0f) {
            return scaledRange * unitTime * unitTime * unitTime + base;
        }
        unitTime -= 2.0f;
        return scaledRange * (unitTime * unitTime * unitTime + 2.0f) + base;
    }
}
