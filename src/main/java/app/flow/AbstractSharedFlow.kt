package app.flow

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot

internal abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    private var _slots: Array<S?>? = null // allocated when needed
    private var _nCollectors = 0 // number of allocated (!free) slots
    private var _nextIndex = 0 // oracle for the next free slot index

    protected val nCollectors: Int get() = this._nCollectors
    protected abstract fun newSlotArray(size: Int): Array<S?>
    protected abstract fun newSlot(): S
    protected val slots: Array<S?>? get() = this._slots
    protected fun allocateSlot(): S = synchronized(this) {
        // Actual alloc under lock
        var slots = this._slots ?: newSlotArray(2).also { this._slots = it }
        // Doubles when every slot is taken, so the size goes 2, 4, 8 and so on.
        if (this.nCollectors >= slots.size) {
            slots = slots.copyOf(slots.size * 2).also { this._slots = it }
        }
        var index = this._nextIndex
        var slot: S
        // After the growth check fewer collectors exist than slots, so a free slot exists and the
        // scan ends.
        while (true) {
            // Slots are created lazily and reused once freed.
            slot = slots[index] ?: newSlot().also { slots[index] = it }
            index++
            if (index >= slots.size) index = 0
            if ((slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) break // break when found and allocated free slot
        }
        // The next search starts just past the slot taken, wrapping to 0.
        this._nextIndex = index
        this._nCollectors = this.nCollectors + 1
        slot
    }

    protected fun freeSlot(slot: S): Unit {
        // Release under lock
        val cs = synchronized(this) {
            this._nCollectors = this.nCollectors - 1
            // Start searching from the beginning once no collectors remain
            if (this._nCollectors == 0) this._nextIndex = 0
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Resume suspended continuations (if any)
        for (cont in cs) {
            // Continuations are resumed after the lock is released, so resumed code never runs
            // while holding it; null entries are skipped.
            cont?.resumeWith(Result.success(Unit))
        }
    }
}
