package androidx.lifecycle

import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase

/**
 * The work spec table of a work database, in the form the compiled reschedule code (a1_2 kind 18)
 * uses: the database it lives in and the shared statement that resets every unfinished work spec
 * to "not scheduled", run through the work spec DAO.
 */
class WorkSpecTable(@JvmField val database: WorkDatabase) {
    @JvmField
    val sharedStatement: ResetScheduledStatements = ResetScheduledStatements(database)
}

/** Hands out the reset statement of [database]'s work spec table. */
class ResetScheduledStatements(private val database: WorkDatabase) {
    fun acquire(): ResetScheduledStatement = ResetScheduledStatement(database)

    fun release(statement: ResetScheduledStatement) {
    }
}

/** Resets the schedule state of all unfinished work specs; returns the number of rows changed. */
class ResetScheduledStatement(private val database: WorkDatabase) {
    fun executeUpdateDelete(): Int = database.workSpecDao().resetScheduledState()
}

/** The work spec table of this database. */
fun WorkDatabase.B(): WorkSpecTable = WorkSpecTable(this)

/** Fails when called on the main thread, as Room's blocking calls do. */
fun RoomDatabase.checkThread() = assertNotMainThread()
