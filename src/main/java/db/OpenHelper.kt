@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import common.RefHolder

/**
 * A platform open helper that hands every lifecycle step to a support callback, each time with
 * the one wrapper of the open database kept in [dbRef].
 */
class OpenHelper(
    context: Context,
    name: String?,
    @JvmField val dbRef: RefHolder,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val allowDataLoss: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {

    /** The wrapper of [db], made once and kept while the same database stays open. */
    fun wrap(db: SQLiteDatabase): SupportSQLiteDatabase {
        val current = dbRef.value as FrameworkSQLiteDatabase?
        if (current != null && current.isDelegate(db)) return current
        return FrameworkSQLiteDatabase(db).also { dbRef.value = it }
    }

    override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(wrap(db))

    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(wrap(db))

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(wrap(db), oldVersion, newVersion)

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onDowngrade(wrap(db), oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) = callback.onOpen(wrap(db))

    override fun close() {
        super.close()
        dbRef.value = null
    }
}
