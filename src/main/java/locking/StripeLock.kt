package locking

/** A monitor object that guards a table of locks; [stripes] is the table's expected concurrency. */
class StripeLock(val stripes: Int)
