package database

import androidx.room.InvalidationTracker

/** Room's invalidation tracker over [tables]: a refresh answers the tables found changed. */
class TableInvalidationTracker(private val tracker: InvalidationTracker, private val tables: Array<String>) {
    suspend fun refreshInvalidatedTables(): Set<String> =
        if (tracker.refresh(*tables)) tables.toSet() else emptySet()
}
