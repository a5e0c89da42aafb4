/*
 * Stores one Instant in the preferences data store by calling updateData with a ProtoStringUpdate
 * built from source and the matching variant.
 */
package app.settings2

import kotlinx.datetime.Instant
import kotlinx.coroutines.CoroutineScope

class ProtoUpdateDispatch(private val store: PreferencesRepository, private val source: Instant, private val variant: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Variants above 3 or below 0 become 4, which ProtoStringUpdate maps to premiumEndTime2.
        when (variant) {
            0 -> store.dataStore.updateData(ProtoStringUpdate(source, 0))
            1 -> store.dataStore.updateData(ProtoStringUpdate(source, 1))
            2 -> store.dataStore.updateData(ProtoStringUpdate(source, 2))
            3 -> store.dataStore.updateData(ProtoStringUpdate(source, 3))
            else -> store.dataStore.updateData(ProtoStringUpdate(source, 4))
        }
    }
}
