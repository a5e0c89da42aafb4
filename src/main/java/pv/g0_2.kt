package pv

/** A value that a screen keeps in a mutable state, created when the state is first remembered. */
open class g0_2
