package app.work

import androidx.navigation.NavController
import app.routing.NavigationRequest
import app.wheel.WheelOfFortuneModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collect

/**
 * A screen's background step, chosen by [kind]: 29 navigates the nav controller held in the
 * second value to the request's route; 19 follows the wheel screen's saved free spins for as
 * long as the screen's scope lives.
 */
class WorkCoroutine(
    private val first: Any?,
    private val second: Any?,
    completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            29 -> {
                val request = first as NavigationRequest
                ((second as Ref.ObjectRef<*>).element as NavController).navigate(request.route)
            }
            else -> (first as WheelOfFortuneModel).preferencesRepository.freeSpinsFlow.collect()
        }
        return Unit
    }
}
