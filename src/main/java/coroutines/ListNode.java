package coroutines;

import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

/**
 * A node of a lock-free doubly linked list of segments: kotlinx.coroutines' own list node, under
 * the name the segments extend.
 */
public abstract class ListNode extends ConcurrentLinkedListNode<ListNode> {
    public ListNode(ListNode prev) {
        super(prev);
    }
}
