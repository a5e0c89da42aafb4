package wt

/** Marks the object that owns the billing connection and its listeners. */
interface Listener
