package app.repository

import app.editor.ViewModelCoroutine
import app.editor.WallpaperRepository
import app.support.SourceTracker

/** Holds the editor repository a screen's start coroutines run on. */
class WallpaperRepositoryHolder(@JvmField val repository: WallpaperRepository)

/**
 * One of the editor repository's start steps, run when the screen starts: [kind] 0 refreshes it,
 * 1 applies its enabled state, 2 reloads it; the form that takes the tracker first prepares it
 * and pushes its text to its source (app.editor.ViewModelCoroutine's steps).
 */
class RepositoryCoroutine private constructor(
    private val repository: WallpaperRepository,
    @Suppress("unused") private val tracker: SourceTracker?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    constructor(repository: WallpaperRepository, tracker: SourceTracker?, completion: Any?, kind: Int) :
        this(repository, tracker, kind)

    constructor(tracker: SourceTracker?, repository: WallpaperRepository, completion: Any?) :
        this(repository, tracker, 3)

    override suspend fun invoke(scope: Any?): Any? {
        ViewModelCoroutine(repository, kind)
        return Unit
    }
}
