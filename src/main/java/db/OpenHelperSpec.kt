package db

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** What an open helper is built from: the database file and how it opens. */
class OpenHelperSpec(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLoss: Boolean,
    @JvmField val writeAheadLogging: Boolean,
)
