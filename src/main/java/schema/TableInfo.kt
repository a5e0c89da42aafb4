package schema

import androidx.room.util.TableInfo as RoomTableInfo

/** One column of a table as the open delegate expects it; [TableInfo] hands it on to Room's. */
class Column(
    val name: String,
    val type: String,
    val isNotNull: Boolean,
    val primaryKeyPosition: Int,
    val defaultValue: String?,
    val createdFrom: Int,
) {
    /** The same column in Room's form. */
    fun toRoomColumn(): RoomTableInfo.Column =
        RoomTableInfo.Column(name, type, isNotNull, primaryKeyPosition, defaultValue, createdFrom)
}

/**
 * A table's columns, foreign keys and indices, compared as Room compares them: the open delegate
 * builds the expected one and checks it against the one read from the file.
 */
class TableInfo private constructor(val roomInfo: RoomTableInfo) {
    constructor(
        name: String,
        columns: Map<String, Column?>,
        foreignKeys: Set<ForeignKey?>,
        indices: Set<Index?>,
    ) : this(
        RoomTableInfo(
            name,
            columns.entries.filter { it.value != null }.associate { it.key to it.value!!.toRoomColumn() },
            foreignKeys.mapNotNullTo(LinkedHashSet()) { it?.roomKey },
            indices.mapNotNullTo(LinkedHashSet()) { it?.roomIndex },
        ),
    )

    /** A foreign key of the table. */
    class ForeignKey(val roomKey: RoomTableInfo.ForeignKey)

    /** An index of the table. */
    class Index(val roomIndex: RoomTableInfo.Index)

    override fun equals(other: Any?): Boolean = other is TableInfo && roomInfo == other.roomInfo

    override fun hashCode(): Int = roomInfo.hashCode()

    override fun toString(): String = roomInfo.toString()

    companion object {
        /** Wraps a table description Room read from a database file. */
        @JvmStatic
        fun of(roomInfo: RoomTableInfo): TableInfo = TableInfo(roomInfo)
    }
}
