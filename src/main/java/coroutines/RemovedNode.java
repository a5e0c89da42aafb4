/*
 * Holds a linked-list node and prints as Removed[node]; the node reference is final and set once
 * at construction.
 */
package coroutines;

public final class RemovedNode {
    public final kotlinx.coroutines.internal.LockFreeLinkedListNode node;

    public RemovedNode(kotlinx.coroutines.internal.LockFreeLinkedListNode node) {
        this.node = node;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.node + ']';
    }
}
