package app.output

import app.values.Value

/** Receives tags and indexed values in the order they are written. */
interface OutputSink {
    fun putInt(value: Int)

    fun put(index: Int, value: Value)
}
