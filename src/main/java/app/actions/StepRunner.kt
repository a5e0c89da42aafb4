/*
 * Runs the steps from getSteps in order under a mutex, raising progress by an equal share after
 * each, and reverts them in reverse order. running records a completed run, so execute returns at
 * once until revert clears it. getSteps should return the same list on each call.
 */
package app.actions

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class StepRunner : SuspendSource {

    val scope = Mutex()
    val running = AtomicBoolean(false)
    val progress = MutableStateFlow(0f)

    abstract fun getSteps(): List<SuspendSource>

    override suspend fun revert() {
        scope.withLock {
            running.set(false)
            progress.value = 0f
            for (step in getSteps().reversed()) {
                step.revert()
            }
        }
    }

    override suspend fun execute() {
        scope.withLock {
            // Steps already completed
            if (running.get()) return
            // With 4 steps, each step adds 0.25.
            val stepSize = 1f / getSteps().size
            progress.value = 0f
            for (step in getSteps()) {
                step.execute()
                progress.value = progress.value + stepSize
            }
            running.set(true)
        }
    }
}
