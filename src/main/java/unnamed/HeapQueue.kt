/*
 * A binary min-heap stored in a growable array. Each element records its own array position and
 * the heap that holds it, so a given element can be removed directly instead of searched for.
 * insert and removeAt place or take an element and then restore order with siftUp or siftDown,
 * while swap keeps every element's index equal to its slot. peek, poll and remove lock on the
 * queue itself; the other members take no lock.
 */
package unnamed

class HeapQueue<T> where T : TreeNode3, T : Comparable<in T> {

    private var nodes: Array<T?>? = null

    /**
     * Volatile so size() and isEmpty() can be read without the lock.
     */
    @Volatile
    private var _size: Int = 0

    @PublishedApi
    internal fun insert(node: T ) {
        // Links the node to this heap before placing it; remove later relies on this link and on
        // index.
        node.parentNode = this
        val ns = ensureCapacity()
        val c = size()
        setSize(c + 1)
        ns[c] = node
        node.index = c
        // Starts at the new last slot and climbs while the parent is larger.
        siftUp(c)
    }

    @PublishedApi
    internal fun peekMin(): T? = nodes?.get(0)

    fun size(): Int = _size

    fun isEmpty(): Boolean {
        return size() == 0
    }

    fun peek(): T?{
        return synchronized(this){
            peekMin()
        }
    }

    fun ensureCapacity(): Array<T?> {
        var a: Array<T?>? = nodes
        if (a == null) {
            // First use allocates 4 slots; after that, a full array is copied at double size, for
            // example from 4 to 8.
            a = arrayOfNulls<TreeNode3>(4) as Array<T?>
            nodes = a
        } else {
            if (size() >= a.size) {
                a = a.copyOf(size() * 2)
                nodes = a
            }
        }
        return a!!
    }

     fun remove(node: T): Boolean {
      return  synchronized(this){
            if (node.parentNode !== null) {
                // Uses the node's stored index, which swap keeps current.
                removeAt(node.index)
                return true
            } else {
                return false
            }
         }
    }

     @PublishedApi
     internal fun removeAt(index: Int): T {
        val a = nodes!!
        setSize(size() - 1)
        // Unless the removed slot is the last one, the last element moves into the hole. If it is
        // smaller than the hole's parent it climbs, otherwise it sinks. For example, removing
        // index 1 of 5 moves index 4 to slot 1 and compares it with slot 0.
        if (index < size()) {
            swap(index, size())
            val i = (index - 1) / 2
            if (index > 0 && a[index]!!.compareTo(a[i]!!) < 0) {
                swap(index, i)
                siftUp(i)
            } else {
                siftDown(index)
            }
        }
        // After the swap, the removed element sits just past the new size; its links are cleared
        // and its slot set to null.
        val removed = a[size()]!!
        removed.parentNode = null
        removed.index = -1
        a[size()] = null
        return removed
    }

    fun poll(): T? {
        return synchronized(this) {
            if (size() > 0) removeAt(0) else null
        }
    }

    fun setSize(value: Int) {
        _size = value
    }

    fun siftDown(index: Int) {
        var i = index
        while (true) {
            // The children of i are 2i+1 and 2i+2, and the smaller one is chosen; for example, i =
            // 1 looks at slots 3 and 4.
            var j = 2 * i + 1
            if (j < size()) {
                val a = nodes
                if (j + 1 < size()  && a?.get(j + 1)!!.compareTo(a?.get(j)!!)  < 0) {
                    j++
                }
                if (a?.get(i)!!.compareTo(a?.get(j)!!)  > 0) {
                    swap(i, j)
                    i = j
                } else {
                    break
                }
            } else {
                break
            }
        }
    }

    fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            val a = nodes!!
            // The parent of i is (i-1)/2, for example slot 2 for slot 5.
            val j = (i - 1) / 2
            if (a[j]!!.compareTo(a[i]!!)  > 0) {
                swap(i, j)
                i = j
            } else {
                break
            }
        }
    }

    fun swap(i: Int, j: Int) {
        val a = nodes
        val t = a!![j]
        a[j] = a[i]
        a[i] = t
        // Both moved elements get their new slot numbers, so remove can still find them.
        a[j]!!.index = j
        a[i]!!.index = i
    }



}
