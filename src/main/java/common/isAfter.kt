package common

import kotlinx.datetime.Instant

/** True when this moment comes later than [other]. */
fun Instant.isAfter(other: Instant): Boolean = this > other
