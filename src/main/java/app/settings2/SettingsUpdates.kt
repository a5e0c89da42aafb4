package app.settings2

import androidx.datastore.core.DataStore
import app.coroutines.SessionSuspendLambda

/** Updates the settings with the compiled settings transform [transform] (one settings in, the new one out). */
@Suppress("UNCHECKED_CAST")
suspend fun <T> DataStore<T>.updateData(transform: SessionSuspendLambda): T =
    updateData(transform as suspend (T) -> T)
