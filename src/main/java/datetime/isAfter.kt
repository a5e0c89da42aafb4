package datetime

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/** True when this moment comes strictly after [other]. */
@OptIn(ExperimentalTime::class)
fun Instant.isAfter(other: Instant): Boolean = this > other
