package app.callback

/** A call back without arguments that may hand back a value. */
fun interface Callback {
    operator fun invoke(): Any?
}
