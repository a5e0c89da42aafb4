package q1

/**
 * A stack of pending composition operations and the object arguments each one pushed, in the shape
 * of the compose runtime's change list (which the library keeps internal): [b] holds the operations,
 * [c] how many are pushed, [f] the object arguments and [g] how many of them are used.
 */
class m0_2 {
    @JvmField
    var b: Array<Operation> = Array(16) { Operation.None }

    @JvmField
    var c: Int = 0

    @JvmField
    var f: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var g: Int = 0

    /** One kind of operation; [b] is how many object arguments it takes. */
    open class Operation(@JvmField val b: Int) {
        object None : Operation(0)
    }
}
