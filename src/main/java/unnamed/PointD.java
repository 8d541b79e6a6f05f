package unnamed;

/**
 * Point with double x and y values, taken from an object pool.
 */
public class PointD extends ObjectPool2.Poolable {

    public double x, y;

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static ObjectPool2<PointD> pool;

    static {
        // The pool starts with 64 objects, and the prototype's newInstance() creates any new ones.
        pool = ObjectPool2.create(64, new PointD(0,0));
        pool.setRefillRatio(0.5f);
    }

    public static PointD getInstance(double x, double y) {
        // Instances are reused, so keep no reference after recycleInstance, since a later
        // getInstance overwrites x and y.
        PointD result = pool.get();
        result.x = x;
        result.y = y;
        return result;
    }

    public static void recycleInstance(PointD instance) {
        pool.recycle(instance);
    }

    @Override
    public ObjectPool2.Poolable newInstance() {
        // Called by the pool, so it ignores this instance's values.
        return new PointD(0, 0);
    }

    @Override
    public String toString() {
        return "MPPointD, x: " + x + ", y: " + y;
    }
}
