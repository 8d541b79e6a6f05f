/*
 * Tracks one size class of pooled values: a FIFO free list of values ready for reuse and a count
 * of values handed out. pop only takes from the free list, while get also counts the taken value
 * as in use. release takes the value back, lowering the count and queueing it. isOverMaxLength
 * reports whether in-use plus free values exceed maxLength.
 */
package unnamed;

import com.facebook.common.internal.Preconditions;
import androidx.annotation.VisibleForTesting;
import com.facebook.common.logging.FLog;

import java.util.LinkedList;
import java.util.Queue;

@VisibleForTesting
public class Bucket<V> {

    public final int itemSize;

    public final int maxLength;

    public final Queue items;

    /**
     * Starts at the value given to the constructor, which can be above zero before anything has
     * been taken.
     */
    public int inUseCount;
    public final boolean allowNewItems;

    public Bucket(int itemSize, int maxLength, int inUseCount, boolean allowNewItems) {
        Preconditions.checkState(itemSize > 0);
        Preconditions.checkState(maxLength >= 0);
        Preconditions.checkState(inUseCount >= 0);
        this.itemSize = itemSize;
        this.maxLength = maxLength;
        this.items = new LinkedList();
        this.inUseCount = inUseCount;
        this.allowNewItems = allowNewItems;
    }

    public void addToFreeList(V value) {
        this.items.add(value);
    }

    public void decrementInUseCount() {
        Preconditions.checkState(inUseCount > 0);
        inUseCount--;
    }

    @Deprecated
    public V get() {
        V value = pop();
        if (value != null) {
            inUseCount++;
        }
        // When the free list is empty this returns null and leaves the count unchanged.
        return value;
    }

    public int getFreeListSize() {
        return this.items.size();
    }

    public int getInUseCount() {
        return this.inUseCount;
    }

    public void incrementInUseCount() {
        this.inUseCount++;
    }

    public boolean isOverMaxLength() {
        // Example: maxLength 4 with 3 in use and 2 free gives 5 > 4, so true; with 1 free it gives
        // 4, so false.
        return this.inUseCount + getFreeListSize() > this.maxLength;
    }

    public V pop() {
        return (V) this.items.poll();
    }

    public void release(V value) {
        Preconditions.checkNotNull(value);
        // With allowNewItems, a release at count zero fails the precondition. Without it, the same
        // case is logged and the value is dropped rather than queued.
        if (this.allowNewItems) {
            Preconditions.checkState(this.inUseCount > 0);
            this.inUseCount--;
            addToFreeList(value);
        } else {
            int i = this.inUseCount;
            if (i <= 0) {
                FLog.e("BUCKET", "Tried to release value %s from an empty bucket!", value);
            } else {
                this.inUseCount = i - 1;
                addToFreeList(value);
            }
        }
    }
}
