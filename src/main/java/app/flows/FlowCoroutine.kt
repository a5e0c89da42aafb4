package app.flows

import androidx.compose.runtime.snapshotFlow
import app.editor.WallpaperRepository
import app.repository.WallpaperRepositoryHolder
import app.support.SourceTracker
import kotlinx.coroutines.flow.collect

/**
 * Observes a screen's action: [kind] 3 runs [action] and runs it again each time the snapshot
 * state it reads changes, for as long as the launching scope lives.
 */
class FlowCoroutine(
    @Suppress("unused") private val holder: WallpaperRepositoryHolder,
    @Suppress("unused") private val repository: WallpaperRepository,
    @Suppress("unused") private val tracker: SourceTracker,
    private val action: () -> Any?,
    completion: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        snapshotFlow { action() }.collect()
        return Unit
    }
}
