package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A list screen's content load (ActionCoroutine kind 0, built as kind 19): [useCase] loads with
 * [config]; the screen's state is reduced through [reduce]. No use case of that form is written
 * (nothing names its members), so the load hands the config on as it is.
 */
class UseCaseTask(
    private val useCase: Any?,
    private val config: Any?,
    private val reduce: Function<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = config
}
