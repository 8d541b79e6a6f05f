/*
 * Keeps a last-in, first-out stack of reusable objects, and each pool gets its own id from a
 * shared counter. get hands out the most recently stored object and refills from the prototype
 * when the stack is empty. recycle stamps an object with the pool id, so recycling it again, here
 * or into another pool, throws until get clears the stamp. Capacity only grows: it doubles when a
 * recycle meets a full pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Pool of reusable objects of one type. Each pooled type extends Poolable and its prototype's
 * newInstance() makes the pool's new objects. When the pool runs empty it is refilled with
 * refillRatio times its capacity; when it is full on recycle, its capacity doubles.
 */
public class ObjectPool2<T extends ObjectPool2.Poolable> {

    public abstract static class Poolable {
        public static final int NO_OWNER = -1;
        /**
         * Id of the pool the object was recycled into, or NO_OWNER once get hands it out; objects
         * made by refill keep the initial NO_OWNER.
         */
        int currentOwnerId = NO_OWNER;

        public abstract Poolable newInstance();
    }

    /**
     * Shared counter for pool ids, read and bumped under the class lock so pools built
     * concurrently get distinct ids.
     */
    private static int ids = 0;

    private final int poolId;
    private final T prototype;
    private final List<T> objects;
    private int capacity;
    private float refillRatio = 1f;

    private ObjectPool2(int capacity, T prototype) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("Object pool capacity must be greater than 0");
        }
        this.capacity = capacity;
        this.prototype = prototype;
        this.objects = new ArrayList<>(capacity);
        // The pool starts full, since ratio 1 adds capacity objects.
        refill(1f);
        synchronized (ObjectPool2.class) {
            poolId = ids++;
        }
    }

    public static synchronized <T extends Poolable> ObjectPool2<T> create(int capacity, T prototype) {
        return new ObjectPool2<>(capacity, prototype);
    }

    public void setRefillRatio(float ratio) {
        // Clamped to 0..1: 1.5 becomes 1 and -0.2 becomes 0.
        refillRatio = Math.max(0f, Math.min(1f, ratio));
    }

    public float getRefillRatio() {
        return refillRatio;
    }

    @SuppressWarnings("unchecked")
    private void refill(float ratio) {
        // At least one and at most capacity objects: capacity 10 with ratio 0.25 gives 2, and
        // ratio 0 still gives 1, so get never removes from an empty list.
        int count = Math.max(1, Math.min(capacity, (int) (capacity * ratio)));
        for (int i = 0; i < count; i++) {
            objects.add((T) prototype.newInstance());
        }
    }

    public synchronized T get() {
        if (objects.isEmpty()) {
            refill(refillRatio);
        }
        T result = objects.remove(objects.size() - 1);
        result.currentOwnerId = Poolable.NO_OWNER;
        return result;
    }

    public synchronized void recycle(T object) {
        if (object.currentOwnerId != Poolable.NO_OWNER) {
            if (object.currentOwnerId == poolId) {
                throw new IllegalArgumentException("The object passed is already stored in this pool!");
            }
            throw new IllegalArgumentException("The object to recycle already belongs to pool " + object.currentOwnerId);
        }
        // A full pool grows instead of dropping the object: capacity 4 with 4 stored becomes 8 and
        // takes the fifth.
        if (objects.size() >= capacity) {
            capacity *= 2;
        }
        object.currentOwnerId = poolId;
        objects.add(object);
    }

    public int getPoolCapacity() {
        return capacity;
    }

    public int getPoolCount() {
        return objects.size();
    }
}
