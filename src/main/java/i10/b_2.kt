package i10

/** Told a task's successful result. */
typealias b_2 = (Any?) -> Any?
