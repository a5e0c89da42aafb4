package ranges

/** An observable text range; its value is an [indices.IndexRange]. */
typealias RangeState = androidx.compose.runtime.State<Any?>
