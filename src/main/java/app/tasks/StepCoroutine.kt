package app.tasks

import app.chest.FreeChestDependencies
import app.chest.chestCoroutine
import app.chest.invoke
import fentanix.ui.AdapterReference

/**
 * A screen's start step; [kind] 3 keeps the chest screen's free chest count in step with the
 * saved count for as long as the screen's scope lives.
 */
class StepCoroutine(
    private val first: Any?,
    private val second: Any?,
    completion: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        val chests = first as FreeChestDependencies
        val adapter = second as AdapterReference
        chests.preferencesRepository.freeChestsFlow.collect { free ->
            adapter { chestCoroutine(it, free.count) }
        }
        return Unit
    }
}
