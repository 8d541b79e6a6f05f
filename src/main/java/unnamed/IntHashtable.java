package unnamed;

import com.alrivia.business.curve.data.CurveObj;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Hash table keyed by non-negative ints. A negative key makes get, put, remove and containsKey
 * throw NullPointerException, and put also rejects null values. Most methods lock the table, but
 * rehash, enumerate, cloneTable, size and isEmpty do not.
 */
public class IntHashtable {

    public transient Entry2[] table;
    public transient int count;
    public int loadFactor;
    public int threshold;

    /**
     * Constructs a new, empty Hashtable with the specified initial capacity
     * and the specified load factor.
     *
     * @param initialCapacity the initial capacity of the hashtable.
     * @param loadFactor      the load factor in percent.
     * @throws IllegalArgumentException if the initial capacity is less
     *                                  than zero, or if the load factor is less than zero.
     */
    public IntHashtable(int initialCapacity, int loadFactor) {
        if ((initialCapacity < 0) || (loadFactor < 0)) {
            throw new IllegalArgumentException();
        }

        // A capacity of zero becomes 1, so the modulo on the table length never divides by zero.
        if (initialCapacity == 0) {
            initialCapacity = 1;
        }
        this.loadFactor = loadFactor;
        table = new Entry2[initialCapacity];
        // The load factor is a percentage. With 11 buckets at 75 the threshold is 825 / 100 = 8,
        // so the ninth put grows the table.
        threshold = ((initialCapacity * loadFactor) / 100);
    }

    /**
     * Constructs a new, empty Hashtable with the specified initial
     * capacity and default load factor.
     *
     * @param initialCapacity the initial capacity of the hashtable.
     */
    public IntHashtable(int initialCapacity) {
        this(initialCapacity, 75);
    }

    /**
     * Constructs a new, empty Hashtable with a default capacity and load
     * factor.
     */
    public IntHashtable() {
        this(11);
    }

    /**
     * Clears this hashtable so that it contains no keys.
     */
    public synchronized void clear() {
        Entry2 tab[] = table;
        // Only the buckets are emptied; capacity and threshold stay as they were.
        for (int index = tab.length; --index >= 0; ) {
            tab[index] = null;
        }
        count = 0;
    }

    /**
     * Copies the given table. Each entry chain is cloned, and values that
     * implement {@link CurveObj.Copy} are copied as well.
     *
     * @return a copy of the table, or <code>null</code> if it is <code>null</code>.
     */
    public final Entry2[] cloneTable(Entry2 t[]) {
        // Each chain is cloned into an array of the same length, so every entry keeps its bucket
        // index.
        if (t == null) {
            return null;
        }
        int size = t.length;
        Entry2[] tt = new Entry2[size];
        for (int i = 0; i < size; i++) {
            Entry2 e = t[i];
            if (e != null) {
                tt[i] = e.clone();
            } else {
                tt[i] = null;
            }
        }
        return tt;
    }

    /**
     * Tests if the specified value is a key in this hashtable.
     *
     * @param value possible key.
     * @return <code>true</code> if the specified value is a key in
     * this hashtable; <code>false</code> otherwise.
     */
    public synchronized boolean containsKey(int value) {
        // The key is its own hash. Since keys are non-negative the mask leaves it unchanged, so
        // key 25 in 11 buckets lands in bucket 3.
        if (value < 0) {
            throw new NullPointerException();
        }
        Entry2 tab[] = table;
        int hash = value;
        int index = (hash & 0x7FFFFFFF) % tab.length;

        for (Entry2 e = tab[index]; e != null; e = e.next) {
            if ((e.key == value) && (e.hash == hash)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Values that implement CurveObj.Copy are copied; other values are shared with this table. The
     * new instance's default 11-bucket table is replaced when this table is non-null, and count,
     * loadFactor and threshold are taken over as they are.
     */
    public synchronized IntHashtable clone2() {
        IntHashtable v = new IntHashtable();
        v.count = count;
        v.loadFactor = loadFactor;
        v.threshold = threshold;

        Entry2[] tab = table;
        if (tab != null) {
            v.table = cloneTable(tab);
        }
        return v;
    }

    /**
     * Returns the value to which the specified key is mapped in this hashtable.
     *
     * @param key a key in the hashtable.
     * @return the value to which the key is mapped in this hashtable;
     * <code>null</code> if the key is not mapped to any value in
     * this hashtable.
     * @see IntHashtable#put(int, Object)
     */
    public synchronized Object get(int key) {
        if (key < 0) {
            throw new NullPointerException();
        }
        Entry2 tab[] = table;
        int hash = key;
        int index = (hash & 0x7FFFFFFF) % tab.length;
        for (Entry2 e = tab[index]; e != null; e = e.next) {
            if ((e.key == key) && (e.hash == hash)) {
                return e.value;
            }
        }
        return null;
    }

    /**
     * Returns an enumeration of the keys (type 0, as strings) or of the
     * values (type 1) in this hashtable.
     *
     * @return the enumeration, or <code>null</code> for any other type.
     * @see Enumeration
     */
    public final Enumeration<Object> enumerate(int type) {
        // Keys come back as decimal strings of each entry's hash. The enumerator keeps the array
        // current at this call, so it does not follow a later rehash.
        if (type == 0) {
            return new Enumerator(table, true);
        } else if (type == 1) {
            return new Enumerator(table, false);
        } else {
            return null;
        }
    }

    /**
     * Tests if this hashtable maps no keys to values.
     *
     * @return <code>true</code> if this hashtable maps no keys to values;
     * <code>false</code> otherwise.
     */
    public boolean isEmpty() {
        return count == 0;
    }


    public synchronized int[] keysAsArray() {
        // An empty table yields null rather than an empty array. Keys are parsed back from the
        // strings the key enumerator produces.
        if (size() <= 0)
            return null;
        int[] result = new int[size()];
        Enumeration<Object> keys = enumerate(0);
        for (int i = 0; keys.hasMoreElements() && i < size(); i++) {
            result[i] = Integer.parseInt((String) keys.nextElement());
        }
        return result;
    }

    /**
     * Maps the specified <code>key</code> to the specified
     * <code>value</code> in this hashtable. The key must not be negative
     * and the value can not be <code>null</code>.
     * <p>
     * The value can be retrieved by calling the <code>get</code> method
     * with a key that is equal to the original key.
     *
     * @param key   the hashtable key.
     * @param value the value.
     * @return the previous value of the specified key in this hashtable,
     * or <code>null</code> if it did not have one.
     * @throws NullPointerException if the key is negative or the value is
     *                              <code>null</code>.
     * @see IntHashtable#get(int)
     */
    public synchronized Object put(int key, Object value) {
        // Make sure the value is not null
        if (value == null || key < 0) {
            throw new NullPointerException();
        }

        // Makes sure the key is not already in the hashtable.
        Entry2 tab[] = table;
        // An existing key only has its value swapped and never triggers growth.
        int hash = key;
        int index = (hash & 0x7FFFFFFF) % tab.length;
        Entry2 e;
        for (e = tab[index]; e != null; e = e.next) {
            if ((e.key == key) && (e.hash == hash)) {
                Object old = e.value;
                e.value = value;
                return old;
            }
        }

        // Growth happens before inserting, and the recursive call recomputes the bucket against
        // the larger table.
        if (count >= threshold && loadFactor > 0) {
            // Rehash the table if the threshold is exceeded
            rehash();

            return put(key, value);
        }

        // Creates the new entry.
        e = new Entry2(key, hash, value, tab[index]);
        // New entries go to the head of the chain.
        tab[index] = e;
        count++;
        return null;
    }

    /**
     * Rehashes the content of the table into a bigger table.
     * This method is called automatically when the hashtable's
     * size reaches the threshold.
     */
    public void rehash() {
        // This method takes no lock, so callers other than put must hold this table's lock.
        // Capacity grows to 2n+1: 11 becomes 23, with threshold 23 * 75 / 100 = 17.
        int oldCapacity = table.length;
        Entry2[] oldTable = table;

        int newCapacity = oldCapacity * 2 + 1;
        Entry2[] newTable = new Entry2[newCapacity];


        threshold = (newCapacity * loadFactor) / 100;
        table = newTable;

        // Entries are relinked, not copied, so order within a bucket reverses and the old array
        // must not be used afterwards.
        for (int i = oldCapacity; i-- > 0; ) {
            for (Entry2 old = oldTable[i]; old != null; ) {
                Entry2 e = old;
                old = old.next;

                int index = ((e.key) & 0x7FFFFFFF) % newCapacity;
                e.next = newTable[index];
                newTable[index] = e;
            }
        }
    }

    /**
     * Removes the key (and its corresponding value) from this
     * hashtable. This method does nothing if the key is not in the hashtable.
     *
     * @param key the key that needs to be removed.
     * @return the value to which the key had been mapped in this hashtable,
     * or <code>null</code> if the key did not have a mapping.
     */
    public synchronized Object remove(int key) {
        // Removing never shrinks the table or lowers the threshold.
        if (key < 0) {
            throw new NullPointerException();
        }

        Entry2 tab[] = table;
        int hash = key;
        int index = (hash & 0x7FFFFFFF) % tab.length;
        Entry2 e = tab[index];
        for (Entry2 prev = null; e != null; prev = e, e = e.next) {
            if ((e.key == key) && (e.hash == hash)) {
                if (prev != null) {
                    prev.next = e.next;
                } else {
                    tab[index] = e.next;
                }
                count--;
                return e.value;
            }
        }
        return null;
    }

    /**
     * Returns the number of keys in this hashtable.
     *
     * @return the number of keys in this hashtable.
     */
    public int size() {
        return count;
    }

    /**
     * Returns a string representation of this <tt>Hashtable</tt> object
     * in the form of a set of entries, enclosed in braces and separated
     * by the ASCII characters "<code>,&nbsp;</code>" (comma and space). Each
     * entry is rendered as the key, an equals sign <tt>=</tt>, and the
     * associated element, where the <tt>toString</tt> method is used to
     * convert the key and element to strings.
     *
     * @return a string representation of this hashtable.
     */
    @Override
    public synchronized String toString() {
        // Keys and values come from two enumerators over the same buckets in the same order, so
        // each key pairs with its own value. An empty table prints "{}".
        int max = size() - 1;
        StringBuffer buf = new StringBuffer();
        Enumeration<Object> k = enumerate(0);
        Enumeration<Object> e = enumerate(1);

        buf.append("{");

        for (int i = 0; i <= max; i++) {
            String s1 = k.nextElement().toString();
            String s2 = e.nextElement().toString();
            buf.append(s1 + "=" + s2);
            if (i < max) {
                buf.append(", ");
            }
        }
        buf.append("}");
        return buf.toString();
    }

    /**
     * A Hashtable enumerator class.
     */
    public class Enumerator implements Enumeration<Object> {
        /**
         * Buckets are walked from the last index down to 0, and each chain from head to tail.
         */
        public Entry2 table[];

        public int index;

        public Entry2 entry;

        public boolean keys;

        public Enumerator(Entry2[] t, boolean k) {
            this.table = t;
            this.index = table.length;
            keys = k;
        }

        @Override
        public boolean hasMoreElements() {
            Entry2 e = entry;
            // The entry found here is stored, so the following nextElement returns it without
            // rescanning.
            int i = index;
            Entry2[] t = table;
            /* Use locals for faster loop iteration */
            while (e == null && i > 0) {
                e = t[--i];
            }
            entry = e;
            index = i;
            return e != null;
        }

        @Override
        public Object nextElement() {
            Entry2 et = entry;
            int i = index;
            Entry2[] t = table;
            /* Use locals for faster loop iteration */
            while (et == null && i > 0) {
                et = t[--i];
            }
            entry = et;
            index = i;
            if (et != null) {
                Entry2 e = entry;
                entry = e.next;
                return keys ? "" + e.hash : e.value;
            }
            // Thrown once every bucket is exhausted.
            throw new NoSuchElementException("HashtableEnumerator");
        }
    }

    /**
     * Hashtable collision list. Both key and hash hold the int key.
     */

    public static class Entry2 {
        /**
         * Entries built by put hold the key in both key and hash.
         */
        public int key;
        public int hash;
        public Object value;
        public Entry2 next;

        public Entry2(int key, int hash, Object value, Entry2 next) {
            this.key = key;
            this.hash = hash;
            this.value = value;
            this.next = next;
        }

        @Override
        public Entry2 clone() {
            Object v = value;
            if (v != null) {
                if (v instanceof CurveObj.Copy) {
                    v = ((CurveObj.Copy) v).copy();
                }
            }

            return new Entry2(key, hash, v, (next == null ? null : next
                    .clone()));
        }

        public int getHash() {
            return hash;
        }

        public Object getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Entry2))
                return false;

            Entry2 mine = this;
            Entry2 that = (Entry2) o;

            // Only hash and value are compared; key and next are ignored.
            return (mine.hash == that.getHash())
                    && ((mine.value == null) ? that.getValue() == null
                    : mine.value.equals(that.getValue()));
        }

        @Override
        public int hashCode() {
            // This agrees with equals only while key and hash are equal, as put creates them.
            return key ^ (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString() {
            return hash + "=" + value.toString();
        }
    }
}
