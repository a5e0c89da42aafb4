package app.rewards2

/**
 * Schedules a periodic update: the time of the last update is saved in [preferences], and
 * [applyUpdate] schedules the next one from it.
 */
interface UpdateScheduler {
    val preferences: LastUpdateStore

    fun applyUpdate(time: Any)

    /** Keeps the time of the last update. */
    interface LastUpdateStore {
        fun saveLastUpdate(time: Any)
    }
}
