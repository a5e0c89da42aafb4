/*
 * Builds the screen that lists wallpaper groups of one type. GroupScreenContent gets a
 * GroupViewModel from Koin, collects its UI state and passes plain values and callbacks down to
 * ContentBody, which puts a top bar with a back arrow around GroupScaffoldContent. GroupItem draws
 * each card. User actions go back to the view model as calls, and the view model answers with
 * effects. GroupScreenContent collects those effects and routes each one either to the groups
 * navigator or to the general navigator.
 */
package compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import e10.Failure
import app.holder.rememberShimmer
import ic.CollectEffects
import ic.collectUiState
import java.util.Locale
import shimmer.Shimmer
import app.wallpaper5.thenIf
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.util4.ShimmerPlaceholder
import app.wallpaper9.GroupType
import app.banner.WGroupListItem
import xv.Navigator
import androidx.navigation.NavHostController
import app.tasks.SuspendTask
import groupevents.OpenGroup
import groupevents.OpenGroupWallpapers
import navigators.AppNavigation
import navigators.GroupsNavigatorImpl

@Composable
fun GroupScreenContent(navigator: Navigator, groupType: GroupType, isFirstOpenScreen: Boolean) {
    // The parameters are given in the order groupType, isFirstOpenScreen, matching the first two
    // constructor parameters of GroupViewModel; Koin resolves the remaining ones.
    val viewModel = koinViewModel<GroupViewModel> { parametersOf(groupType, isFirstOpenScreen) }
    val state = collectUiState(viewModel)
    // The title resource is chosen by enum position: ordinal 0 gets one string, while ordinal 1
    // and every later ordinal get the same second string.
    val groupTypeName = when (groupType.ordinal) {
        0 -> stringResource(2131951656)
        1 -> stringResource(2131951658)
        else -> stringResource(2131951658)
    }

    // Only the WGroupListItem.Ui entries of the item list reach the cards; items of any other kind
    // are dropped here.
    ContentBody(
        groupTypeName,
        state.value.isLoading,
        state.value.itemList.filterIsInstance<WGroupListItem.Ui>(),
        state.value.failure,
        viewModel::onGroupPress,
        viewModel::onBackPress,
        viewModel::onRetry,
    )
    // Remembered per navigator, so the navigation wrapper is rebuilt only when the navigator
    // changes; the cast requires navController to be a NavHostController and throws otherwise.
    val groupsNavigator = remember(navigator) {
        GroupsNavigatorImpl(AppNavigation(AppNavigation.Host(navigator.navController as NavHostController)))
    }
    // Group presses and the back event reach the navigator from here. A pressed group goes to the
    // groups navigator (SuspendTask 29) as OpenGroup, the couple screen, for the "Couple" group (as
    // the catalog's card click, WallpaperSuspendBlock #17, opens it), and as OpenGroupWallpapers otherwise.
    CollectEffects(viewModel, null) { effect ->
        if (effect is WGroupListItem.Ui) {
            val event = if (effect.name == "Couple") OpenGroup(effect.id) else OpenGroupWallpapers(effect.id)
            (SuspendTask(groupsNavigator, null, 29) as suspend (Any?) -> Any?).invoke(event)
        } else {
            // Any other effect, such as the NavigateBack sent by onBackPress, is left to the
            // general navigator.
            navigator.handleEffect(effect)
        }
    }
}

/**
 * Stateless layout: the title, loading flag, list, failure and callbacks all come from the caller,
 * and the back arrow calls onBackPress.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentBody(
    title: String,
    isLoading: Boolean,
    groups: List<WGroupListItem.Ui>,
    error: Failure?,
    onGroupPress: (WGroupListItem.Ui) -> Unit,
    onBackPress: () -> Unit,
    onRetry: () -> Unit,
) {
    // One shimmer instance is shared by all placeholders of the list
    val shimmer = rememberShimmer()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = onBackPress) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        content = { padding ->
            GroupScaffoldContent(
                padding,
                error,
                isLoading,
                onRetry,
                shimmer,
                groups,
                onGroupPress,
            )
        },
    )
}

/**
 * Draws one group card, 96 dp high with rounded corners; the card becomes clickable only once its
 * image is shown.
 */
@Composable
fun GroupItem(
    item: WGroupListItem.Ui,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shimmer: Shimmer,
) {
    // A failed load restarts the request once per image; the card keeps its placeholder until an
    // image loads.
    val painter = rememberAsyncImagePainter(item.image)
    val painterState by painter.state.collectAsState()
    // Keyed by the image, so a card that receives a new image may retry again; if the restarted
    // load also fails, the flag stays set and no further restart happens.
    val retried = remember(item.image) { mutableStateOf(false) }
    // Runs again on every painter state change, but only an Error seen while the flag is still
    // false calls restart.
    LaunchedEffect(painterState) {
        if (painterState is AsyncImagePainter.State.Error && !retried.value) {
            retried.value = true
            painter.restart()
        }
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(96.dp)
            .clip(RoundedCornerShape(10.dp)),
    ) {
        // Loading, Empty and Error states all fall through to the shimmer placeholder, so a failed
        // image leaves the placeholder in place and the card not clickable.
        if (painterState is AsyncImagePainter.State.Success) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = onClick)
                    .thenIf(item.name != "Favorites") {
                        drawWithContent {
                            drawContent()
                            drawRect(Color.Black.copy(alpha = 0.3f))
                        }
                    },
                contentScale = ContentScale.Crop,
            )
            // The title is resolved again whenever the configuration (and so the locale) changes
            val configuration = LocalConfiguration.current
            val title = remember(configuration, item.title) {
                // Locale.getDefault() is read only inside the remember block, so a locale change
                // shows up only when the configuration or the title changes.
                item.title.localize(Locale.getDefault())
            }
            // The 48 dp end padding keeps the title away from the right edge; a longer title is
            // cut to one line with an ellipsis.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 48.dp, bottom = 16.dp)
                    .align(Alignment.BottomStart),
                color = Color.White,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        } else {
            ShimmerPlaceholder(shimmer = shimmer)
        }
    }
}
