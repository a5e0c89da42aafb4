package app.ads

import android.content.Context
import files.DataStoreFiles
import java.io.File

/**
 * Gives the file a DataStore keeps its data in, picked by [kind]. 0: the app settings proto store
 * (app_settings.pb in the app's datastore folder).
 */
class DataStoreFileProvider(private val context: Context, private val kind: Int) : () -> File {
    override fun invoke(): File = when (kind) {
        0 -> DataStoreFiles.fileFor(context, "app_settings.pb")
        else -> DataStoreFiles.fileFor(context, "store_$kind.pb")
    }
}
