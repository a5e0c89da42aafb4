package app.sequence

/** Receives the items of a sequence one by one, with each item's value. */
interface KeyBuilder {
    fun onSequenceItem(obj: SequenceItem?, charSequence: Int)
}
