package com.facebook.appevents

import dq.LazyMode

/** Kotlin's lazy values, for Java callers. */
object LazyHelper {
    /** A value computed by [initializer] on first access, shared as [mode] says. */
    @JvmStatic
    fun lazy(mode: LazyMode, initializer: () -> Any?): Lazy<Any?> =
        kotlin.lazy(LazyThreadSafetyMode.valueOf(mode.name), initializer)
}
