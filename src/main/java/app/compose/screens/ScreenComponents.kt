/*
 * Builds the Compose UI for previewing and setting wallpapers: a paged feed or a single layout,
 * with a toolbar overlay, bottom sheets, buttons and small widgets. Data flows down from
 * PreviewState and the per-wallpaper LayoutState. User choices go back up through the
 * onAction/onEvent callbacks, mostly as ViewAction values. wallpaperPagerScreen connects the
 * pieces for the feed: it keeps the pager position, finds the LayoutState of the current page, and
 * passes it to the pager, the overlay and the hint arrows. Both bottom sheets keep a local
 * visibility flag, so when the caller turns them off they animate closed before leaving
 * composition.
 */
package app.compose.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.SURFACE_TYPE_TEXTURE_VIEW
import androidx.media3.ui.compose.modifiers.resizeWithContentScale
import androidx.media3.ui.compose.state.rememberPresentationState
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.transformations
import coil3.request.transitionFactory
import coil3.transition.CrossfadeTransition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.hd.live.wallpaper.hd.parallax.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.random.Random
import app.ads.AdPlacement
import app.download.ClosePreview
import app.download.ConfirmExit
import app.download.DownloadCompleteState
import app.download.DownloadState
import app.download.IdleState
import app.download.LayoutState
import app.download.PaywallReason
import app.download.PreviewState
import app.download.SaveState
import app.download.WallpaperTier
import app.image.BlurTransformation
import app.report.ReportReason
import app.theme4.LocalAppColors
import app.compose.screens.ViewAction
import app.ui.common.RoundIconButton
import app.ui.common.ToggleIconButton
import app.ui.common.clickableWithoutRipple
import app.wallpaper.ui.BannerAdView
import app.wallpaper.ui.DynamicLayoutPreview
import app.wallpaper.ui.FluidLayoutPreview
import app.wallpaper.ui.HdLayoutPreview
import app.wallpaper.ui.ParallaxLayoutPreview
import app.wallpaper.ui.ParallaxSettingsDialog
import app.wallpaper.ui.PreviewScaling
import app.wallpaper9.DynamicLayout
import app.wallpaper9.FluidLayout
import app.wallpaper9.HdLayout
import app.wallpaper9.ParallaxLayout
import app.wallpaper9.UnityLayout
import app.wallpaper9.VideoLayout
import app.wallpaper8.ScreenTarget
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperInfo2
import app.wallpaper9.WallpaperListType

object ScreenComponents {

    /**
     * Done button that opens the set-wallpaper sheet for activeLayout. Choosing a tier or
     * dismissing the sheet closes it again.
     */
    @Composable
    @JvmStatic
    fun showLayoutDialog(
        layoutPreview: PreviewState,
        activeLayout: WallpaperInfo2,
        showInlinePreview: Boolean,
        onAction: (ViewAction) -> Unit,
    ) {
        // Starts closed and is kept in saved state, so an open sheet is still open after a
        // configuration change.
        var showSheet by rememberSaveable { mutableStateOf(false) }
        // Composed on every pass, even while closed, so that clearing showSheet lets the sheet
        // animate out instead of disappearing.
        showLayoutSheet(
            showSheet,
            layoutPreview,
            activeLayout,
            { event ->
                showSheet = false
                // The flag is cleared before the action is forwarded, so the sheet starts hiding
                // whatever the caller does with the action.
                onAction(event)
            },
            { showSheet = false },
        )
        // The tint only reflects showInlinePreview; the button opens the sheet whether the icon is
        // white or grey.
        RoundIconButton(onClick = { showSheet = true }) {
            Icon(
                imageVector = Icons.Filled.Done,
                contentDescription = null,
                tint = if (showInlinePreview) Color.White else Color.Gray,
            )
        }
    }

    /** Bottom sheet offering the ways to unlock a wallpaper while the state carries a paywall reason. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun showFeedContent(
        state: PreviewState,
        onEvent: (ViewAction) -> Unit,
    ) {
        // Local copy of the reason. It keeps the last non-null value while the sheet slides away,
        // so its content does not blank out mid-animation. Its first value comes from the state.
        val reasonState = rememberSaveable { mutableStateOf<PaywallReason?>(state.paywallReason) }
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Keyed on the incoming reason. A non-null reason is copied in at once. A null one first
        // suspends on sheetState.hide(), and only after the hide finishes is the copy cleared,
        // which removes the sheet.
        LaunchedEffect(state.paywallReason) {
            val reason = state.paywallReason
            if (reason != null) {
                reasonState.value = reason
            } else {
                sheetState.hide()
                reasonState.value = null
            }
        }
        val reason = reasonState.value
        // A swipe-down or scrim tap only sends DismissPaywall. The sheet stays until the caller
        // sets paywallReason to null, which starts the hide above.
        if (reason != null) {
            ModalBottomSheet(
                onDismissRequest = { onEvent(ViewAction.DismissPaywall) },
                sheetState = sheetState,
                shape = RectangleShape,
                containerColor = LocalAppColors.current.sheetBackground,
                scrimColor = Color.Transparent,
                contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            ) {
                // A static image's set asks where it goes, a premium wallpaper's is paid for with
                // amethysts; the other reasons offer the unlock ways.
                if (reason == PaywallReason.PLACE_CHOICE) PlaceOptions(onEvent)
                else if (reason == PaywallReason.UNLOCK_PREMIUM_WALLPAPER) amethystOptionList(onEvent)
                else unlockOptions(
                    state.diamondsAvailable,
                    state.premiumAvailable,
                    state.rewardAvailable,
                    { tier -> onEvent(ViewAction.Unlock(reason, tier)) },
                )
            }
        }
    }

    /**
     * Horizontal pager over the paged wallpapers; each page is drawn by WallpaperPage with the
     * shared pager state.
     */
    @Composable
    @JvmStatic
    fun showWallpaperPager(
        state2: LayoutState?,
        store: LazyPagingItems<Wallpaper>,
        baseState: PreviewState,
        animatedScale: PagerState,
        onAction: (ViewAction) -> Unit,
        modifier: Modifier,
    ) {
        val listType = baseState.listType
        // Sets how many pages stay composed on each side of the visible one: none when swiping is
        // off or for RANDOM_WALLPAPER, one for FLUID_LIST, two otherwise. For example, a normal
        // list at page 5 keeps pages 3 to 7 composed.
        val beyondViewportPageCount =
            if (!baseState.swipeEnabled || listType == WallpaperListType.RANDOM_WALLPAPER) 0
            else if (listType == WallpaperListType.FLUID_LIST) 1
            else 2
        // Chooses page keys by the list type's enum position. Ordinals 0 and 4 key pages by index.
        // The others key them by wallpaper id through itemKey, so a page's composed state follows
        // its wallpaper when loaded items shift.
        val pageKey: (Int) -> Any = when (listType.ordinal) {
            0, 4 -> { page -> page }
            1, 2, 3, 5, 6 -> store.itemKey { wallpaper -> wallpaper.id }
            else -> throw NoWhenBranchMatchedException()
        }
        // With the blurred background on, a negative spacing pulls neighbouring pages 75 dp toward
        // the current one, so their scaled cards show at its sides.
        val pageSpacing = if (baseState.showBlurredBackground) (-75).dp else 0.dp
        // Swiping is blocked when the current page has no LayoutState yet, when it has unsaved
        // changes, when swiping is off, or when scrolling is locked. All four must allow it.
        val userScrollEnabled = state2 != null && !state2.hasUnsavedChanges &&
            baseState.swipeEnabled && !baseState.isScrollLocked
        // The fling behaviour is built on the same PagerState, so a fling settles on one of this
        // pager's pages.
        HorizontalPager(
            state = animatedScale,
            modifier = modifier.fillMaxSize(),
            beyondViewportPageCount = beyondViewportPageCount,
            pageSpacing = pageSpacing,
            flingBehavior = PagerDefaults.flingBehavior(state = animatedScale),
            userScrollEnabled = userScrollEnabled,
            key = pageKey,
        ) { page ->
            WallpaperPage(page, store, baseState, animatedScale, onAction)
        }
    }

    /**
     * Apply button for the current layout. It also composes the paywall sheet, so wherever this
     * button is shown, that sheet reacts to PreviewState.paywallReason.
     */
    @Composable
    @JvmStatic
    fun showFloatingActionButton(
        action: PreviewState,
        state: LayoutState,
        onAction: (ViewAction) -> Unit,
    ) {
        showFeedContent(action, onAction)
        val status = state.downloadStatus
        // Disabled while a download runs or has just completed; in that state a tap sends no
        // ApplyLayout. The disabled colours equal the enabled ones, so only ApplyButtonContent
        // shows the difference.
        val isEnabled = status !is DownloadState && status !is DownloadCompleteState
        Button(
            onClick = { onAction(ViewAction.ApplyLayout(state)) },
            modifier = Modifier.wrapContentWidth().height(50.dp),
            enabled = isEnabled,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Black.copy(alpha = 0.5f),
                disabledContainerColor = Color.Black.copy(alpha = 0.5f),
                disabledContentColor = Color.White,
            ),
        ) {
            ApplyButtonContent(state, action)
        }
    }

    /**
     * Shows the preview that fits the layout's type. With no layout yet, it shows the loading or
     * failure content inside a pull-to-refresh.
     */
    @Composable
    @JvmStatic
    fun showLayoutContent(
        layoutState: LayoutState,
        showOnboarding: Boolean,
        showFluidHint: Boolean,
        onFluidHintShown: () -> Unit,
        onRefresh: () -> Unit,
        onFailure: (LayoutState) -> Unit,
        onWallpaperInstalled: (LayoutState) -> Unit,
        showLayoutHint: Boolean,
        onOpenSettings: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val isLoading = layoutState.isLoading
        val failure = layoutState.failure
        val config = layoutState.config
        val layout = layoutState.layout
        Box(modifier) {
            // A present layout takes priority over failure and loading. If there is no layout, no
            // failure and no loading, the box stays empty.
            if (layout != null) {
                // Each layout type gets its own preview. Video and Unity both use videoPreview:
                // Video unframed with fitToScreen from config, Unity framed and never fitted,
                // which makes videoPreview pick FillWidth for it. The Hd preview receives
                // showLayoutHint negated.
                when (layout) {
                    is HdLayout -> HdLayoutPreview(
                        layoutState.hasUnsavedChanges,
                        layout,
                        if (config.fitToScreen) PreviewScaling.Fit else PreviewScaling.Fill,
                        !showLayoutHint,
                        { onWallpaperInstalled(layoutState) },
                        onOpenSettings,
                        Modifier.fillMaxSize(),
                    )

                    is DynamicLayout -> DynamicLayoutPreview(
                        layout,
                        showOnboarding,
                        { onFailure(layoutState) },
                        Modifier.fillMaxSize(),
                    )

                    is VideoLayout -> videoPreview(
                        layout.previewFilePath,
                        layout.videoFilePath,
                        showOnboarding,
                        false,
                        config.fitToScreen,
                        Modifier.fillMaxSize(),
                    )

                    is UnityLayout -> videoPreview(
                        layout.previewFilePath,
                        layout.videoFilePath,
                        showOnboarding,
                        true,
                        false,
                        Modifier.fillMaxSize(),
                    )

                    is FluidLayout -> FluidLayoutPreview(
                        layout,
                        showFluidHint,
                        onFluidHintShown,
                        Modifier.fillMaxSize(),
                    )

                    is ParallaxLayout -> ParallaxLayoutPreview(showOnboarding, layout, Modifier.fillMaxSize())
                }
            } else if (failure != null || isLoading) {
                // The refresh state is rebuilt from isLoading on each pass. Pulling is enabled
                // only after a failure, so a pull during the first load does nothing. The
                // indicator is inset by the system bars.
                SwipeRefresh(
                    state = rememberSwipeRefreshState(isLoading),
                    onRefresh = onRefresh,
                    swipeEnabled = failure != null,
                    indicatorPadding = WindowInsets.systemBars.asPaddingValues(),
                    indicator = { refreshState, trigger -> SwipeRefreshIndicator(refreshState, trigger) },
                ) {
                    LayoutStatusContent(layoutState)
                }
            }
        }
    }

    /** Card look of a pager page: scaled by its distance from the current page, clipped and outlined. */
    @JvmStatic
    fun decorateCard(baseModifier: Modifier, borderColors: Int, cacheRepository: PagerState): Modifier {
        val cornerRadius = 20.dp
        // After the 50 dp side padding, the 0.5 aspect ratio makes each card twice as tall as it
        // is wide. The black fill is drawn inside the rounded clip, so a card with nothing loaded
        // yet shows as a black rounded shape.
        return baseModifier
            .padding(horizontal = 50.dp)
            .aspectRatio(0.5f)
            .graphicsLayer {
                // borderColors serves as this card's page number. Worked example: card 3 while
                // page 2 is swiped 40% toward it gives |(2 − 3) + 0.4| = 0.6 pages away.
                val pageOffset = ((cacheRepository.currentPage - borderColors) +
                    cacheRepository.currentPageOffsetFraction).absoluteValue
                // Distance is clamped to 0..1, so scale runs from 1 down to 0.9. The 0.6 example
                // gives 0.94, and cards one or more pages away stay at 0.9.
                val scale = 1f - 0.1f * pageOffset.coerceIn(0f, 1f)
                scaleX = scale
                scaleY = scale
            }
            .clip(RoundedCornerShape(cornerRadius))
            .drawBehind { drawRect(Color.Black) }
            .border(2.dp, Color.Black.copy(alpha = 0.2f), RoundedCornerShape(cornerRadius))
    }

    /**
     * Save toggle for a layout. It is enabled unless config is busy, shown as checked when
     * saveState is SAVED, and each tap sends ToggleSave for this layout.
     */
    @Composable
    @JvmStatic
    fun showBottomSheet(
        layoutState: LayoutState,
        onAction: (ViewAction) -> Unit,
    ) {
        ToggleIconButton(
            null,
            { onAction(ViewAction.ToggleSave(layoutState)) },
            !layoutState.config.isBusy,
            layoutState.saveState == SaveState.SAVED,
        ) {
            SaveIcon(layoutState)
        }
    }

    /**
     * Pill showing the amethyst balance; a tap anywhere on it sends OpenStore.
     */
    @Composable
    @JvmStatic
    fun showBalanceBadge(
        uiState: PreviewState,
        onAction: (ViewAction) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The shown number counts toward each new balance over 500 ms. For example, going from 120
        // to 150 passes through the values in between.
        val balance by animateIntAsState(
            targetValue = uiState.amethystBalance,
            animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
            label = "AmethystBalance",
        )
        // clip comes before clickable, so the press ripple is bounded by the circle. The height is
        // fixed at 50 dp to match the apply button.
        Row(
            modifier = modifier
                .clip(CircleShape)
                .clickable { onAction(ViewAction.OpenStore) }
                .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                .height(50.dp)
                .padding(horizontal = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.amethyst_white),
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
            )
            // The 40 dp minimum width stops the pill from narrowing on short numbers while the
            // count animates.
            Text(
                text = balance.toString(),
                modifier = Modifier.widthIn(min = 40.dp),
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }

    /**
     * Round close button that passes taps straight to onClick.
     */
    @Composable
    @JvmStatic
    fun closeButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
        RoundIconButton(modifier = modifier, onClick = onClick) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }

    /** Blurred copy of the current wallpaper behind the pager, cross-faded when the url changes. */
    @Composable
    @JvmStatic
    fun blurredBackground(url: String, modifier: Modifier = Modifier) {
        // Images stacked oldest first; the last entry is the newest url.
        val images = remember { mutableStateOf<List<BackgroundImage>>(emptyList()) }
        val fade = remember { Animatable(0f) }
        // On each url change, the new image is appended at alpha 0 and faded in over 1000 ms, then
        // older images are dropped. If the url changes again mid-fade, this effect is cancelled
        // before the trim, so the list can briefly hold three images.
        LaunchedEffect(url) {
            images.value = images.value + BackgroundImage(url)
            fade.snapTo(0f)
            fade.animateTo(1f, tween(durationMillis = 1000))
            images.value = images.value.takeLast(1)
        }
        Box(modifier) {
            // Each stacked image builds its own request. The memory cache key carries a suffix so
            // blurred bitmaps are kept apart from unblurred ones of the same url, and disk caching
            // is off for them.
            images.value.forEachIndexed { index, image ->
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(image.url)
                    .transformations(BlurTransformation())
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .memoryCacheKey(image.url + "_blurred")
                    .diskCachePolicy(CachePolicy.DISABLED)
                    .transitionFactory(CrossfadeTransition.Factory())
                    .build()
                AsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().graphicsLayer {
                        // Only the newest image fades in; the images under it stay fully opaque.
                        alpha = if (index == images.value.lastIndex) fade.value else 1f
                    },
                    contentScale = ContentScale.FillBounds,
                )
            }
        }
    }

    /**
     * Three-dot button that opens a dropdown of LayoutMenuItems; an item can close the menu
     * through the lambda passed last.
     */
    @Composable
    @JvmStatic
    fun overflowMenu(layoutState: LayoutState, onEvent: (ViewAction) -> Unit) {
        var expanded by remember { mutableStateOf(false) }
        // Width of the menu, measured after layout. An x offset of 25 dp minus that width shifts
        // the menu left by its own width; a 180 dp menu gets −155 dp. On the first frame the width
        // is still 0, so the offset is 25 dp until the size arrives.
        var menuWidth by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current
        Box {
            RoundIconButton(onClick = { expanded = true }) {
                Icon(Icons.Filled.MoreVert, contentDescription = null)
            }
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.onSizeChanged { size ->
                    menuWidth = with(density) { size.width.toDp() }
                },
                offset = DpOffset(25.dp - menuWidth, (-25).dp),
            ) {
                LayoutMenuItems(layoutState, onEvent) { expanded = false }
            }
        }
    }

    /**
     * Previous and next arrow buttons at the two ends of a full-width row, tinted white through
     * LocalContentColor.
     */
    @Composable
    @JvmStatic
    fun pageNavigationArrows(modifier: Modifier, onPrevClick: () -> Unit, onNextClick: () -> Unit) {
        CompositionLocalProvider(LocalContentColor provides Color.White) {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onPrevClick) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
                }
                IconButton(onClick = onNextClick) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
        }
    }

    /**
     * Lottie loader fixed at 140 dp. It plays the composition once, since
     * animateLottieCompositionAsState defaults to one iteration.
     */
    @Composable
    @JvmStatic
    fun loadingAnimation(modifier: Modifier) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131886090))
        // Progress is read inside the lambda passed to LottieAnimation, so each animation frame
        // only redraws instead of recomposing.
        val progress = animateLottieCompositionAsState(composition)
        LottieAnimation(
            composition = composition,
            progress = { progress.progress },
            modifier = modifier.size(140.dp),
            contentScale = ContentScale.FillWidth,
        )
    }

    /**
     * Draws a Player on a TextureView surface, resized to the video's size by contentScale, and
     * ties play and pause to the lifecycle.
     */
    @Composable
    @JvmStatic
    fun videoPlayer(
        player: Player,
        contentScale: ContentScale,
        onCoverSurfaceChanged: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val presentationState = rememberPresentationState(player)
        val scaledModifier = Modifier
            .resizeWithContentScale(contentScale, presentationState.videoSizeDp)
            .then(modifier)
        // Reports coverSurface each time it changes. videoPreview uses this to hide its preview
        // image once the surface stops being covered.
        LaunchedEffect(presentationState.coverSurface) {
            onCoverSurfaceChanged(presentationState.coverSurface)
        }
        // The player plays on ON_START and pauses on ON_STOP, so the video stops while the screen
        // is not visible.
        LifecycleEventEffect(Lifecycle.Event.ON_START) { player.play() }
        LifecycleEventEffect(Lifecycle.Event.ON_STOP) { player.pause() }
        PlayerSurface(player = player, modifier = scaledModifier, surfaceType = SURFACE_TYPE_TEXTURE_VIEW)
    }

    /**
     * One unlock tier row: an icon tinted with the accent only when tier.tinted, the title taking
     * the spare width, and an optional small description at the end.
     */
    @Composable
    @JvmStatic
    fun unlockOptionRow(modifier: Modifier, tier: WallpaperTier) {
        val iconSize = 28.dp
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(iconSize),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(tier.iconRes),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = if (tier.tinted) LocalAppColors.current.accent else Color.Unspecified,
            )
            Text(
                text = stringResource(tier.titleRes),
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.textPrimary,
                style = MaterialTheme.typography.bodyMedium,
            )
            val descriptionRes = tier.descriptionRes
            if (descriptionRes != null) {
                Text(
                    text = stringResource(descriptionRes),
                    color = LocalAppColors.current.textSecondary,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }

    /**
     * Feed screen: collects the paging flow, shows the loader on the first load and the pager
     * afterwards, and adds a banner ad below when showBannerAd is set.
     */
    @Composable
    @JvmStatic
    fun showWallpaperFeed(
        state: PreviewState,
        pager: Flow<PagingData<Wallpaper>>,
        onEvent: (ViewAction) -> Unit,
        modifier: Modifier,
    ) {
        // Collection of the flow runs as long as this call stays in composition.
        val items = pager.collectAsLazyPagingItems()
        Column(modifier) {
            var contentModifier = Modifier.fillMaxWidth()
            // With the banner on, the content pads for the status bar itself and the banner takes
            // the navigation bar padding.
            if (state.showBannerAd) {
                contentModifier = contentModifier.windowInsetsPadding(WindowInsets.statusBars)
            }
            Box(contentModifier.weight(1f)) {
                // The loader appears only while the first refresh runs with no items. A later
                // refresh keeps the existing pages on screen.
                if (items.loadState.source.refresh is LoadState.Loading && items.itemSnapshotList.size == 0) {
                    loadingAnimation(Modifier.align(Alignment.Center))
                } else {
                    wallpaperPagerScreen(items, state, onEvent)
                }
            }
            if (state.showBannerAd) {
                BannerAdView(AdPlacement.PREVIEW, Modifier.navigationBarsPadding().fillMaxWidth())
            }
        }
    }

    /**
     * Pager screen of the feed. It tracks the current page, finds that page's LayoutState and
     * preview url, and stacks the pager, overlay and hint arrows in one Box.
     */
    @Composable
    @JvmStatic
    fun wallpaperPagerScreen(
        items: LazyPagingItems<Wallpaper>,
        state: PreviewState,
        onEvent: (ViewAction) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // LayoutState of the wallpaper on the current page. It is null until that wallpaper's id
        // has an entry in layoutStates.
        val currentLayout = remember { mutableStateOf<LayoutState?>(null) }
        // Preview url of the current page, kept in saved state so the blurred background returns
        // after a configuration change.
        val blurredUrl = rememberSaveable { mutableStateOf<String?>(null) }
        val url = blurredUrl.value
        if (state.showBlurredBackground && url != null) {
            blurredBackground(url, Modifier)
        }
        // The page count follows items.itemCount, so the pager grows as more pages load.
        val pagerState = rememberPagerState(initialPage = state.initialPage) { items.itemCount }
        // Page last reported to the caller. It starts at initialPage, so the opening page is not
        // sent as a selection.
        val lastPage = rememberSaveable { mutableIntStateOf(state.initialPage) }
        // A list that sends only the tapped wallpaper's id: the pager turns to that wallpaper's
        // page once, when it is among the loaded items.
        val startFound = rememberSaveable { mutableStateOf(false) }
        // Runs again each time more items load. For example, if the id sits at index 57 and the
        // first load holds 40 items, the jump happens only after a later load brings index 57 in.
        LaunchedEffect(items.itemCount) {
            val index = items.itemSnapshotList.indexOfFirst { it?.id == state.currentWallpaperId }
            if (!startFound.value && index >= 0) {
                startFound.value = true
                pagerState.scrollToPage(index)
            }
        }
        // Keyed on the page and the layoutStates map, so the current LayoutState updates on a
        // swipe and when the map changes. peek reads an item without starting a page load. A page
        // beyond itemCount yields a null state and url.
        LaunchedEffect(pagerState.currentPage, state.layoutStates) {
            val page = pagerState.currentPage
            val wallpaper = if (page < items.itemCount) items.peek(page) else null
            currentLayout.value = wallpaper?.let { state.layoutStates[it.id] }
            blurredUrl.value = wallpaper?.previewUrl
            // PageSelected is sent only when the page really changes. A rerun caused only by a new
            // layoutStates map, with the page unchanged, sends nothing.
            if (lastPage.intValue != page) {
                lastPage.intValue = page
                onEvent(ViewAction.PageSelected(page))
            }
        }
        // Later children are drawn on top, so the toolbar overlay and the arrows sit above the
        // pager.
        Box(modifier) {
            showWallpaperPager(currentLayout.value, items, state, pagerState, onEvent, Modifier.fillMaxSize())
            previewOverlay(state, currentLayout.value, onEvent)
            pagerNavigationOverlay(state, pagerState, currentLayout.value, onEvent)
        }
    }

    /**
     * One report reason row: an accent-tinted icon and its title taking the remaining width.
     */
    @Composable
    @JvmStatic
    fun reportReasonRow(modifier: Modifier, reason: ReportReason) {
        val iconSize = 28.dp
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(iconSize),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(reason.iconRes),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = LocalAppColors.current.accent,
            )
            Text(
                text = stringResource(reason.titleRes),
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.textPrimary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    /**
     * Lists every ReportReason in declaration order; tapping a row passes that reason to
     * onReasonSelected.
     */
    @Composable
    @JvmStatic
    fun reportReasonList(onReasonSelected: (ReportReason) -> Unit, modifier: Modifier = Modifier) {
        Column(
            modifier = modifier.padding(horizontal = 16.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            for (reason in ReportReason.entries) {
                reportReasonRow(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(20.dp))
                        .clickable { onReasonSelected(reason) }
                        .padding(5.dp, 5.dp),
                    reason,
                )
            }
        }
    }

    /**
     * A single tappable row that sends PayWithAmethysts. showFeedContent uses it for
     * UNLOCK_PREMIUM_WALLPAPER.
     */
    @Composable
    @JvmStatic
    fun amethystOptionList(onEvent: (ViewAction) -> Unit, modifier: Modifier = Modifier) {
        Column(
            modifier = modifier.padding(horizontal = 16.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            amethystRow(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .clickable { onEvent(ViewAction.PayWithAmethysts) }
                    .padding(5.dp, 5.dp),
            )
        }
    }

    /**
     * Untinted amethyst icon beside a title from string resources, laid out like the other option
     * rows.
     */
    @Composable
    @JvmStatic
    fun amethystRow(modifier: Modifier) {
        val iconSize = 28.dp
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(iconSize),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.amethyst),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = Color.Unspecified,
            )
            Text(
                text = stringResource(2131952682),
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.textPrimary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    /**
     * Same layout as unlockOptionRow, except that the Normal tier shows the mobile drawable
     * instead of its own icon.
     */
    @Composable
    @JvmStatic
    fun setOptionRow(tier: WallpaperTier, modifier: Modifier) {
        val iconSize = 28.dp
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(iconSize),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val icon = if (tier == WallpaperTier.Normal) {
                painterResource(R.drawable.mobile)
            } else {
                painterResource(tier.iconRes)
            }
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = if (tier.tinted) LocalAppColors.current.accent else Color.Unspecified,
            )
            Text(
                text = stringResource(tier.titleRes),
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.textPrimary,
                style = MaterialTheme.typography.bodyMedium,
            )
            val descriptionRes = tier.descriptionRes
            if (descriptionRes != null) {
                Text(
                    text = stringResource(descriptionRes),
                    color = LocalAppColors.current.textSecondary,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }

    /**
     * Set-wallpaper choices under a heading. Normal always comes first, then Reward, Diamonds and
     * Premium when each is available. For example, with reward off and the other two on, the list
     * is Normal, Diamonds, Premium.
     */
    @Composable
    @JvmStatic
    fun setWallpaperOptions(
        state: PreviewState,
        onTierSelected: (WallpaperTier) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // remember has no keys, so the list is built from the flags as they are when the options
        // enter composition.
        val tiers = remember {
            buildList {
                add(WallpaperTier.Normal)
                if (state.rewardAvailable) {
                    add(WallpaperTier.Reward)
                }
                if (state.diamondsAvailable) {
                    add(WallpaperTier.Diamonds)
                }
                if (state.premiumAvailable) {
                    add(WallpaperTier.Premium)
                }
            }
        }
        Column(
            modifier = modifier.padding(horizontal = 16.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                text = stringResource(2131952060),
                modifier = Modifier.padding(vertical = 8.dp),
                color = LocalAppColors.current.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            for (tier in tiers) {
                setOptionRow(
                    tier,
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(20.dp))
                        .clickable { onTierSelected(tier) }
                        .padding(5.dp, 5.dp),
                )
            }
        }
    }

    /**
     * Round back button with an auto-mirrored arrow that passes taps straight to onClick.
     */
    @Composable
    @JvmStatic
    fun backButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
        RoundIconButton(modifier = modifier, onClick = onClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }

    /**
     * Screen for a single layout. It shows the first layoutStates entry with its overlay, a loader
     * while loading without an error, and nothing otherwise.
     */
    @Composable
    @JvmStatic
    fun showSingleLayoutScreen(
        state: PreviewState,
        onEvent: (ViewAction) -> Unit,
        modifier: Modifier,
    ) {
        val layoutStates = state.layoutStates
        // Picked again when the map's hash changes. With several entries, only the first in the
        // map's iteration order is shown.
        val layoutState = remember(layoutStates.hashCode()) { layoutStates.entries.firstOrNull()?.value }
        // The screen needs the layout itself, not just an entry, before it shows the content. A
        // state without a layout falls through to the loader check.
        if (layoutState?.layout != null) {
            Column(modifier) {
                var contentModifier: Modifier = Modifier
                if (state.showBannerAd) {
                    contentModifier = contentModifier.windowInsetsPadding(WindowInsets.statusBars)
                }
                Box(contentModifier.weight(1f)) {
                    // showOnboarding is always true here, and state.settingsLocked goes into the
                    // showLayoutHint slot, which HdLayoutPreview receives negated.
                    showLayoutContent(
                        layoutState,
                        true,
                        state.showFluidHint,
                        { onEvent(ViewAction.FluidHintShown) },
                        { onEvent(ViewAction.Refresh) },
                        { failed -> onEvent(ViewAction.LayoutFailed(failed)) },
                        { installed -> onEvent(ViewAction.WallpaperInstalled(installed)) },
                        state.settingsLocked,
                        { onEvent(ViewAction.OpenSettings) },
                    )
                    previewOverlay(state, layoutState, onEvent)
                }
                if (state.showBannerAd) {
                    BannerAdView(AdPlacement.PREVIEW, Modifier.navigationBarsPadding().fillMaxWidth())
                }
            }
        } else if (state.error == null && state.isLoading) {
            Box(Modifier.fillMaxSize()) {
                loadingAnimation(Modifier.align(Alignment.Center))
            }
        }
    }

    /**
     * Round button with a bright band sweeping across a soft white gradient; only the arrow circle
     * inside reacts to taps.
     */
    @Composable
    @JvmStatic
    fun shimmerActionButton(modifier: Modifier, onClick: () -> Unit) {
        // Width is unknown until the first measure; once onSizeChanged stores it, the animation
        // range is rebuilt from the real width.
        var boxSize by remember { mutableStateOf(IntSize(Int.MIN_VALUE, 0)) }
        val transition = rememberInfiniteTransition("shimmer" + Random.nextInt())
        // Each cycle the band's start moves from twice the width to minus twice the width over
        // 5000 ms. For a 300 px box it moves from 600 to −600, so the band, one width wide, starts
        // and ends outside the box.
        val shimmerOffset by transition.animateFloat(
            initialValue = boxSize.width * 2f,
            targetValue = -2f * boxSize.width,
            animationSpec = infiniteRepeatable(tween(durationMillis = 5000)),
            label = "shimmer" + Random.nextInt(),
        )
        Box(
            modifier = modifier
                .fillMaxSize()
                .clip(CircleShape)
                .background(
                    Brush.linearGradient(
                        0f to Color.White.copy(alpha = 0.3f),
                        1f to Color.White.copy(alpha = 0f),
                    )
                )
                .drawBehind {
                    drawRect(
                        brush = Brush.linearGradient(
                            listOf(Color.Transparent, Color.White.copy(alpha = 0.4f), Color.Transparent),
                            start = Offset(shimmerOffset, 0f),
                            end = Offset(shimmerOffset + size.width, size.height),
                        ),
                    )
                }
                .onSizeChanged { boxSize = it },
        ) {
            // Only the square, circle-bordered arrow takes taps, without a ripple. Taps on the
            // rest of the shimmering box do nothing.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .border(2.dp, Color.White, CircleShape)
                    .clickableWithoutRipple { onClick() },
            )
        }
    }

    /** Prev/next arrows shown once over a paged list until the user starts swiping. */
    @Composable
    @JvmStatic
    fun pagerNavigationOverlay(
        state: PreviewState,
        pagerState: PagerState,
        layoutState: LayoutState?,
        onEvent: (ViewAction) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val scope = rememberCoroutineScope()
        val hintsSeen = state.hintsSeen
        // Reset whenever hintsSeen changes: the arrows are requested only while the hint has not
        // been seen.
        val arrowsRequested = remember(hintsSeen) { mutableStateOf(!hintsSeen) }
        val listType = state.listType
        // The arrows appear only on the paging and today compilation lists, once the hint is
        // unseen, nothing is loading, there is no error, and the current layout exists and is
        // ready.
        if ((listType == WallpaperListType.PAGING_WALLPAPER_LIST || listType == WallpaperListType.TODAY_COMPILATION_LIST) &&
            !hintsSeen && !state.isLoading && layoutState != null && layoutState.isReady &&
            layoutState.layout != null && state.error == null
        ) {
            // Starts hidden and is set by the effect after the first composition, so the arrows
            // appear one frame after the conditions hold.
            val arrowsVisible = remember { mutableStateOf(false) }
            LaunchedEffect(arrowsRequested.value) {
                arrowsVisible.value = arrowsRequested.value
            }
            if (arrowsVisible.value) {
                // Fades with the swipe: alpha is 1 at rest and 0 at half a page. For example, an
                // offset of 0.25 gives 1 − 0.5 = 0.5.
                val alpha by animateFloatAsState(
                    (1 - abs(pagerState.currentPageOffsetFraction * 2)).coerceIn(0f, 1f)
                )
                // Sent once each time the arrows enter composition.
                LaunchedEffect(Unit) {
                    onEvent(ViewAction.PageHintShown)
                }
                // Reruns as the offset changes, and any move off a page boundary asks the caller
                // to hide the hint.
                LaunchedEffect(pagerState.currentPageOffsetFraction) {
                    if (pagerState.currentPageOffsetFraction != 0f) {
                        onEvent(ViewAction.HidePageHint)
                    }
                }
                pageNavigationArrows(
                    modifier.alpha(alpha).clickableWithoutRipple { onEvent(ViewAction.HidePageHint) },
                    {
                        onEvent(ViewAction.HidePageHint)
                        // The target can fall before the first page or after the last.
                        // animateScrollToPage coerces it into the page range, so the pager stays
                        // at the edge.
                        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                    },
                    {
                        onEvent(ViewAction.HidePageHint)
                        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                    },
                )
            }
        }
    }

    /** Plays the video of a layout and keeps its preview image on top until the first frame is shown. */
    @Composable
    @JvmStatic
    fun videoPreview(
        previewFilePath: String,
        videoFilePath: String,
        playVideo: Boolean,
        isFramed: Boolean,
        fitToScreen: Boolean,
        modifier: Modifier,
    ) {
        val context = LocalContext.current
        // Holds the player only while it exists. The surface below is composed only when this is
        // non-null.
        val player = remember { mutableStateOf<Player?>(null) }
        val previewHidden = remember { mutableStateOf(false) }
        // A player exists only while playVideo is true. When it turns false, the effect leaves
        // composition and its onDispose runs.
        if (playVideo) {
            DisposableEffect(Unit) {
                // Built muted and looping, with playWhenReady set before prepare, so playback
                // starts as soon as the media is ready.
                val exoPlayer = ExoPlayer.Builder(context).build().apply {
                    setMediaItem(MediaItem.fromUri(videoFilePath))
                    repeatMode = Player.REPEAT_MODE_ALL
                    volume = 0f
                    playWhenReady = true
                    prepare()
                }
                player.value = exoPlayer
                // Cleanup clears the player, which removes the surface, and shows the preview
                // image again before releasing the player.
                onDispose {
                    player.value = null
                    previewHidden.value = false
                    exoPlayer.release()
                }
            }
        }
        var boxModifier = modifier.clipToBounds()
        if (isFramed) {
            boxModifier = boxModifier.background(LocalAppColors.current.frameBackground, RectangleShape)
        }
        // Fit when fitToScreen is set, otherwise FillWidth when framed and FillBounds when not.
        // The preview image uses the same scale, so it lines up with the video.
        val contentScale = if (fitToScreen) {
            ContentScale.Fit
        } else if (isFramed) {
            ContentScale.FillWidth
        } else {
            ContentScale.FillBounds
        }
        Box(boxModifier) {
            val currentPlayer = player.value
            if (currentPlayer != null) {
                // The preview is hidden once the surface is no longer covered, which means a video
                // frame is showing.
                videoPlayer(currentPlayer, contentScale, { covered -> previewHidden.value = !covered })
            }
            // The preview appears at once but fades out over 500 ms after a 500 ms delay, so the
            // video is already running under it when it goes.
            AnimatedVisibility(
                visible = !previewHidden.value,
                enter = EnterTransition.None,
                exit = fadeOut(tween(durationMillis = 500, delayMillis = 500)),
            ) {
                AsyncImage(
                    model = previewFilePath,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = contentScale,
                )
            }
        }
    }

    /**
     * Toolbar over a preview, plus back handling and, for parallax layouts, the settings dialog
     * that the toolbar opens.
     */
    @Composable
    @JvmStatic
    fun previewOverlay(
        state: PreviewState,
        layoutState: LayoutState?,
        onEvent: (ViewAction) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Back presses go through handleBack, so unsaved changes and running downloads are
        // respected.
        BackHandler { handleBack(layoutState, onEvent) }
        // Kept in saved state, so an open parallax dialog survives a configuration change.
        var settingsVisible by rememberSaveable { mutableStateOf(false) }
        val layout = layoutState?.layout
        if (layout is ParallaxLayout) {
            // Composed for any parallax layout and shown according to settingsVisible. Depth and
            // speed changes go up as events tied to this layout.
            ParallaxSettingsDialog(
                settingsVisible,
                layout,
                { value -> onEvent(ViewAction.ParallaxDepthChanged(layout, value)) },
                { value -> onEvent(ViewAction.ParallaxSpeedChanged(layout, value)) },
                { settingsVisible = false },
            )
        }
        CompositionLocalProvider(LocalContentColor provides Color.White) {
            PreviewToolbar(state, layoutState, onEvent, { settingsVisible = true }, modifier)
        }
    }

    /**
     * Back press: closes the preview unless the layout has unsaved changes (then asks first)
     * or is still being downloaded (then nothing happens).
     */
    @JvmStatic
    fun handleBack(layoutState: LayoutState?, onEvent: (ViewAction) -> Unit) {
        if (layoutState == null) {
            onEvent(ClosePreview)
            return
        }
        if (layoutState.hasUnsavedChanges) {
            onEvent(ConfirmExit(layoutState))
            return
        }
        // Only IdleState closes the preview. Any other status, including a finished download,
        // ignores the press.
        if (layoutState.downloadStatus == IdleState.INSTANCE) {
            onEvent(ClosePreview)
        }
    }

    /**
     * Set-wallpaper sheet using the same closing pattern as the paywall sheet: visible may turn
     * false while the sheet is still animating away.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun showLayoutSheet(
        visible: Boolean,
        state: PreviewState,
        layout: WallpaperInfo2,
        onEvent: (ViewAction) -> Unit,
        onDismiss: () -> Unit,
    ) {
        // Stays true until hide() completes, which keeps the sheet composed during its exit
        // animation.
        var sheetVisible by rememberSaveable { mutableStateOf(visible) }
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Same order as the paywall sheet: hide first, then remove.
        LaunchedEffect(visible) {
            if (visible) {
                sheetVisible = true
            } else {
                sheetState.hide()
                sheetVisible = false
            }
        }
        if (sheetVisible) {
            // Dismissing only calls onDismiss; the sheet closes once the caller passes visible as
            // false.
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                sheetState = sheetState,
                shape = RectangleShape,
                containerColor = LocalAppColors.current.sheetBackground,
                scrimColor = Color.Transparent,
                contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            ) {
                // Each tier choice is sent as SetWallpaper for the layout passed in.
                setWallpaperOptions(state, { tier -> onEvent(ViewAction.SetWallpaper(layout, tier)) })
            }
        }
    }

    /**
     * Unlock tier list under a heading. Normal comes first, then Premium, Reward and Diamonds,
     * each only when available. This differs from the set-wallpaper list, which puts Reward first.
     */
    @Composable
    @JvmStatic
    fun unlockOptions(
        diamondsAvailable: Boolean,
        premiumAvailable: Boolean,
        rewardAvailable: Boolean,
        onTierSelected: (WallpaperTier) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // remember has no keys, so the availability flags are read when the list enters
        // composition.
        val tiers = remember {
            buildList {
                add(WallpaperTier.Normal)
                if (premiumAvailable) {
                    add(WallpaperTier.Premium)
                }
                if (rewardAvailable) {
                    add(WallpaperTier.Reward)
                }
                if (diamondsAvailable) {
                    add(WallpaperTier.Diamonds)
                }
            }
        }
        Column(
            modifier = modifier.padding(horizontal = 16.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                text = stringResource(2131951900),
                modifier = Modifier.padding(vertical = 8.dp),
                color = LocalAppColors.current.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            for (tier in tiers) {
                unlockOptionRow(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(20.dp))
                        .clickable { onTierSelected(tier) }
                        .padding(5.dp, 5.dp),
                    tier,
                )
            }
        }
    }

    /** The pull-to-refresh indicator of [state], [refreshTrigger] dp deep, in compiled form. */
    @JvmStatic
    fun showProgressIndicator(
        state: com.google.accompanist.swiperefresh.SwipeRefreshState,
        refreshTrigger: Float,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // refreshTrigger is turned into dp and becomes the indicator's refresh trigger distance.
        val content: @Composable () -> Unit = { SwipeRefreshIndicator(state, refreshTrigger.dp) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed or 1)
    }

    /** One place to set a wallpaper ([target]) as a segment of a row: its icon beside its name. */
    @Composable
    @JvmStatic
    fun showSegmentItem(modifier: Modifier, target: ScreenTarget) {
        // Icon and label 6 dp apart, centred vertically, both taken from the target's resources.
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(target.iconRes), contentDescription = null)
            Text(stringResource(target.labelRes))
        }
    }
}
