package scheduler

import android.content.Context

/** The auto changer schedule screen's model: what it depends on. */
class ScheduleScreenModel(@JvmField val dependencies: Dependencies) {
    /** The schedule screen's dependencies: the context its feature check reads. */
    class Dependencies(@JvmField val context: Context)
}
