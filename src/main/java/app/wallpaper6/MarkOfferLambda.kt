/*
 * Builds a PreviewState transformer that sets or clears one wallpaper's isDownloadingToUserDir
 * flag. SaveWallpaperToDeviceCoroutine passes it to its state-update block, with mode 0 before the
 * copy and mode 1 after the copy or on failure.
 */
package app.wallpaper6

import app.collections.toLayoutMap
import app.download.PreviewState
import app.wallpaper9.WallpaperInfo2

// Mode 0 marks the wallpaper's layout entry as being copied to the user's folder
// (isDownloadingToUserDir), any other mode clears it.
class MarkOfferLambda(
    private val item: WallpaperInfo2,
    private val mode: Int,
) : Function1<PreviewState, PreviewState> {
    override fun invoke(state: PreviewState): PreviewState {
        return when (mode) {
            0 -> {
                val cur = state.layouts.toMutableMap()
                // The entry is looked up by the wallpaper's subtitle. If there is none, nothing is
                // added, but a new state is still returned with the rebuilt map.
                cur[item.subtitle]?.let {
                    cur[item.subtitle] = it.copy(isDownloadingToUserDir = true)
                }
                state.copy(
                    layouts = cur.toLayoutMap()
                )
            }

            else -> {
                val cur = state.layouts.toMutableMap()
                cur[item.subtitle]?.let {
                    cur[item.subtitle] = it.copy(isDownloadingToUserDir = false)
                }
                state.copy(layouts = cur.toLayoutMap())
            }
        }
    }
}
