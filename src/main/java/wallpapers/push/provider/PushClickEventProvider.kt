/*
 * Hooks push-click tracking into app startup. The nested Initializer is a ContentProvider, and the
 * platform calls its onCreate when the process starts. It uses that call to register the shared
 * lifecycleCallbacks on the Application. Every data method is a stub that returns null or 0, so
 * the provider serves no content.
 */
package wallpapers.push.provider

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import pushclicks.lifecycleCallbacks

class PushClickEventProvider {

    class Initializer : ContentProvider() {

        /**
         * If context is null or its application context is not an Application, the safe casts skip
         * registration without any error. True is still returned, so the provider counts as
         * loaded.
         */
        override fun onCreate(): Boolean {
            (this.context?.applicationContext as? Application)
                ?.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            return true
        }

        override fun query(
            uri: Uri,
            projection: Array<out String?>?,
            selection: String?,
            selectionArgs: Array<out String?>?,
            sortOrder: String?
        ): Cursor? {
            return null
        }

        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            return null
        }

        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int {
            return 0
        }

        override fun update(
            uri: Uri,
            values: ContentValues?,
            selection: String?,
            selectionArgs: Array<out String?>?
        ): Int {
            return 0
        }

        override fun getType(uri: Uri): String? {
            return null
        }
    }
}
