/*
 * A fixed-capacity stack of reusable objects: release pushes an instance, acquire pops the most
 * recently released one, and size counts the filled slots.
 */
package unnamed;

public class ObjectPool3<T> {
    public int size;
    public final Object[] pool;

    public ObjectPool3(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }

    public final boolean contains(T instance) {
        for (int i = 0; i < this.size; i++) {
            if (this.pool[i] == instance) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when the pool is empty. The popped slot is cleared so the pool keeps no
     * reference to an object it has handed out.
     */
    public T acquire() {
        int count = this.size;
        if (count <= 0) {
            return null;
        }
        int lastIndex = count - 1;
        Object[] slots = this.pool;
        Object instance = slots[lastIndex];
        slots[lastIndex] = null;
        this.size = count - 1;
        return (T) instance;
    }

    /**
     * Duplicates are detected by identity and throw. A full pool returns false and does not keep
     * the instance. Example: with capacity 2, after releasing a and b, releasing c returns false
     * and acquire then returns b.
     */
    public boolean release(T instance) {
        if (contains(instance)) {
            throw new IllegalStateException("Already in the pool!");
        }
        int count = this.size;
        Object[] slots = this.pool;
        if (count < slots.length) {
            slots[count] = instance;
            this.size = count + 1;
            return true;
        }
        return false;
    }
}
