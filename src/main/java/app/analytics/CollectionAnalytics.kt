package app.analytics

import app.wallpaper9.GroupType
import com.ramcosta.composedestinations.spec.Direction
import compose.GroupScreenDestination
import compose.GroupScreenNavArgs

/** The list of all groups of one type (all compilations or all categories), as a direction to open. */
object CollectionAnalytics {
    /** The direction to the list of all [groupType] groups; [isFirstOpenScreen] when the app opened on it. */
    @JvmStatic
    fun build(groupType: GroupType, isFirstOpenScreen: Boolean): Direction =
        GroupScreenDestination(GroupScreenNavArgs(groupType, isFirstOpenScreen))
}
