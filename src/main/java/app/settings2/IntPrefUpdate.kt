/*
 * Writes amount into the preferences data store through one ChestCoroutine transform per call,
 * choosing that transform's second argument from variant.
 */
package app.settings2

import app.chest.ChestCoroutine
import kotlinx.coroutines.CoroutineScope

class IntPrefUpdate(private val store: PreferencesRepository, private val amount: Int, private val variant: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // The second argument is variant plus three for 0 to 3, so variant 2 gives 5; negative
            // or larger variants give 7.
            0 -> store.dataStore.updateData(ChestCoroutine(amount, 3))
            1 -> store.dataStore.updateData(ChestCoroutine(amount, 4))
            2 -> store.dataStore.updateData(ChestCoroutine(amount, 5))
            3 -> store.dataStore.updateData(ChestCoroutine(amount, 6))
            else -> store.dataStore.updateData(ChestCoroutine(amount, 7))
        }
    }
}
