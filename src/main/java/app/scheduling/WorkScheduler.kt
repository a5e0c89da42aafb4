package app.scheduling

import androidx.work.Logger
import androidx.work.impl.Scheduler

/** Schedules delayed work through [delegate] once its delay has passed. */
class WorkScheduler(@JvmField val delegate: Scheduler) {
    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("DelayedWorkTracker")
    }
}
