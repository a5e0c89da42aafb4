package runtime

/** The backend name, extras and priority that events are scheduled under (datatransport's). */
typealias TransportContext = com.google.android.datatransport.runtime.TransportContext
