package compose

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.wallpaper9.GroupType
import com.ramcosta.composedestinations.spec.Direction
import navigation.graph.RootNavigator
import navigation.graph.TypedDestination
import navigation.scope.DestinationScope

/** The arguments of [GroupScreenDestination]: the kind of groups listed, and whether the app opened on them. */
data class GroupScreenNavArgs(val groupType: GroupType, val isFirstOpenScreen: Boolean = false)

/**
 * The list of all categories or all compilations ([GroupScreenContent]), opened from the
 * notification bar's buttons.
 */
object GroupScreenDestination : TypedDestination<GroupScreenNavArgs> {
    override val baseRoute: String = "groups/group_screen"
    override val route: String = "$baseRoute/{groupType}?isFirstOpenScreen={isFirstOpenScreen}"

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("groupType") { type = NavType.StringType },
        navArgument("isFirstOpenScreen") {
            type = NavType.BoolType
            defaultValue = false
        },
    )

    override fun argsFrom(bundle: Bundle?): GroupScreenNavArgs = GroupScreenNavArgs(
        groupType = GroupType.valueOf(
            bundle?.getString("groupType")
                ?: throw RuntimeException("'groupType' argument is mandatory, but was not present!"),
        ),
        isFirstOpenScreen = bundle.getBoolean("isFirstOpenScreen", false),
    )

    override fun invoke(navArgs: GroupScreenNavArgs): Direction =
        Direction("$baseRoute/${navArgs.groupType.name}?isFirstOpenScreen=${navArgs.isFirstOpenScreen}")

    @Composable
    override fun DestinationScope<GroupScreenNavArgs>.render() {
        val controller = navigator
        val screenNavigator = remember(controller) { RootNavigator(controller) }
        GroupScreenContent(screenNavigator, navArgs.groupType, navArgs.isFirstOpenScreen)
    }

    override fun toString(): String = "GroupScreenDestination"
}
