package coroutines

/** Owner of a lock-free list's head slot, swapped by compare-and-set (ComponentUtils.q). */
class NodeOwner {
    @Volatile @JvmField var head: LinkedNode? = null
}

/** A node of a lock-free linked list; [next] is linked once by compare-and-set (ComponentUtils.r). */
class LinkedNode {
    @Volatile @JvmField var next: LinkedNode? = null
}

/** A cell whose state is moved on by compare-and-set (ComponentUtils.u). */
class StateCell {
    @Volatile @JvmField var state: Any? = null
}
