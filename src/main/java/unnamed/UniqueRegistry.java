/*
 * Holds a list that gains a value only when no equal element is present. Adding and clearing both
 * lock on the list itself.
 */
package unnamed;

import java.util.ArrayList;

public abstract class UniqueRegistry<T> {
    public final ArrayList<T> items = new ArrayList<>();

    public void addUnique(T value) {
        //noinspection ConstantConditions
        if (value == null) {
            // Throwing null raises NullPointerException, so null is rejected before the lock is
            // taken.
            throw null;
        }
        synchronized (this.items) {
            if (!this.items.contains(value)) {
                this.items.add(value);
            }
        }
    }

    public void clear() {
        synchronized (this.items) {
            this.items.clear();
        }
    }
}
