package builders

/**
 * Collects the parts of one transport record; build() checks that the required parts are set.
 */
class EventBuilder {
    @JvmField
    var transportName: String? = null

    @JvmField
    var code: Int? = null

    @JvmField
    var payload: Any? = null

    @JvmField
    var eventMillis: Long? = null

    @JvmField
    var uptimeMillis: Long? = null

    @JvmField
    var metadata: MutableMap<Any?, Any?>? = null

    @JvmField
    var productData: ByteArray? = null

    fun build(): Record {
        val missing = buildList {
            if (transportName == null) add("transportName")
            if (payload == null) add("encodedPayload")
            if (eventMillis == null) add("eventMillis")
            if (uptimeMillis == null) add("uptimeMillis")
            if (metadata == null) add("autoMetadata")
        }
        check(missing.isEmpty()) { "Missing required properties: " + missing.joinToString(" ") }
        return Record(transportName!!, code, payload!!, eventMillis!!, uptimeMillis!!, HashMap(metadata!!), productData)
    }

    /** The built record: immutable copy of the builder's parts. */
    data class Record(
        val transportName: String,
        val code: Int?,
        val payload: Any,
        val eventMillis: Long,
        val uptimeMillis: Long,
        val metadata: Map<Any?, Any?>,
        val productData: ByteArray?,
    )
}
