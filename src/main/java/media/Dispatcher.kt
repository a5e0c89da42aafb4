package media


/** Takes the SEI messages a reordering queue lets out, in presentation order. */
fun interface Dispatcher {
    /** [buffer] holds the message read at [timeUs]; it may be reused once this returns. */
    fun dispatch(timeUs: Long, buffer: androidx.media3.common.util.ParsableByteArray)
}
