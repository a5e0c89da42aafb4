package app.text

import app.launch.LaunchTarget
import app.support.SourceTracker

/** Starts step [kind] of [target] in the launching scope. */
class SuspendLaunch(
    @Suppress("unused") private val tracker: SourceTracker,
    private val target: LaunchTarget,
    completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        target.launch(kind)
        return Unit
    }
}
