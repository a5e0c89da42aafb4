package wallpaper.paddings

import androidx.datastore.core.DataStore

/**
 * Runs a compiled-form suspending transform (a lambda object taking the stored value and a
 * continuation) as the data store's read-modify-write.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> DataStore<T>.updateData(transform: kotlin.Function2<Any?, Any?, Any?>): T =
    updateData(transform as suspend (T) -> T)
