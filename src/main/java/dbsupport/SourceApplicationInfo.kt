package dbsupport

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL as sqliteExecSQL

/** The result of an open delegate's schema check: whether the file matches, and else what differs. */
typealias SourceApplicationInfo = RoomOpenDelegate.ValidationResult

/**
 * The schema check's result in the compiled form, which passes a leading 1 before the message
 * and the verdict; Room's result keeps only those two.
 */
@Suppress("UNUSED_PARAMETER")
fun SourceApplicationInfo(form: Int, expectedFoundMsg: String?, isValid: Boolean): SourceApplicationInfo =
    RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg)

/** Runs one SQL statement that returns no rows. */
fun SQLiteConnection.execSQL(sql: String) = sqliteExecSQL(sql)
