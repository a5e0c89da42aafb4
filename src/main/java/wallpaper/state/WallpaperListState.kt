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
) {
    companion object {
        /**
         * The copy that the compiled steps make, without the group name: bit n of [mask] set keeps
         * field n of [state] (title 0, groupName 1, isLoading 2, groupType 3, settings 4,
         * failure 5), clear takes the value given here.
         */
        @JvmStatic
        fun copy(
            state: WallpaperListState,
            title: LocalizedValue?,
            isLoading: Boolean,
            groupType: GroupType?,
            settings: BaseState?,
            failure: Failure?,
            mask: Int,
        ): WallpaperListState {
            fun keep(field: Int) = mask and (1 shl field) != 0
            return WallpaperListState(
                title = if (keep(0)) state.title else title,
                groupName = state.groupName,
                isLoading = if (keep(2)) state.isLoading else isLoading,
                groupType = if (keep(3)) state.groupType else groupType,
                settings = if (keep(4) || settings == null) state.settings else settings,
                failure = if (keep(5)) state.failure else failure,
            )
        }
    }
}
