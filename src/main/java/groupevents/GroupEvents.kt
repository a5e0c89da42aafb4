package groupevents

/** Where the groups gallery (categories or compilations) leads. */
sealed interface GroupEvent

/** Back: the gallery closes. */
data object CloseGroups : GroupEvent

/** The search screen. */
data object OpenSearch : GroupEvent

/** The couple wallpapers of group [groupId]. */
data class OpenGroup(val groupId: String) : GroupEvent

/** The wallpapers of group [groupId]. */
data class OpenGroupWallpapers(val groupId: String) : GroupEvent
