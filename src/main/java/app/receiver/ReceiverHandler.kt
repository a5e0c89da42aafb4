package app.receiver

/**
 * Receives the values a broadcast receiver parses from its intents: [config] and [store] are what
 * the parser reads with, [onDeliver] gets each parsed value.
 */
class ReceiverHandler(
    @JvmField val config: Any?,
    @JvmField val store: Any?,
    private val onDeliver: (Any?) -> Unit,
) {
    fun deliver(value: Any?) = onDeliver(value)
}
