package background

import app.push.PushEventsTask
import kotlinx.coroutines.CoroutineScope

/** Runs the push events task (resending stored push events) in the application's scope. */
class PushEventsLambda(private val task: PushEventsTask) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        task()
    }
}
