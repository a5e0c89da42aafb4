package app.values

/** A value written to an output sink at an index. */
interface Value
