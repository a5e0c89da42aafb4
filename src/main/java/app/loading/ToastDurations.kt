@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loading

import kotlin.time.Duration

/** A toast shown for [duration] (the Java class keeps the duration as its raw value). */
fun ToastDuration(duration: Duration): ToastDuration = ToastDuration(duration.rawValue)

/** How long the toast is shown. */
val ToastDuration.value: Duration
    get() = Duration(duration)
