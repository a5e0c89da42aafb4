package transport

/** A transport that takes events and schedules their delivery. */
interface EventTransport {
    fun schedule(event: TransportEvent, callback: ScheduleCallback)
}

/** One event handed to a transport, with its payload, priority and context. */
typealias TransportEvent = com.google.android.datatransport.Event<*>

/** Told when an event was scheduled, with the failure or null. */
typealias ScheduleCallback = com.google.android.datatransport.TransportScheduleCallback

/** Turns an event's payload into the bytes that are sent. */
typealias PayloadTransformer = com.google.android.datatransport.Transformer<Any?, Any?>

/** The name of the encoding of an event's bytes. */
typealias PayloadEncoding = com.google.android.datatransport.Encoding

/** Told when a task failed. */
typealias FailureListener = com.google.android.gms.tasks.OnFailureListener
