/*
 * Keeps a pool of reusable objects built by a Factory with the application context, split into
 * idle and busy lists. obtain takes the most recently recycled idle item or builds a new one, and
 * recycle moves an item back to idle; both lists push and pop at the head. ensureCapacity and
 * adjustSize fill an empty pool, or trim idle items toward a target total.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedList;

public class ViewPool2<T> {

    public Context context;
    public Factory<T> factory;
    public LinkedList<T> idleItems;
    public LinkedList<T> busyItems;

    public interface Factory<T> {
        T create(Context context);
    }

    public ViewPool2(Context ctx, Factory<T> fac) {
        idleItems = new LinkedList<>();
        busyItems = new LinkedList<>();

        context = ctx.getApplicationContext();
        factory = fac;
    }

    public void ensureCapacity(int capacity) {
        if (capacity <= 0) return;
        // Targets are clamped to at most 10; zero or negative targets do nothing.
        if (capacity > 10) capacity = 10;
        adjustSize(capacity);
    }

    public T obtain() {
        if (idleItems.isEmpty()) {
            T item = factory.create(context);
            if (item == null)
                throw new NullPointerException("you create null target");
            busyItems.push(item);
            LogUtil2.debug("ViewCache", "obtain: idle is empty, create new");
            return item;
        }
        else {
            LogUtil2.debug("ViewCache", "obtain: idle size=" + idleItems.size() + ", busy size=" + busyItems.size());
            T item = idleItems.pop();
            busyItems.push(item);
            return item;
        }
    }

    public void recycle(T item) {
        // The item goes to idle even if it was not in busy, so recycling the same item twice lists
        // it twice.
        if (item == null) return;

        boolean removed = busyItems.remove(item);
        LogUtil2.debug("ViewCache", "recycle: isRemoved=" + removed
                + ", idle size=" + idleItems.size() + "\n, in use size=" + busyItems.size());
        idleItems.push(item);
    }

    public final void adjustSize(int count) {
        // An untouched pool is filled with count new idle items.
        if (idleItems.isEmpty() && busyItems.isEmpty()) {
            LogUtil2.debug("ViewCache", "sizeControl: init, count=" + count);
            for (int i = 0; i < count; i++) {
                T tmp = factory.create(context);
                idleItems.push(tmp);
            }
            return;
        }

        int idleCount = idleItems.size();
        int UsingCount = busyItems.size();
        // When busy items alone reach the target, all idle items are dropped.
        if (UsingCount >= count) {
            LogUtil2.debug("ViewCache", "sizeControl: reset to clear idle");
            idleItems.clear();
            return;
        }

        // e.g. 3 busy, 5 idle and count 6 pop 8 - 6 = 2 idle items, leaving 3; a count above busy
        // plus idle adds nothing.
        if ((count > UsingCount) && (count <= UsingCount + idleCount)) {
            int popCount = (UsingCount + idleCount) - count;
            LogUtil2.debug("ViewCache", "sizeControl: pop from idle, count=" + popCount);
            for (int i = 0; i < popCount; i++) {
                idleItems.pop();
            }
        }
    }

}
