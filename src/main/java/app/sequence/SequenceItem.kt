package app.sequence

/** An item of a sequence that a [KeyBuilder] receives. */
interface SequenceItem
