package app.function

/** A callback run with no argument, such as the remover of a listener registration. */
typealias Callback = () -> Any?
