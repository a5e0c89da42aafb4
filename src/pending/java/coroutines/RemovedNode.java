package coroutines;

/**
 * Wraps a node as a removal marker; toString prints Removed[node].
 */
public final class RemovedNode {
    public final Node node;

    public RemovedNode(Node node) {
        this.node = node;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.node + ']';
    }
}
