package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class ObjectPool<S : FlowHandler<*>> {

    // We must guard all of the fields of this object by lock(this).
    var slots: Array<S?>? = null
        private set

    var count: Int = 0
        private set
    private var nextIndex: Int = 0

    abstract fun createSlot(): S
    abstract fun createSlotArray(size: Int): Array<S?>

    fun acquire(): S = synchronized(this) {
        var slots = slots
        if (slots == null) {
            // Create a new slot array with a size of 2 elements.
            slots = createSlotArray(2)
            this.slots = slots
        } else if (count >= slots.size) {
            // Resize the slot array to have extra room for additional slots.
            this.slots = slots.copyOf(slots.size * 2)
            slots = this.slots!!
        }
        while (true) {
            var e = slots[nextIndex]
            if (e == null) {
                e = createSlot()
                slots[nextIndex] = e
            }
            // Wraps around so the next scan starts after the slot just handed out.
            if (++nextIndex >= slots.size) nextIndex = 0
            if (e.canHandle(this)) {
                count++
                return@synchronized e
            }
        }
    }

    fun release(slot: S) {
        val continuations: Array<Continuation<Unit>?>
        synchronized(this) {
            count--
            if (count == 0) {
                // With nothing in use, scanning restarts at slot 0.
                nextIndex = 0
            }
            continuations = slot.getContinuations(this)
        }
        // Continuations are resumed outside the lock, so resumed code never runs while holding it.
        for (continuation in continuations) {
            continuation?.resume(Unit)
        }
    }

}
