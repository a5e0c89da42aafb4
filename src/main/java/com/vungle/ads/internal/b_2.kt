package com.vungle.ads.internal

import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.TransportContext
import scheduling.DefaultScheduler

/**
 * The task a [DefaultScheduler] runs for one transport record ([kind] 2): the record goes to the
 * backend its context names, and the callback is told the outcome. The app registers no transport
 * backend, so the callback is told that, as the transport runtime does for an unknown backend.
 */
class b_2(
    private val scheduler: DefaultScheduler,
    private val context: TransportContext,
    private val callback: TransportScheduleCallback,
    private val record: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        callback.onSchedule(
            IllegalArgumentException("Transport backend '${context.backendName}' is not registered")
        )
    }
}
