package app.collections

/** The edits queued in a batch, applied in order when the batch ends. */
typealias EditList = MutableList<Any?>
