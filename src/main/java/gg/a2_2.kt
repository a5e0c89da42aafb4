package gg

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

/** Library helpers merged into one class by the build: Room's statement helpers and Compose's sp units. */
object a2_2 {
    /** The index of the result column [name] of [statement]; throws when there is none. */
    @JvmStatic
    fun q(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)

    /** [value] scaled pixels. */
    @JvmStatic
    fun w(value: Int): TextUnit = value.sp
}
