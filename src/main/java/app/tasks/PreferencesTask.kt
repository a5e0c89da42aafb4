package app.tasks

import app.settings2.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A preferences write of the editor (kind 3): the editor's showcase is marked as passed. */
class PreferencesTask(
    private val preferences: PreferencesRepository,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        preferences.setSkipShowcase(true)
        return Unit
    }
}
