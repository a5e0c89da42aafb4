package app.home2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.fluids.ui.FluidsGrid
import app.home.HomeEvent
import app.home.HomeHostTabClick
import app.menu.AllParallaxCollectionClick
import app.menu.Card3dCollectionClick
import app.menu.CardDynamicWallpaperClick
import app.menu.ClickDeviceWallpaper
import app.menu.FluidCollectionCardClick
import app.menu.MenuTabState
import app.menu.OpenGroupList
import app.menu.PreviewGroupClick
import app.menu.ParallaxCollectionCardClick
import app.menu.TodayCompilationWallpaperClick
import app.menu.VideoCollectionCardClick
import app.wallpaper9.GroupType
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperListType
import app.wallpaper9.WallpaperPreviewArguments
import app.home.HomeState
import app.home.HomeTab
import app.menuscreen.MenuContent
import app.mvi.collectState
import app.widget.homeTabIndicator
import app.wrap.MainViewModel
import com.hd.live.wallpaper.hd.parallax.R
import compose.GroupScreenDestination
import compose.GroupScreenNavArgs
import effects.CollectUiEffects
import fentanix.ui.EventAdapter
import fluids.FluidsViewModel
import navigation.ContentLambda
import navigation.LocalNavigator
import org.koin.androidx.compose.koinViewModel
import routes.GroupWallpapersRoute

private class HomeCall(val state: HomeState, val onUiEvent: (HomeEvent) -> Unit)

private val homeContent: @Composable (HomeCall) -> Unit = { call -> HomeContent(call.state, call.onUiEvent) }

/** The home screen, for the compiled-form callers. */
object HomeScreens {
    /** Shows the home screen for [state]; the user's clicks go to [onUiEvent]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ContentScreen(state: HomeState, onUiEvent: Function1<*, *>, composer: Composer, changed: Int) {
        (homeContent as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(HomeCall(state, onUiEvent as (HomeEvent) -> Unit), composer, 0)
    }
}

/**
 * The home screen: a top bar with favourites, the amethyst shop, premium and settings (each as
 * the state allows), the selected tab's content, and the tab row (menu, fluids).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeContent(state: HomeState, onUiEvent: (HomeEvent) -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.wallpapers)) },
                actions = {
                    if (state.isFavouritesFeatureEnabled) {
                        IconButton(onClick = { onUiEvent(HomeHostTabClick.Auxiliary) }) {
                            Icon(Icons.Filled.Favorite, contentDescription = null)
                        }
                    }
                    if (state.isShopEnabled) {
                        TextButton(onClick = { onUiEvent(HomeHostTabClick.Secondary) }) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Image(painterResource(R.drawable.amethyst), null, Modifier.size(20.dp))
                                Text(state.amethystCount.toString(), Modifier.padding(start = 4.dp))
                            }
                        }
                    }
                    if (state.isBuyPremiumAvailable) {
                        IconButton(onClick = { onUiEvent(HomeHostTabClick.Primary) }) {
                            Image(painterResource(R.drawable.ic_premium), null, Modifier.size(24.dp))
                        }
                    }
                    IconButton(onClick = { onUiEvent(HomeHostTabClick.Extra) }) {
                        Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.settings))
                    }
                },
            )
        },
        bottomBar = {
            // The tab bar as the first commit's app.ui.util.LayoutUtils.TabBar draws it: a divider over
            // the tab row, whose tabs (navigation.ContentLambda 19) hand the tab picked to EventAdapter 8.
            @Suppress("UNCHECKED_CAST")
            val onTabClick = remember(onUiEvent) { EventAdapter(onUiEvent as (Any?) -> Any?, 8) }
            Column {
                HorizontalDivider()
                SecondaryTabRow(selectedTabIndex = state.tab.ordinal, indicator = homeTabIndicator(state.tab)) {
                    ContentLambda(19, state.tab, onTabClick).invoke(currentComposer, 0)
                }
            }
        },
    ) { padding ->
        when (state.tab) {
            HomeTab.MENU -> {
                val menu = koinViewModel<MainViewModel>()
                val menuState by menu.collectState()
                val navigator = LocalNavigator.current
                androidx.compose.foundation.layout.Box(Modifier.padding(padding)) {
                    MenuContent(menuState) { event -> menuRoute(menuState, event)?.let(navigator::navigate) }
                }
            }
            HomeTab.FLUIDS -> {
                val fluids = koinViewModel<FluidsViewModel>()
                FluidsGrid(fluids.fluids.collectAsLazyPagingItems(), fluids::processUiEvent, padding)
                val navigator = LocalNavigator.current
                CollectUiEffects(fluids) { effect -> navigator.navigate(effect) }
            }
        }
    }
}

/** The route a tap of the menu tab opens: the preview of the tapped wallpaper, a group's list, or all groups of a type. */
fun menuRoute(state: MenuTabState, event: Any): String? = when (event) {
    is TodayCompilationWallpaperClick ->
        previewRoute(WallpaperListType.TODAY_COMPILATION_LIST, null, event.wallpaper, event.realIndex)
    is ParallaxCollectionCardClick ->
        previewRoute(WallpaperListType.PAGING_WALLPAPER_LIST, state.parallaxCollection.id, event.wallpaper, null)
    is VideoCollectionCardClick ->
        previewRoute(WallpaperListType.PAGING_WALLPAPER_LIST, state.videoCollection.id, event.wallpaper, null)
    is Card3dCollectionClick ->
        previewRoute(WallpaperListType.PAGING_WALLPAPER_LIST, state.real3dCollection.id, event.wallpaper, null)
    is FluidCollectionCardClick -> previewRoute(WallpaperListType.FLUID_LIST, null, event.wallpaper, null)
    is CardDynamicWallpaperClick -> previewRoute(WallpaperListType.DYNAMIC_WALLPAPERS_LIST, null, event.wallpaper, null)
    is ClickDeviceWallpaper -> previewRoute(WallpaperListType.DEVICE_GALLERY, null, event.wallpaper, event.realIndex)
    is app.wallpapers.nav.ScreenDestination -> event.route
    is PreviewGroupClick -> GroupWallpapersRoute.create(event.item.id, ParallaxStyle.SIMPLE, true).route
    is OpenGroupList -> GroupScreenDestination(GroupScreenNavArgs(event.groupType)).route
    is AllParallaxCollectionClick -> "wallpapersgallery/wallpaper_list_screen/" + android.net.Uri.encode(state.parallaxCollection.id) +
        "?wallpaperType=" + ParallaxStyle.LAYOUTS.name + "&isNeedShowTabs=false"
    else -> null
}

private fun previewRoute(source: WallpaperListType, groupId: String?, wallpaper: Wallpaper, index: Int?): String {
    val arguments = WallpaperPreviewArguments(
        viewSource = source,
        groupType = if (groupId != null) GroupType.COLLECTION else null,
        groupId = groupId,
        initialIndex = index,
        initialWallpaperId = wallpaper.id,
    )
    val json = kotlinx.serialization.json.Json.encodeToString(WallpaperPreviewArguments.serializer(), arguments)
    return "wallpaperpreview/preview_screen/" + android.net.Uri.encode(json) + "?isFromToolbar=false"
}
