package seq

/** Sequence helpers. */
object SequenceOps {
    /** A lazy sequence of [transform] applied to each element. */
    @JvmStatic
    fun <T, R> map(sequence: Sequence<T>, transform: (T) -> R): Sequence<R> = sequence.map(transform)
}
