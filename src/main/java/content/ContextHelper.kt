package content

/** Context helpers of the AndroidX core library, under the name the work manager code uses. */
typealias ContextHelper = androidx.core.content.ContextCompat
