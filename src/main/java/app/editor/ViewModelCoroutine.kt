/*
 * Runs one WallpaperRepository action chosen by `kind`. Kinds 0, 1 and 2 each make a single call
 * on the owner. Any other kind calls prepare and then pushes the current text and selection into
 * the source.
 */
package app.editor

import app.model.WallpaperSource

suspend fun ViewModelCoroutine(
    owner: WallpaperRepository,
    kind: Int,
) {
    when (kind) {
        0 -> {
            owner.refresh()
        }

        // The enabled state's value is cast to Boolean, so a null or non-Boolean value throws
        // here.
        1 -> owner.applyEnabled(owner.enabledState.value as Boolean)
        2 -> {
            owner.reload()
        }

        else -> {
            owner.prepare()
            // Without a source nothing is pushed, but prepare has already run.
            val source = owner.source ?: return
            val textState = owner.textState
            (source as WallpaperSource).update(textState.text, textState.selection)
        }
    }
}
