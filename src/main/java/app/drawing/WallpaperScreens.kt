/*
 * Compose screens that draw a live wallpaper scene and offer a bottom-sheet panel for changing it.
 * WallpaperScreen looks up a catalog theme by the layout's id, replaces its sky, arc and layers
 * with the layout's choices, and passes the result to WallpaperThemeContent. WallpaperThemeContent
 * builds one ThemeScene, draws it on a Canvas with a fade value, and shows a loading indicator
 * until the first frame is drawn. SettingsDialog hosts ThemeList, a tab row and pager whose pages
 * report arc and style choices through callbacks. The callbacks do not change the DynamicLayout
 * directly, so a choice only shows once the caller passes an updated layout back in.
 */
package app.drawing

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.render.ThemeScene
import com.hd.live.wallpaper.hd.parallax.R
import wallpaper.scene.AuroraSky
import wallpaper.scene.AutumnSky
import wallpaper.scene.CalmSky
import wallpaper.scene.ClassicSky
import wallpaper.scene.GoldenHourSky
import wallpaper.scene.SceneClock
import wallpaper.scene.StaticBackground
import wallpaper.scene.SummerSky
import wallpaper.scene.WallpaperCatalog
import wallpaper.scene.WallpaperRepository
import wallpaper.scene.WallpaperTheme
import app.theme4.LocalAppColors
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import app.loading.LoadingIndicator
import app.wallpaper9.DynamicLayout
import app.wallpaper9.ThemeStyle
import app.receiver2.MotionSensor
import animation.curve.ApolloArc
import animation.curve.HorizonArc

/**
 * Shows the six style previews at most three to a row, so they fill two rows, with each image
 * taking an equal share of its row's width through weight(1f). The selected preview gets a 2dp
 * accent border; the others get a 1dp border in the content colour at 30% alpha. A click only
 * reports the style; the highlight moves only when the caller passes the new selectedStyle back
 * in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ThemePreviewRow(selectedStyle: ThemeStyle, onStyleChange: (ThemeStyle) -> Unit, modifier: Modifier) {
    // Remembered with no keys, so the list is built once and reused on every recomposition.
    val themes = remember {
        listOf(
            Pair(R.drawable.preview_classic, ThemeStyle.Classic),
            Pair(R.drawable.preview_summer, ThemeStyle.Summer),
            Pair(R.drawable.preview_autumn, ThemeStyle.Autumn),
            Pair(R.drawable.preview_aurora, ThemeStyle.Aurora),
            Pair(R.drawable.preview_calm, ThemeStyle.Calm),
            Pair(R.drawable.preview_golden_hour, ThemeStyle.GoldenHour)
        )
    }

    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        maxItemsInEachRow = 3,
        maxLines = 6
    ) {
        themes.forEach { (previewRes, style) ->
            val selected = selectedStyle == style
            val colors = LocalAppColors.current
            Image(
                painter = painterResource(previewRes),
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(2.dp))
                    .border(
                        if (selected) 2.dp else 1.dp,
                        if (selected) colors.accent else colors.content.copy(alpha = 0.3f),
                        RoundedCornerShape(2.dp)
                    )
                    .weight(1f)
                    .clickable { onStyleChange(style) },
                contentScale = ContentScale.FillHeight
            )
        }
    }
}

/**
 * The two images mirror each other: when useLayer is true the horizon preview has the thick accent
 * border, and when it is false the apollo preview does. Clicking reports true for horizon and
 * false for apollo, which matches WallpaperScreen mapping horizonArc true to HorizonArc.
 */
@Composable
private fun CelestialChoiceRow(useLayer: Boolean, onMovementChange: (Boolean) -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.preview_arc_horizon),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(2.dp))
                .border(
                    if (useLayer) 2.dp else 1.dp,
                    if (useLayer)
                        LocalAppColors.current.accent
                    else
                        LocalAppColors.current.content.copy(alpha = 0.3f),
                    RoundedCornerShape(2.dp)
                )
                .weight(1f)
                .clickable { onMovementChange(true) },
            contentScale = ContentScale.FillHeight
        )

        Image(
            painter = painterResource(R.drawable.preview_arc_apollo),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(2.dp))
                .border(
                    if (useLayer) 1.dp else 2.dp,
                    if (useLayer)
                        LocalAppColors.current.content.copy(alpha = 0.3f)
                    else
                        LocalAppColors.current.accent,
                    RoundedCornerShape(2.dp)
                )
                .weight(1f)
                .clickable { onMovementChange(false) },
            contentScale = ContentScale.FillHeight
        )
    }
}

@Composable
fun WallpaperScreen(showOverlay: Boolean, layout: DynamicLayout, body: Modifier) {
    val repository = koinInject<WallpaperRepository>()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    val motionSensor = remember {
        MotionSensor()
    }

    // The effect exists only while showOverlay is true. When showOverlay turns false the effect
    // leaves composition and onDispose cancels the motion-tracking job. The Unit key keeps the job
    // from restarting on recompositions while the overlay stays on.
    if (showOverlay) {
        DisposableEffect(Unit) {
            val job = scope.launch { repository.trackMotion(context, motionSensor) }
            onDispose { job.cancel() }
        }
    }
    // Recomputed only when layout changes by equality. If no catalog theme has layout.themeId,
    // first throws NoSuchElementException.
    val wallpaperTheme = remember(layout) {
        val theme = WallpaperCatalog.themes.first { it.id == layout.themeId }
        // Themes with a static background keep it; the others take the sky of the chosen style
        val background = if (theme.background == StaticBackground) {
            StaticBackground
        } else {
            // The sky is picked by the enum's position rather than its name, so the result depends
            // on the declaration order of ThemeStyle. For example, a style at ordinal 2 yields
            // AutumnSky and one at ordinal 5 yields GoldenHourSky.
            when (layout.style.ordinal) {
                0 -> ClassicSky
                1 -> SummerSky
                2 -> AutumnSky
                3 -> AuroraSky
                4 -> CalmSky
                5 -> GoldenHourSky
                6 -> StaticBackground
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // copy keeps every other field of the catalog theme. Each layer entry from the layout is
        // converted with WallpaperSource.of.
        theme.copy(
            background = background,
            arc = if (layout.horizonArc) HorizonArc else ApolloArc,
            layers = layout.layers.map { wallpaper.scene.WallpaperSource.of(it) }
        )
    }

    // showOverlay is passed as the previous flag, which drives both the fade target and the draw
    // call.
    WallpaperThemeContent(wallpaperTheme, body, showOverlay)
}

@Composable
fun WallpaperThemeContent(wallpaperTheme: WallpaperTheme, body: Modifier, previous: Boolean) {
    val context = LocalContext.current
    val isReady = remember { mutableStateOf(false) }
    val sceneDrawn = remember { mutableStateOf(false) }
    val sceneState = remember { mutableStateOf<ThemeScene?>(null) }
    val sceneClock = remember { SceneClock() }

    // Keyed on Unit, so the scene is built from the first wallpaperTheme only and is not rebuilt
    // when the argument changes later. Each frame still receives the current theme in draw. On
    // dispose the flags are cleared before release, so the loading indicator shows again if the
    // content is composed anew.
    DisposableEffect(Unit) {
        val scene = ThemeScene(context, wallpaperTheme)
        sceneState.value = scene
        onDispose {
            sceneState.value = null
            isReady.value = false
            sceneDrawn.value = false
            scene.release()
        }
    }

    // The value starts at 0. When previous is true on first composition, the scene fades in from 0
    // to 1; when it is false, the animation stays at 0.
    val fade = remember { Animatable(0f) }
    LaunchedEffect(previous) {
        fade.animateTo(if (previous) 1f else 0f)
    }

    val scene = sceneState.value
    if (scene != null) {
        // frameState.value and fade.value are read inside the draw block. This ties redraws of the
        // Canvas to changes in those states.
        val frameState = rememberUpdatedState(scene.frameState)
        Canvas(modifier = body.fillMaxSize().clipToBounds()) {
            scene.draw(this, wallpaperTheme, sceneClock, fade.value, previous, frameState.value)
            // Only the first draw writes these states. Setting isReady triggers a recomposition
            // that removes the loading overlay, and the sceneDrawn check stops every later frame
            // from writing state again.
            if (!sceneDrawn.value) {
                sceneDrawn.value = true
                isReady.value = true
            }
        }
    }

    // Placed after the Canvas so the indicator sits on top of it. The indicator shows until the
    // first frame has actually been drawn, not just until the scene object exists.
    if (!isReady.value) {
        Box(modifier = Modifier.fillMaxSize()) {
            LoadingIndicator(Modifier.align(Alignment.Center))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsDialog(
    visible: Boolean,
    state: DynamicLayout,
    onCelestialMovementChange: (Boolean) -> Unit,
    onBackgroundChange: (ThemeStyle) -> Unit,
    onDismiss: () -> Unit
) {
    // Kept apart from visible so hiding can animate: when visible turns false, hide() suspends
    // until the slide-out ends, and only then is the sheet removed from composition.
    // rememberSaveable carries the flag across configuration changes.
    val showSheet = rememberSaveable { mutableStateOf(visible) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    LaunchedEffect(visible) {
        if (visible) {
            showSheet.value = true
        } else {
            sheetState.hide()
            showSheet.value = false
        }
    }

    // onDismissRequest only calls onDismiss. A swipe or outside tap hides the sheet only once the
    // caller sets visible to false.
    if (showSheet.value) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            shape = RectangleShape,
            containerColor = LocalAppColors.current.surface,
            scrimColor = Color.Transparent,
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
        ) {
            ThemeList(state, onCelestialMovementChange, onBackgroundChange)
        }
    }
}

@Composable
private fun ThemeList(
    layout: DynamicLayout,
    onCelestialMovementChange: (Boolean) -> Unit,
    onBackgroundChange: (ThemeStyle) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered without a key, so the theme and the tab list below come from the layout seen on
    // first composition.
    val wallpaperTheme = remember {
        WallpaperCatalog.themes.first { it.id == layout.themeId }
    }
    // A static background has nothing to pick, so its tab is left out
    val tabs = remember {
        if (wallpaperTheme.background is StaticBackground)
            SettingsTab.entries - SettingsTab.Background
        else
            SettingsTab.entries
    }
    val pagerState = rememberPagerState { tabs.size }
    val scope = rememberCoroutineScope()

    Column(modifier = modifier) {
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            containerColor = Color.Transparent,
            indicator = { tabPositions ->
                if (pagerState.currentPage < tabs.size) {
                    TabRowDefaults.SecondaryIndicator(
                        Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                    )
                }
            },
            divider = {}
        ) {
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(tab.name) }
                )
            }
        }

        // beyondViewportPageCount equal to the tab count keeps every page composed while off
        // screen. Content is chosen by page index, not by tab: page 0 always shows the arc choice,
        // and any other page shows the style previews.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            beyondViewportPageCount = tabs.size,
            verticalAlignment = Alignment.Top
        ) { page ->
            if (page == 0) {
                CelestialChoiceRow(layout.horizonArc, onCelestialMovementChange, Modifier)
            } else {
                ThemePreviewRow(layout.style, onBackgroundChange, Modifier)
            }
        }
    }
}
