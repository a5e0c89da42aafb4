package bq

/** A channel operation that failed with [a] (kotlinx.coroutines' ChannelResult.Closed). */
class m(@JvmField val a: Throwable?) {
    override fun toString(): String = "Closed($a)"
}

/** The result of a channel operation: Unit on success, an [m] when it failed. */
class o_2(@JvmField val a: Any?) {
    val isSuccess: Boolean get() = a !is m

    override fun toString(): String = if (a is m) a.toString() else "Value($a)"
}
