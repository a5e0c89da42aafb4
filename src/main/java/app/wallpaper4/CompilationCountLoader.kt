/*
 * Loads one page of today's compilation by running TodayCompilationTask on the default dispatcher
 * with the holder's repository. Note that pageOffset is passed before pageSize. The secondary
 * constructor ignores its continuation and casts the environment to WallpaperFetcher, so it throws
 * ClassCastException for any other subtype.
 */
package app.wallpaper4

import app.today.TodayCompilationTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompilationCountLoader(
    private val holder: WallpaperFetcher,
) : suspend (Int, Int) -> Any? {
    /** The compiled callers' form, with the continuation slot (always null). */
    constructor(holder: WallpaperEnvironment, completion: Continuation<*>?) : this(holder as WallpaperFetcher)

    override suspend operator fun invoke(pageSize: Int, pageOffset: Int): Any? {
        val repository = holder.todayCompilationRepository
        return withContext(Dispatchers.Default) {
            TodayCompilationTask(repository, pageOffset, pageSize, null, 2).invoke(this)
        }
    }
}
