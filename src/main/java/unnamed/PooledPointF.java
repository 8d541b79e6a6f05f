/*
 * A mutable float point reused through a shared pool. The pool is built in the static initializer
 * with 32 and a refill ratio of 0.5. The obtain methods take an instance from the pool and set its
 * coordinates, and recycle hands it back. Parcel support reads two floats into a new instance that
 * does not come from the pool.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class PooledPointF extends ObjectPool2.Poolable {
    public float x;
    public float y;

    public static ObjectPool2<PooledPointF> pool;
    public PooledPointF() {}

    public static PooledPointF obtain() {
        return pool.get();
    }

    public static PooledPointF obtain(float x, float y) {
        PooledPointF f = pool.get();
        f.x = x;
        f.y = y;
        return f;
    }

    public static PooledPointF obtainCopy(PooledPointF point) {
        PooledPointF f = pool.get();
        f.x = point.x;
        f.y = point.y;
        return f;
    }

    public static void recycle(PooledPointF pt) {
        pool.recycle(pt);
    }

    // Poolable method
    @Override
    public ObjectPool2.Poolable newInstance() {
        // Supplies the pool with new points that start at (0, 0).
        return new PooledPointF(0, 0);
    }

    public PooledPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    static {

        pool = ObjectPool2.create(32, new PooledPointF(0, 0));
        pool.setRefillRatio(0.5f);
    }
    public static final Parcelable.Creator<PooledPointF> CREATOR = new Parcelable.Creator<PooledPointF>() {
        @Override
        public PooledPointF createFromParcel(Parcel source) {
            // Unlike the obtain methods, this does not draw from the pool.
            PooledPointF result = new PooledPointF(0, 0);
            result.readFromParcel(source);
            return result;
        }

        @Override
        public PooledPointF[] newArray(int size) {
            return new PooledPointF[size];
        }
    };

    public void readFromParcel(Parcel source) {
        // Reads x then y, so the writer must write them in that order.
        x = source.readFloat();
        y = source.readFloat();
    }

}
