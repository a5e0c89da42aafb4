package app.tasks

import app.chest.DelayedUpdateLambda
import app.chest.invoke
import fentanix.ui.AdapterReference
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/**
 * A screen's timed task, chosen by [kind]: 3 counts the chest screen's wait for free opens down
 * (the milliseconds in the third value) and shows it each second; 29 does the same for the wheel
 * screen's wait for the next free spin, through the reduceState given second; 9 runs the action
 * given third.
 */
class TaskCoroutine(
    @Suppress("unused") private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            3 -> {
                val adapter = second as AdapterReference
                countDown(third as Ref.LongRef) { left -> adapter { it.copy(timeToGetFreeOpens = left) } }
            }
            29 -> {
                val left = third as Ref.LongRef
                countDown(left) { (second as suspend (Any?) -> Any?).invoke(DelayedUpdateLambda(left, 1)) }
            }
            else -> (third as () -> Any?).invoke()
        }
        return Unit
    }

    private suspend fun countDown(left: Ref.LongRef, show: suspend (Duration) -> Unit) {
        while (left.element > 0) {
            show(left.element.milliseconds)
            delay(TICK)
            left.element = (left.element - TICK).coerceAtLeast(0)
        }
        show(Duration.ZERO)
    }

    private companion object {
        const val TICK = 1000L
    }
}
