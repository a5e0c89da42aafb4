package app.work

import androidx.navigation.NavController
import app.routing.NavigationRequest
import app.wheel.WheelOfFortuneModel
import kotlin.jvm.internal.Ref

/**
 * A screen's background step, chosen by [kind]: 29 navigates the nav controller held in the
 * second value to the request's route; 19 runs the wheel screen's init use case (the saved free
 * spins and amethysts) on the screen's reduceState, given second, for as long as the screen's scope lives.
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
            else -> {
                val reduceState = second as suspend (Any?) -> Any?
                (first as WheelOfFortuneModel).invoke { reducer -> reduceState(reducer) }
            }
        }
        return Unit
    }
}
