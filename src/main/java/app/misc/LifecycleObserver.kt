package app.misc

/** The scratch bytes a varint is peeked into: a lead byte and up to [size] - 1 more. */
class LifecycleObserver(size: Int) {
    @JvmField
    val buffer = ByteArray(size)
}
