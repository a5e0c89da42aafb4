package runtime

/** An event's bytes with the encoding they are in (datatransport's). */
typealias EncodedPayload = com.google.android.datatransport.runtime.EncodedPayload
