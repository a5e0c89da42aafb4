/*
 * Builds the wallpaper group screens. GroupSection takes a list view model for the group id and
 * publishes the group id, navigator and group type as composition locals. It then renders
 * ScreenScaffold, which shows either a tab pager with one GroupScreen per wallpaper type or a
 * single GroupScreen. Each GroupScreen gets its own WallpaperGroupViewModel, streams its paged
 * items into a three-column grid of WallpaperCards and hands side effects to the navigator. The
 * locals have no usable default, so GroupScreen must be composed under GroupSection's provider.
 */
package app.ui7

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.layouts.LayoutsWallpaperPreview
import app.wallpaper9.GroupType
import app.wallpaper9.ModelState
import app.wallpaper9.Wallpaper
import app.model.WallpaperType
import app.mvi.collectSideEffect
import app.mvi.collectState
import app.navigation.WallpaperNavigator
import app.sensor.TiltSensorListener
import app.shimmer.ShimmerPlaceholder
import app.shimmer.ShimmerState
import app.shimmer.rememberShimmerState
import app.status.LoadStatus
import app.tabs.GroupTabs
import app.theme.LocalAppColors
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.hd.live.wallpaper.hd.parallax.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Reading any of these three locals outside a provider throws IllegalStateException with the given
 * message.
 */
val LocalGroupKey = staticCompositionLocalOf<String> { error("localGroupKey") }

val LocalCategoryType = staticCompositionLocalOf<GroupType> { error("localCategoryType") }

val LocalGroupSource = staticCompositionLocalOf<WallpaperNavigator> { error("localGroupSource") }

/**
 * Draws one grid cell at a fixed height of 170dp with 10dp corners. The layouts type is drawn by
 * LayoutsWallpaperPreview, which gets the tilt offsets through width and height. Other types load
 * their preview URL through Coil and show the shimmer until loading succeeds.
 */
@Composable
internal fun WallpaperCard(
    wallpaper: Wallpaper,
    isSelected: Boolean,
    width: Float,
    height: Float,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: ShimmerState
) {
    Box(modifier = modifier.height(170.dp).clip(RoundedCornerShape(10.dp))) {
        if (wallpaper.type == WallpaperType.LAYOUTS) {
            LayoutsWallpaperPreview(wallpaper, width, height, { onClick() }, Modifier.fillMaxSize(), onLongClick)
        } else {
            val painter = rememberAsyncImagePainter(wallpaper.previewUrl)
            val imageState by painter.state.collectAsState()
            // Keyed on the image state, so each time the state becomes Error the request restarts;
            // the card keeps the shimmer and never shows an error image.
            LaunchedEffect(imageState) {
                if (imageState is AsyncImagePainter.State.Error) {
                    painter.restart()
                }
            }
            if (imageState is AsyncImagePainter.State.Success) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().clickable(onClick = onClick),
                    contentScale = when (wallpaper.type.ordinal) {
                        // Ordinal 0, the type that gets the hd badge below, is cropped; all other
                        // types are stretched to the cell.
                        0 -> ContentScale.Crop
                        else -> ContentScale.FillBounds
                    }
                )
            } else {
                ShimmerPlaceholder(shimmer = onLongClick)
            }
        }

        // GroupScreen passes true only for collection groups, so badges appear only there.
        if (isSelected) {
            // Badge per wallpaper type ordinal; the last two types have no badge.
            val badge = when (wallpaper.type.ordinal) {
                0 -> R.drawable.wallpaper_type_hd
                1 -> R.drawable.wallpaper_type_live
                2 -> R.drawable.wallpaper_type_parallax
                3 -> R.drawable.wallpaper_type_3d
                4, 5 -> null
                else -> throw NoWhenBranchMatchedException()
            }
            if (badge != null) {
                Box(modifier = Modifier.fillMaxSize().padding(3.dp)) {
                    Icon(painter = painterResource(badge), contentDescription = null, tint = Color.Unspecified)
                }
            }
        }
    }
}

@Composable
internal fun GroupScreen(modifier: Modifier, onAction: WallpaperType) {
    val groupId = LocalGroupKey.current
    val groupType = LocalCategoryType.current
    val navigator = LocalGroupSource.current
    // Keying on both group id and type gives each pager page its own view model, so two types in
    // one group never share paging state.
    val viewModelKey = groupId + "_" + onAction
    val viewModel = koinViewModel<WallpaperGroupViewModel>(key = viewModelKey) {
        parametersOf(groupType, groupId, onAction)
    }
    val wallpapers = viewModel.wallpapers.collectAsLazyPagingItems()
    // Recomputed only when the refresh state changes; scrolling is off while the first page is
    // loading.
    val userScrollEnabled = remember(wallpapers.loadState.refresh) {
        wallpapers.loadState.refresh !is LoadState.Loading
    }
    val shimmer = rememberShimmerState()
    val context = LocalContext.current
    // These hold the latest tilt values and are passed to every card as width and height.
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }
    // Device tilt only drives the layered previews of the layouts type.
    val tiltSensor = remember {
        // Only the layouts type gets a tilt listener; for other types it is null and the effect
        // below does nothing.
        if (onAction == WallpaperType.LAYOUTS) {
            TiltSensorListener(context).also { listener ->
                listener.onTilt = { x, y ->
                    offsetX.floatValue = x
                    offsetY.floatValue = y
                }
            }
        } else {
            null
        }
    }
    // Starts the sensor once when the screen enters composition and stops it when the screen
    // leaves, so the listener does not outlive the grid.
    DisposableEffect(Unit) {
        tiltSensor?.start()
        onDispose { tiltSensor?.stop() }
    }
    // The grid's window bounds go to the one shimmer state that every placeholder in it shares.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier.onGloballyPositioned { coordinates ->
            shimmer.updateBounds(coordinates.boundsInWindow())
        },
        contentPadding = PaddingValues(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        userScrollEnabled = userScrollEnabled
    ) {
        // Reading an item by index also tells the paging library which items are being shown,
        // which drives loading of later pages.
        items(count = wallpapers.itemCount) { index ->
            // The pages hold each wallpaper as a ModelState, between native-ad slots (empty here).
            val item = wallpapers[index]
            // Items that are not ModelState give null here.
            val wallpaper = (item as? ModelState)?.model
            if (wallpaper != null) {
                WallpaperCard(
                    wallpaper = wallpaper,
                    isSelected = groupType == GroupType.COLLECTION,
                    width = offsetX.floatValue,
                    height = offsetY.floatValue,
                    onClick = { viewModel.openWallpaper(wallpaper, groupId, groupType, onAction) },
                    onLongClick = shimmer
                )
            } else if (item == null) {
                // A null item is a slot whose page has not loaded yet; non-null items that are not
                // wallpapers draw nothing.
                ShimmerPlaceholder(shimmer = shimmer)
            }
        }
    }
    // Navigation effects from the group view model, such as opening a wallpaper, go to the
    // navigator.
    viewModel.collectSideEffect(null) { effect -> navigator.handleEffect(effect) }
}

@Composable
internal fun ScreenScaffold(
    title: String,
    tabs: GroupTabs,
    showTabs: Boolean,
    isRefreshing: Boolean,
    type: WallpaperType,
    status: LoadStatus?,
    onBack: () -> Unit,
    onRetry: () -> Unit
) {
    Scaffold(
        topBar = { GroupTopBar(title = title, onBack = onBack) }
    ) { innerPadding ->
        StatusContent(
            status = status,
            isRefreshing = isRefreshing,
            onRetry = onRetry,
            modifier = Modifier.padding(innerPadding)
        ) {
            // With tabs, each wallpaper type gets its own pager page; without them, only the given
            // type is shown.
            if (showTabs) {
                WallpaperList(Modifier.fillMaxSize(), tabs.types)
            } else {
                GroupScreen(Modifier.fillMaxSize(), type)
            }
        }
    }
}

@Composable
fun GroupSection(navigator: WallpaperNavigator, groupId: String, type: WallpaperType, showTabs: Boolean) {
    val viewModel = koinViewModel<WallpaperListViewModel> { parametersOf(groupId) }
    val state by viewModel.collectState()
    CompositionLocalProvider(
        LocalGroupKey provides groupId,
        LocalGroupSource provides navigator,
        LocalCategoryType provides (state.groupType ?: GroupType.CATEGORY)
    ) {
        ScreenScaffold(
            title = state.title?.localize(java.util.Locale.getDefault()) ?: state.groupName,
            tabs = state.tabs,
            showTabs = showTabs,
            isRefreshing = state.isRefreshing,
            type = type,
            status = state.status,
            onBack = viewModel::onBackPressed,
            onRetry = viewModel::reload
        )
    }
    // Effects from the list view model go to the same navigator as those of each group screen.
    viewModel.collectSideEffect(null) { effect -> navigator.handleEffect(effect) }
}

@Composable
private fun WallpaperList(modifier: Modifier, types: List<WallpaperType>) {
    // The page count is read from the types list through this lambda.
    val pagerState = rememberPagerState(pageCount = { types.size })
    val scope = rememberCoroutineScope()
    Column(modifier = modifier) {
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.padding(horizontal = 0.dp),
            containerColor = LocalAppColors.current.tabBackground,
            edgePadding = 20.dp,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]))
            },
            divider = {},
            tabs = {
                types.forEachIndexed { index, type ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(text = type.name) }
                    )
                }
            }
        )
        // Each page composes a GroupScreen for its own type, which keys a separate view model.
        HorizontalPager(state = pagerState) { page ->
            GroupScreen(Modifier.fillMaxSize(), types[page])
        }
    }
}
