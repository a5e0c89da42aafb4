package localestore

import android.content.Context
import androidx.core.app.AppLocalesStorageHelper

/** The app's locales as stored on releases before the system locale service (below SDK 33). */
object LocaleStorage {
    /** The stored language tags, comma-separated; empty when none were stored. */
    fun readTags(context: Context): String = AppLocalesStorageHelper.readLocales(context)
}
