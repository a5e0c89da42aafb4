package m4

/** AndroidX core's context helpers, under the name the compiled callers use. */
typealias a_2 = androidx.core.content.ContextCompat
