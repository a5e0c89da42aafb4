package wallpaper.state

import app.wallpaper9.GroupType
import app.wallpaper9.LocalizedValue
import failure.Failure
import tj.BaseState

/**
 * Defaults describe the first load: loading, no failure, EmptyState settings.
 */
data class WallpaperListState(
    val title : LocalizedValue? = null,
    val groupName : String = "",
    val isLoading : Boolean = true,
    val groupType : GroupType? = null,
    val settings  : BaseState  = EmptyState,
    val failure  : Failure?  = null
)
