/*
 * Node of a segmented list whose cleanedAndPointers word packs two counters: pointers in the upper
 * 16 bits and cleaned slots in the lower 16. A segment counts as removed when the word equals
 * getSegmentSize(), meaning no pointers remain and every slot is cleaned, and it is not the tail.
 * All updates go through the static AtomicIntegerFieldUpdater, so they are lock-free.
 */
package coroutines;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Incomplete;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;


public abstract class Segment extends ListNode implements Incomplete {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers$volatile");
    public final long index;
    private volatile int cleanedAndPointers$volatile;

    public Segment(long id, Segment prev, int initialPointers) {
        super((ListNode) prev);
        this.index = id;
        // Example: with 2 initial pointers the word starts at 2 << 16 = 131072, with zero cleaned
        // slots.
        this.cleanedAndPointers$volatile = (initialPointers << 16);
    }

    @Override
    public final boolean isRemoved() {
        return cleanedAndPointers$volatile == getSegmentSize() && getNext() != null;
    }

    public final boolean decrementPointers() {
        // Subtracts one pointer (1 << 16); true means this drop left the segment removable, which
        // for size 16 means a word of 16 and a next node.
        int updated = cleanedAndPointersUpdater.addAndGet(this, -65536);
        boolean z = false;
        if (updated == getSegmentSize() && getNext() != null) {
            z = true;
        }
        return z;
    }

    public final void incrementPointers() {
        // Adds 1 to the low half, the cleaned-slot count, and unlinks the segment via remove()
        // once the word reaches the segment size; a cleaned count past 65535 would carry into the
        // pointer half.
        int updated = cleanedAndPointersUpdater.incrementAndGet(this);
        if (updated == getSegmentSize()) {
            remove();
        }
    }

    public final boolean tryIncrementPointers() {
        AtomicIntegerFieldUpdater updater;
        int oldValue;
        do {
            updater = cleanedAndPointersUpdater;
            oldValue = updater.get(this);
            // Refuses to add a pointer to a removed segment; otherwise the CAS retries until it
            // adds 1 << 16 with no concurrent change in between.
            if (oldValue == getSegmentSize() && getNext() != null) {
                return false;
            }
        } while (!updater.compareAndSet(this, oldValue, oldValue + 65536));
        return true;
    }

    public abstract void cleanupSlot(int index, CoroutineContext context);

    public abstract int getSegmentSize();
}
