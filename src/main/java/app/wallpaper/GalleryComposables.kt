/*
 * Builds the couple-wallpaper screen. coupleScreen resolves a WallpaperCoupleViewModel for groupId
 * and collects its UI state and paged items. It passes them, with a remembered event callback, to
 * showUiState, while a handler tied to the navigator consumes the view model's effects.
 * showUiState registers a back action that forwards to that callback, then lays out a scaffold
 * whose content learns whether the refresh load has finished. wallpaperGrid builds a two-column
 * lazy grid, and showItem shows a wallpaper's mini image, clickable once it loads. Each function
 * computes a dirty mask from its parameters, skips its body when nothing changed, and registers a
 * block that re-runs it.
 */
package app.wallpaper

import app.functions.AlignmentConstants
import app.functions.Modifier
import app.functions.ModifierCompanion

import app.compose.Composer
import app.compose.EmptyMarker
import app.compose.RuntimeHelpers
import app.wallpaper2.CoupleState
import app.wallpaper9.Wallpaper

import composeutils.ComposeUtils
import contentscale.ContentScales
import vmextras.ExtrasCalls as ViewModelExtras
import gridcontent.GridContentLambda
import helpers.ComposeHelpers
import image.ImageViews
import imaging.ImagePainters
import imaging.PainterSuccess
import androidx.compose.runtime.internal.composableLambdaInstance
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.PaddingValuesImpl
import lazygrid.FixedGridCells
import lazygrid.LazyGridStates
import lazyview.LazyGridViews
import androidx.paging.LoadState
import material.ScaffoldViews
import app.routing.WallpaperRouter as Navigator
import node.NodeSetters
import nodehash.NodeHashes
import paging.PaginationState
import paging.PagingCollectors
import scope.ScopeLookup
import shapes.RoundedShapes
import viewmodelowner.ViewModelOwners

import kotlin.reflect.KFunction
import app.wallpapers.nav.shouldExecute

/**
 * Wraps LambdaHost kind 0, the grid-item body that composes loading content.
 */
@JvmField
val composableLambda = composableLambdaInstance(151456608, false, LambdaHost(0))

fun coupleScreen(navigator: Navigator?, groupId: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(277455332)
    // Navigator sets 4 if changed or 2 if not, and groupId sets 32 or 16. For example, with
    // changed = 0, a new navigator and the same groupId give 4 | 16 = 20.
    val dirty = (if (composer.changed(navigator)) 4 else 2) or changed or
            (if (composer.changed(groupId)) 32 else 16)
    // The body is skipped only when dirty & 0x13 equals 18, meaning both parameters are unchanged
    // and bit 0 is clear. With the example 20, 20 & 0x13 = 16, so the body runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val groupIdChanged = (dirty and 0x70) == 32
        var parameters = composer.rememberedValue()
        val empty = EmptyMarker.empty
        // The parameters object is rebuilt only when groupId changes, so the view model factory
        // sees the current id while recompositions reuse the same object.
        if (groupIdChanged || parameters === empty) {
            parameters = GroupParameters(groupId, 0)
            composer.updateRememberedValue(parameters)
        }
        val parametersFactory = parameters as () -> Any?
        composer.startReplaceGroup(-1614864554)
        // A ViewModelStoreOwner is required. Composing this screen without one throws at this
        // line.
        val owner = ViewModelOwners.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = ViewModelExtras.defaultExtras(owner)
        val lookupScope = ScopeLookup.currentScope(composer)
        val viewModel = ComposeHelpers.resolveViewModel(
            WallpaperCoupleViewModel::class, owner.viewModelStore, groupId, extras, lookupScope, parametersFactory
        ) as WallpaperCoupleViewModel
        composer.endReplaceGroup()
        val uiState = ComposeUtils.collectUiState(viewModel, composer)
        val pagingItems = PagingCollectors.collectItems(viewModel.pagingFlow, composer)
        // The collected state may be null, and it is cast as nullable here. showUiState later
        // dereferences it with !!.
        val state = uiState.value as CoupleState?
        val viewModelChanged = composer.changedInstance(viewModel)
        var onEvent = composer.rememberedValue()
        // The processUiEvent reference is recreated only for a new view model instance. This keeps
        // the callback identical across recompositions, so showUiState can skip its body.
        if (viewModelChanged || onEvent === empty) {
            val reference = ActionHandlerRef(
                1, viewModel, WallpaperCoupleViewModel::class.java, "processUiEvent",
                "processUiEvent(Lwallpapers/gallery/wallpapers/couple_wallpapers/model/CoupleUiEvent;)V", 0, 0
            )
            composer.updateRememberedValue(reference)
            onEvent = reference
        }
        showUiState(state, pagingItems, (onEvent as KFunction<*>) as (Any?) -> Unit, composer, 64)
        // The navigator's bits 1–3 equal 4 only when composer.changed(navigator) was true.
        val navigatorChanged = (dirty and 0xe) == 4
        var effectHandler = composer.rememberedValue()
        if (navigatorChanged || effectHandler === empty) {
            // The handler captures the navigator with !!, so a null navigator throws here whenever
            // the handler is (re)built.
            effectHandler = WallpaperEffectLambda(navigator!!, null, 0)
            composer.updateRememberedValue(effectHandler)
        }
        ComposeUtils.collectEffects(viewModel, null, effectHandler as (Any?, Any?) -> Any?, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    // Lets the runtime run this function again on recomposition.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart block keeps the original navigator, changed and groupId, so a re-run
        // composes with the same arguments.
        restartScope.block = LambdaDispatcher(navigator, changed, 0, groupId)
    }
}

fun showUiState(
    uiState: CoupleState?,
    pagingItems: PaginationState?,
    onEvent: ((Any?) -> Unit)?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(2121494697)
    // uiState sets 4/2, pagingItems sets 32/16 and onEvent sets 256/128, with the larger value
    // meaning the instance changed.
    val dirty = changed or (if (composer.changedInstance(uiState)) 4 else 2) or
            (if (composer.changedInstance(pagingItems)) 32 else 16) or
            (if (composer.changedInstance(onEvent)) 256 else 128)
    // 146 is 2 + 16 + 128, so the body is skipped only when all three parameters are unchanged and
    // bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val onEventChanged = (dirty and 0x380) == 256
        var backAction = composer.rememberedValue()
        val empty = EmptyMarker.empty
        if (onEventChanged || backAction === empty) {
            // The back action wraps onEvent and is rebuilt only when onEvent's bits (0x380) read
            // 256.
            backAction = BackClickAction(onEvent)
            composer.updateRememberedValue(backAction)
        }
        com.facebook.appevents.o_2.b(false, backAction as () -> Unit, composer, 0, 1)
        // pagingItems must not be null; !! throws otherwise.
        val refreshChanged = composer.changed(pagingItems!!.loadStates().refresh)
        var rememberedNotLoading = composer.rememberedValue()
        if (refreshChanged || rememberedNotLoading === empty) {
            // The flag is true unless the refresh state is LoadState.Loading. It is recomputed
            // only when the refresh state itself changes.
            rememberedNotLoading = pagingItems.loadStates().refresh !is LoadState.Loading
            composer.updateRememberedValue(rememberedNotLoading)
        }
        val notLoading = rememberedNotLoading as Boolean
        // Both content lambdas capture uiState and onEvent. uiState!! and onEvent!! throw if
        // either is null when the scaffold is composed.
        ScaffoldViews.scaffold(
            null, ComposableLambdas.rememberLambda(450732141, LambdaDispatcher(1, uiState, onEvent), composer),
            null, null, null, 0, 0L, 0L, null,
            ComposableLambdas.rememberLambda(
                -549143176, PaddedContentLambda(uiState!!, notLoading, pagingItems, onEvent!!), composer
            ),
            composer, 805306416, 509
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = LambdaDispatcher2(changed, 0, uiState, pagingItems, onEvent)
    }
}

fun wallpaperGrid(
    modifier: Modifier?,
    enabled: Boolean,
    pagingItems: PaginationState?,
    onEvent: ((Any?) -> Unit)?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(584144023)
    // The modifier gets no bits of its own from the composer, only whatever arrives in changed.
    // enabled sets 32/16, pagingItems 256/128 and onEvent 2048/1024.
    val dirty = changed or (if (composer.changed(enabled)) 32 else 16) or
            (if (composer.changedInstance(pagingItems)) 256 else 128) or
            (if (composer.changedInstance(onEvent)) 2048 else 1024)
    // 1170 is 2 + 16 + 128 + 1024, so the body is skipped only when enabled, pagingItems and
    // onEvent are all unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val gridState = LazyGridStates.rememberState(composer)
        // Two fixed columns, with a spacing of 10 used for the content padding on every side and
        // for the gaps in both directions.
        val columns = FixedGridCells(2)
        val spacing = 10f
        val contentPadding = PaddingValuesImpl(spacing, spacing, spacing, spacing)
        val horizontalArrangement = Arrangements.spacedBy(spacing)
        val verticalArrangement = Arrangements.spacedBy(spacing)
        // The content lambda is rebuilt when pagingItems or onEvent changes, so it never holds a
        // stale list or callback.
        val contentChanged = ((dirty and 0x380) == 256 || composer.changedInstance(pagingItems)) or
                ((dirty and 0x1c00) == 2048)
        var content = composer.rememberedValue()
        if (contentChanged || content === EmptyMarker.empty) {
            content = GridContentLambda(1, pagingItems, onEvent)
            composer.updateRememberedValue(content)
        }
        // Shifting dirty left by 21 and masking with 0xe000000 moves enabled's bits 4–6 into bits
        // 25–27 of the flags passed to the grid.
        LazyGridViews.lazyVerticalGrid(
            columns, modifier, gridState, contentPadding, verticalArrangement, horizontalArrangement, null,
            enabled, null, content as (Any?) -> Unit, composer,
            0x1b0c30 or ((dirty shl 21) and 0xe000000), 656
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = ScopeUpdater(modifier, enabled, pagingItems, onEvent, changed, 0)
    }
}

fun showItem(wallpaper: Wallpaper?, onClick: (() -> Unit)?, modifier: Modifier?, composer: Composer, changed: Int) {
    composer.startRestartGroup(369369334)
    // The modifier bits are forced to 0x180, so only wallpaper and onClick decide whether the body
    // is skipped.
    val dirty = changed or (if (composer.changedInstance(wallpaper)) 4 else 2) or
            (if (composer.changedInstance(onClick)) 32 else 16) or 0x180
    val usedModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // wallpaper must not be null. Its imageMiniUrl is what gets loaded.
        val painter = ImagePainters.rememberImagePainter(wallpaper!!.imageMiniUrl, composer)
        val painterState = RuntimeHelpers.collectAsState(painter.state, composer)
        val currentState = painterState.value
        // The effect is rebuilt when the painter or its state holder changes. The launched effect
        // is keyed on the current state value, so it restarts on every load-state transition.
        val keysChanged = composer.changed(painterState) or composer.changed(painter)
        var effect = composer.rememberedValue()
        if (keysChanged || effect === EmptyMarker.empty) {
            effect = PainterStateEffect(painter, painterState, null, 0)
            composer.updateRememberedValue(effect)
        }
        RuntimeHelpers.launchedEffect(effect as (Any?, Any?) -> Any?, currentState, composer)
        val defaultModifier = ModifierCompanion.instance
        val boxModifier = com.facebook.appevents.o_2.t(
            androidx.compose.foundation.layout.a_2.d(defaultModifier, 0.5f), RoundedShapes.roundedShape(10f)
        )
        val measurePolicy = BoxPolicies.boxMeasurePolicy(AlignmentConstants.topStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = com.facebook.appevents.g_2.t(boxModifier, composer)
        val nodeConstructor = NodeSetters.constructor
        // Emits the layout node that hosts the image or the loading content.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        RuntimeHelpers.updateNode(NodeSetters.setMeasurePolicy, measurePolicy, composer)
        RuntimeHelpers.updateNode(NodeSetters.setCompositionLocalMap, localMap, composer)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        // The composite key hash is written only on insertion or when the remembered hash differs,
        // which avoids redundant node updates.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            NodeHashes.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        RuntimeHelpers.updateNode(NodeSetters.setModifier, materialized, composer)
        // Distinct replace-group keys keep the image branch and the loading branch in separate
        // slots. A successful load shows the clickable image, and any other state shows loading
        // content.
        if (painterState.value is PainterSuccess) {
            composer.startReplaceGroup(1834786521)
            ImageViews.image(
                painter, null,
                androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.c, false, null, onClick, 15),
                null, ContentScales.imageScale, 0.0f, null, composer, 24624, 104
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1835061925)
            ComposeHelpers.loadingContent(null, null, null, composer, 0, 7)
            composer.endReplaceGroup()
        }
        composer.endNode()
        // The restart block receives the companion modifier when the body ran, and the given
        // modifier when the body was skipped.
        usedModifier = defaultModifier
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = LambdaDispatcher2(changed, 1, wallpaper, onClick, usedModifier)
    }
}
