/*
 * Adapts one suspend callback to several call sites by switching on a case index fixed at
 * construction; every case hands owner.process a value built from the argument.
 */
package app.preview2

import app.preview2.LocaleUpdater
import app.wallpaper9.AmethystBalance
import app.download.PreviewState

class PreviewActionLambda(
    private val owner: WallpaperPreviewViewModel,
    private val caseIndex: Int
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?) {
        when (caseIndex) {
            0 -> owner.process(argument as (PreviewState) -> PreviewState)
            // Only case 1 expects an AmethystBalance, wrapped in a LocaleUpdater; every other
            // index casts the argument to a PreviewState transform, so a mismatched argument
            // throws ClassCastException.
            1 -> owner.process(LocaleUpdater(argument as AmethystBalance, null, 2))
            2 -> owner.process(argument as (PreviewState) -> PreviewState)
            3 -> owner.process(argument as (PreviewState) -> PreviewState)
            4 -> owner.process(argument as (PreviewState) -> PreviewState)
            5 -> owner.process(argument as (PreviewState) -> PreviewState)
            6 -> owner.process(argument as (PreviewState) -> PreviewState)
            else -> owner.process(argument as (PreviewState) -> PreviewState)
        }
    }
}
