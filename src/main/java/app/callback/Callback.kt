package app.callback

/** A call back without arguments that may hand back a value. */
interface Callback : () -> Any?
