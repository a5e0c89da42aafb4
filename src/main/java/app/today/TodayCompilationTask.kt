package app.today

import app.settings2.TodayTopWallpapersRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A page read of today's compilation: [kind] 2 gives at most [limit] of the stored top wallpapers
 * after the first [offset] (app.wallpaper4.CompilationCountLoader passes the page's size first). [completion] is the
 * compiled step's continuation slot, always null here.
 */
class TodayCompilationTask(
    private val repository: TodayTopWallpapersRepository,
    private val limit: Int,
    private val offset: Int,
    completion: Continuation<Any?>?,
    private val kind: Int,
) {
    suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2 -> repository.loadPage(offset, limit)
        else -> throw IllegalArgumentException("No today compilation step of kind $kind")
    }
}
