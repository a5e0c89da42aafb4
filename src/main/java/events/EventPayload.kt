package events

/** A batch of events to send, with the optional extra bytes sent beside them. */
data class EventPayload(val events: List<Any?>, val extras: ByteArray?)
