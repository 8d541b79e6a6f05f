/*
 * Mutable pair of float coordinates drawn from a shared static pool. obtain takes an instance from
 * POOL and overwrites both fields, recycle hands it back to POOL, and newInstance gives the pool a
 * fresh zero point. Equality compares the coordinates with ==, not object identity.
 */
package unnamed;

public final class FloatPoint extends ObjectPool2.Poolable {
    public static ObjectPool2<FloatPoint> POOL = ObjectPool2.create(256, new FloatPoint(0.0f, 0.0f));

    static {
        POOL.setRefillRatio(0.5f);
    }

    public float x;

    public float y;

    public static FloatPoint obtain(float x, float y) {
        FloatPoint instance = POOL.get();
        instance.x = x;
        instance.y = y;
        return instance;
    }

    public static void recycle(FloatPoint instance) {
        POOL.recycle(instance);
    }

    @Override
    public unnamed.ObjectPool2.Poolable newInstance() {
        return new FloatPoint(0.0f, 0.0f);
    }

    public boolean equals(Object o) {
        boolean equal = false;
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof FloatPoint) {
            FloatPoint ref = (FloatPoint) o;
            if (this.x == ref.x && this.y == ref.y) {
                equal = true;
            }
        }
        return equal;
    }

    public int hashCode() {
        // XOR of the raw bits makes (x, y) and (y, x) hash alike, e.g. (1, 2) and (2, 1).
        return Float.floatToIntBits(this.x) ^ Float.floatToIntBits(this.y);
    }

    public String toString() {
        return this.x + "x" + this.y;
    }

    public FloatPoint() {
    }

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
