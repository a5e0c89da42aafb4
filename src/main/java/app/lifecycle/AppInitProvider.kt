/*
 * Runs app startup code from a ContentProvider, whose onCreate the platform calls at process
 * start, before Application.onCreate. Subclasses supply only onApplicationAttached. The data
 * methods are final no-ops, so the provider serves no data.
 */
package app.lifecycle

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

abstract class AppInitProvider : ContentProvider() {
  abstract fun onApplicationAttached(appContext: Application)

  final override fun onCreate(): Boolean {
    // If the context is missing or its application context is not an Application, the callback is
    // skipped. onCreate still returns true, so the provider counts as loaded.
    val appContext = context?.applicationContext as? Application
    if (appContext != null) {
      onApplicationAttached(appContext)
    }
    return true
  }

  final override fun query(
    uri: Uri,
    projection: Array<out String?>?,
    selection: String?,
    selectionArgs: Array<out String?>?,
    sortOrder: String?
  ): Cursor? {
    return null
  }

  final override fun getType(uri: Uri): String? {
    return null
  }

  final override fun insert(uri: Uri, values: ContentValues?): Uri? {
    return null
  }

  final override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int {
    return 0
  }

  final override fun update(
    uri: Uri,
    values: ContentValues?,
    selection: String?,
    selectionArgs: Array<out String?>?
  ): Int {
    return 0
  }
}
