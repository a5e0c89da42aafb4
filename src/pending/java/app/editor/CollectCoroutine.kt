/*
 * Two suspend overloads start collection from a CollectSource. One passes the source straight to
 * the owner's collect. The other wraps the owner in a collector and an account repository and
 * hands those to a StartTask.
 */
package app.editor

import app.pointer.StartTask
import u2.CollectSource

suspend fun CollectCoroutine(
    owner: WallpaperRepository,
    source: CollectSource,
    enabled: Boolean,
) {
    owner.collect(source, enabled)
}

/**
 * Same parameter types as the overload above, with the source and owner swapped in order.
 */
suspend fun CollectCoroutine(
    source: CollectSource,
    owner: WallpaperRepository,
    enabled: Boolean,
) {
    val collector = WallpaperCollector(owner, enabled)
    val repository = AccountRepository(owner, 3)
    ur.b_2.l(source, StartTask(collector, repository, null))
}
