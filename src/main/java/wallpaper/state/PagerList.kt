/*
 * A BaseState holding the PagerData list, which WallpaperListViewModel uses as its state type.
 */
package wallpaper.state

import tj.BaseState

data class PagerList(val types: List<PagerData<*>>) : BaseState()
