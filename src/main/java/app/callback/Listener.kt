package app.callback

/** A call back that takes one value. */
fun interface Listener {
    operator fun invoke(value: Any?)
}
