/*
 * Abstract operations on a shared flow: allocateSlot returns a boolean, createSlots a Continuation
 * array.
 */
package flow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;


public abstract class SlotAllocator {
    public abstract boolean allocateSlot(AbstractSharedFlow flow);

    public abstract Continuation[] createSlots(AbstractSharedFlow flow);
}
