package app.model

/** An entry of a fixed-size task stack; the stack only stores it. */
typealias Element = Any
