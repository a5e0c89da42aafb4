package ds

import android.os.Handler
import android.os.Looper
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/** Library calls compiled code makes under one name: Room queries, the back handler, handlers. */
object c_2 {
    /** Runs [block] on a connection of [database], in a transaction when [inTransaction]. */
    @JvmStatic
    fun <R> D(block: (SQLiteConnection) -> R, database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
        performBlocking(database, isReadOnly, inTransaction, block)

    /** The suspending form of [D], called with the caller's continuation. */
    @JvmStatic
    fun <R> D(
        block: (SQLiteConnection) -> R,
        database: RoomDatabase,
        continuation: Continuation<R>,
        isReadOnly: Boolean,
        inTransaction: Boolean,
    ): Any? {
        val call: suspend () -> R = { performSuspending(database, isReadOnly, inTransaction, block) }
        @Suppress("UNCHECKED_CAST")
        return (call as (Continuation<R>) -> Any?).invoke(continuation)
    }

    /** The back handler of the activity, in compiled form: [onBack] runs on back while [enabled]. */
    @JvmStatic
    fun d(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { BackHandler(enabled, onBack) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** A handler on [looper]. */
    @JvmStatic
    fun t(looper: Looper): Handler = Handler(looper)
}
