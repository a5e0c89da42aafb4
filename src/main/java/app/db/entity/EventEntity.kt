/*
 * Room row for table Event, keyed on type plus id, so the same id may recur under different types.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "Event", primaryKeys = ["type", "id"])
data class EventEntity(
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "data") val data: String,
)
