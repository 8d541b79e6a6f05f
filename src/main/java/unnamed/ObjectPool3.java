package unnamed;

/**
 * Fixed-capacity LIFO pool with no synchronization; capacity must be positive.
 */
public class ObjectPool3<T> {
    public int size;
    public final Object[] pool;

    public ObjectPool3(int i) {
        if (i <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[i];
    }

    /**
     * Compares by identity, not equals.
     */
    public final boolean contains(T t) {
        for (int i = 0; i < this.size; i++) {
            if (this.pool[i] == t) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the most recently released object, or null when empty. The slot is cleared so the
     * pool keeps no reference to it.
     */
    public T acquire() {
        int i = this.size;
        if (i <= 0) {
            return null;
        }
        int i2 = i - 1;
        Object[] objArr = this.pool;
        Object obj = objArr[i2];
        objArr[i2] = null;
        this.size = i - 1;
        return (T) obj;
    }

    /**
     * Throws if this same instance is already pooled. Returns false when full, leaving the object
     * unpooled.
     */
    public boolean release(T t) {
        if (contains(t)) {
            throw new IllegalStateException("Already in the pool!");
        }
        int i = this.size;
        Object[] objArr = this.pool;
        if (i < objArr.length) {
            objArr[i] = t;
            this.size = i + 1;
            return true;
        }
        return false;
    }
}
