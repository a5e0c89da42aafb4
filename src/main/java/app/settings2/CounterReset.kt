/*
 * Runs one suspend action on the preferences repository, chosen by variant: variants 0 and 1 send
 * a SessionSuspendLambda update to the data store, and any other variant reads a stored count.
 */
package app.settings2

import app.coroutines.Clock
import app.coroutines.SessionSuspendLambda
import app.wallpaper9.AmethystBalance
import kotlinx.coroutines.CoroutineScope

class CounterReset(private val store: PreferencesRepository, private val variant: Int) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        when (variant) {
            0 -> store.dataStore.updateData(SessionSuspendLambda(2, null, 6))
            1 -> store.dataStore.updateData(SessionSuspendLambda(2, null, 7))
            else -> {
                val chestCount = store.chestOpenCountFlow
                // Only this branch returns a value; variants 0 and 1 fall through to Unit.
                return (Clock.firstValue(chestCount) as AmethystBalance).count
            }
        }
        return Unit
    }
}
