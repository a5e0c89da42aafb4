package flow;
import kotlin.coroutines.Continuation;


/**
 * Subclasses decide how a shared flow reserves a slot (reported as a boolean) and how its slot
 * array is created.
 */
public abstract class SlotAllocator {
    public abstract boolean allocateSlot(SharedFlowBase flow);

    public abstract Continuation[] createSlots(SharedFlowBase flow);
}
