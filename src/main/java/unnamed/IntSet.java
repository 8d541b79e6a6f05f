/*
 * Keeps a growable list of ints in an array whose unused slots hold -1. Values are appended with
 * no duplicate check and searched linearly from the front. add, get, indexOf(int, int) and clear
 * synchronize on the instance, and contains and indexOf(int) lock through indexOf(int, int).
 */
package unnamed;

public class IntSet {
    public int[] data;
    public int size; // 实际大小
    /**
     * A value of zero or less makes grow double the capacity instead of adding a fixed step.
     */
    public int growth; // 增长步长

    public IntSet() {
        this(10);
    }

    public IntSet(int initialCapacity) {
        this(initialCapacity, 0);
    }

    /**
     * The whole array is filled with -1, and size starts at 0 whatever the capacity is.
     */
    public IntSet(int initialCapacity, int growth) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Illegal Capacity: " + initialCapacity);
        }

        this.data = new int[initialCapacity];
        for (int i = 0; i < initialCapacity; i++) {
            data[i] = -1;
        }
        this.growth = growth;
    }

    public synchronized void add(int i) {
        int newSize = size + 1;
        if (newSize > data.length) {
            grow(newSize);
        }
        data[size++] = i;
    }

    public boolean contains(int i) {
        return indexOf(i, 0) >= 0;
    }

    public synchronized int get(int index) {
        if (index >= size) {
            throw new ArrayIndexOutOfBoundsException(index + " >= " + size);
        } else if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return data[index];
    }

    public final void grow(int minCapacity) {
        int[] oldData = this.data;
        int oldLength = oldData.length;
        // Example: a length of 10 with growth 0 becomes 20, and with growth 5 it becomes 15. A
        // zero-length array doubles to 0, so minCapacity raises it to 1.
        int newLength = growth <= 0 ? oldLength * 2 : oldLength + growth;
        if (newLength < minCapacity) {
            newLength = minCapacity;
        }

        this.data = new int[newLength];
        for (int i = 0; i < newLength; i++) {
            data[i] = -1;
        }
        // Only the first size entries are copied; every later slot keeps the -1 from the fill
        // loop.
        System.arraycopy(oldData, 0, this.data, 0, size);
    }

    public int indexOf(int key) {
        return indexOf(key, 0);
    }

    public synchronized int indexOf(int key, int from) {
        for (int i = from; i < size; i++) {
            if (key == data[i]) {
                return i;
            }
        }
        return -1;
    }

    public synchronized void clear() {
        for (int i = 0; i < size; i++) {
            data[i] = -1;
        }
        size = 0;
    }

    public int size() {
        return size;
    }
}
