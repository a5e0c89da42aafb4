package app.functions

/** A no-argument callback that yields a value. */
typealias Callback = () -> Any?
