/*
 * FIFO queue over a circular array whose size stays a power of two: addLast writes at tail, and
 * removeFirst takes from head and clears that slot.
 */
package unnamed

open class RingQueue<T : Any> {
    private var elements = arrayOfNulls<Any?>(16)

    private var head = 0

    private var tail = 0

    fun addLast(element: T) {
        elements[tail] = element
        tail = (tail + 1) and (elements.size - 1)
        // Tail reaching head after a write means every slot is full; growing at once keeps head ==
        // tail meaning empty.
        if (tail == head) {
            grow()
        }
    }

    private fun grow() {
        val elements1 = elements
        val oldSize = elements1.size
        val newSize = oldSize shl 1
        val elements2 = arrayOfNulls<Any?>(newSize)
        elements1.copyInto(elements2, 0, head)
        elements1.copyInto(elements2, elements1.size - head, 0, head)
        this.elements = elements2
        head = 0
        tail = oldSize
    }

    fun isEmpty(): Boolean = head == tail

    fun removeFirst(): T? {
        if (head == tail) {
            return null
        }
        val elements3 = elements
        val element = elements3[head]
        elements3[head] = null
        head = (head + 1) and (elements3.size - 1)
        (element as T)
        return element
    }
}
