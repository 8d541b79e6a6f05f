package unnamed;

/**
 * Base class for buffers that always have a fixed size.
 */
public abstract class FixedByteBuffer {
    /**
     * Always 256 bytes, whatever the capacity, so any capacity from 1 to 256 fits.
     */
    public final byte[] buffer = new byte[256];

    public final int capacity;
    public int count = 0;

    public FixedByteBuffer(int capacity) {
        if (capacity < 1 || capacity > 256) {
            throw new IllegalArgumentException();
        }

        this.capacity = capacity;
    }
}
