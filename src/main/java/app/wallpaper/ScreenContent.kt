/*
 * Implements, in one class keyed by index, the lambdas that screens hand to Compose: top-bar title
 * blocks, the navigation buttons those titles nest, list callbacks that wrap their arguments in
 * one event for callback, and a grid span lookup. The two-argument invoke switches on index. A
 * title case builds a new ScreenContent with the same callback and a button index and passes it on
 * as a composable block, so a title and its button always share one callback. Button cases
 * remember one click action in the composition and rebuild it only when callback changes. The
 * secondary constructors fill pagingState and model, which only the no-argument invoke reads, for
 * grid card clicks.
 */
package app.wallpaper

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.paging.compose.LazyPagingItems
import app.wallpaper9.ModelState
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperGroup
import app.categories.CategoryToggle
import app.components.NavigationButtons
import app.drawing.ClickAction
import app.invoke.GalleryTitle as GalleryScreenKt
import app.wallpaper.AppNameTitle as ComposeScreensKt
import app.menu.TodayCompilationWallpaperClick
import app.screens.PaywallComposables
import app.settings4.SettingsScreenContent
import app.settings.theme.ThemeScreenKt
import app.sheet.ClickDispatcher
import app.theme4.AppColors
import app.theme4.ThemeDefaults
import fentanix.ui.FentaNixTitle as FentaNixScreenKt
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.compose.c7_2
import androidx.compose.runtime.Composer
import servicemenu.ServiceMenuTitle as ServiceMenuScreenKt
import wallpaper.paddings.WallpaperPaddingsScreenKt
import wallpaper.violation.ViolationComposables
import wallpapers.fluid2.FluidWallpapersTitle

/*
 * Composable content for screen top bars and their navigation buttons, plus a few
 * list callbacks; [index] selects which one this instance renders.
 */
class ScreenContent(@JvmField val callback: Function1<Any?, Any?>, @JvmField val index: Int) : Function2<Any?, Any?, Any?>, () -> Any? {
    /** The paged grid and its item that a grid card's click stands for (see the no-argument [invoke]). */
    private var pagingState: LazyPagingItems<Any>? = null
    /**
     * Null for instances built with the primary constructor, and then the no-argument invoke does
     * nothing. Both secondary constructors set it together with pagingState; they differ in
     * parameter order, and the second fixes the kind at 2.
     */
    private var model: ModelState? = null

    /** A paged grid card's click (kinds 1, 3 and 4), whose event goes to [itemContent]. */
    constructor(pagingState: LazyPagingItems<Any>, model: ModelState, itemContent: (Any?) -> Unit, kind: Int) :
        this(itemContent, kind) {
        // These fields are assigned after the primary constructor has run, so they are var. An
        // instance from the primary constructor keeps them null for its whole life.
        this.pagingState = pagingState
        this.model = model
    }

    /** The same click of kind 2 (the favourites' card). */
    constructor(model: ModelState, pagingState: LazyPagingItems<Any>, itemContent: (Any?) -> Unit) : this(itemContent, 2) {
        this.pagingState = pagingState
        this.model = model
    }

    /** The grid card's click: the first commit's [IndexedItemAction] of the same kind sends the card's event to [callback]. */
    override fun invoke(): Any? {
        // Each call builds a fresh IndexedItemAction from the current fields and runs it at once.
        // The elvis returns exit with Unit when either field is null, so a title or button
        // instance invoked with no arguments does nothing.
        return IndexedItemAction(pagingState ?: return Unit, model ?: return Unit, callback, index).invoke()
    }

    /**
     * The casts to () -> Unit check only that the value is a function of no arguments; its Unit
     * result type cannot be checked at runtime, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // The button cases compare the remembered slot with this value by identity, and on a match
        // they create and store a new action.
        val empty = p1.m.a
        // Indices 0 to 24 have their own case, and any other value, negative or above 24, renders
        // the gallery title. What arg1 and arg2 mean depends on the case: a Composer and change
        // flags for the composable cases, event data for 5 and 19, and a span scope for 12. A
        // wrong type for a case throws on the cast.
        when (index) {
            0 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // With changed = 2, (2 and 3) is 2, so the first argument is false and the
                // composer may skip this group. With changed = 0 the first argument is true and
                // the body runs. Every composable case below follows the same pattern.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // changed is called in its own statement, before the ||, so it runs on every
                    // execution. If it were placed after a short-circuit, it would skip its
                    // composition slot on some passes and misalign the remembered value that
                    // follows.
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    // Keeping the same action object across recompositions hands navigationButton
                    // an unchanged click. A new action is built only when the callback differs or
                    // nothing matching has been stored.
                    if (callbackChanged || onClick === empty) {
                        // The 1 is NavigationAction's own argument, not an index of this class.
                        // Case 1 passes 2 and case 3 passes 3, so button indices and action
                        // arguments do not line up one to one.
                        onClick = NavigationAction(callback, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    // Only the click differs between button cases; every navigationButton call
                    // here passes the same other arguments.
                    NavigationButtons.navigationButton(null, 0L, onClick as () -> Unit, composer, 0, 3)
                } else {
                    // Skipping keeps the button emitted on the previous pass, with its remembered
                    // click, in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        onClick = NavigationAction(callback, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    NavigationButtons.navigationButton(null, 0L, onClick as () -> Unit, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Title cases nest a button case of this same class, here index 1. Renumbering
                    // any case means updating every ScreenContent(callback, n) that names it. The
                    // pairs are 2→1, 4→3, 7→6, 11→10, 13→14, 16→15, 17→18, 21→20, 23→22 and
                    // else→24. Each is handed on as a plain (composer, changed) block: the class is
                    // also a () -> Any?, which Compose's arity check reads first.
                    val navigationIcon = x1.k_2.c(1860023763, { c: Any?, ch: Any? -> ScreenContent(callback, 1).invoke(c, ch) }, composer)
                    // The nested button block goes in the third argument. Every title case passes
                    // the same trailing numbers, except case 16.
                    m1.j_2.b(ThemeScreenKt.title, null, navigationIcon, null, 0.0f, null, null, composer, 390, 250)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        onClick = NavigationAction(callback, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    NavigationButtons.navigationButton(null, 0L, onClick as () -> Unit, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // As a plain (composer, changed) block: the class is also a () -> Any?, which
                    // Compose's arity check reads first.
                    val backIcon = ScreenContent(callback, 3)
                    val navigationIcon = x1.k_2.c(59556024, { c: Any?, ch: Any? -> backIcon.invoke(c, ch) }, composer)
                    m1.j_2.b(SettingsScreenContent.title, null, navigationIcon, null, 0.0f, null, null, composer, 390, 250)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val wallpaper = arg1 as Wallpaper
                val position = arg2 as Int
                // The wallpaper and the position travel together in one event, and the callback's
                // result is dropped. Neither value is checked: position reaches the event exactly
                // as the caller passed it.
                callback.invoke(TodayCompilationWallpaperClick(wallpaper, position))
                return Unit
            }
            6 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        // The 22 is the action's argument. It is unrelated to case 22 of this
                        // class, which builds a ClickDispatcher with 26.
                        onClick = NavigationAction(callback, 22)
                        composer.updateRememberedValue(onClick)
                    }
                    NavigationButtons.navigationButton(null, 0L, onClick as () -> Unit, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Case 7 nests case 6, so the wallpaper paddings title and its button share
                    // this callback.
                    val navigationIcon = x1.k_2.c(-1455293630, { c: Any?, ch: Any? -> ScreenContent(callback, 6).invoke(c, ch) }, composer)
                    m1.j_2.b(WallpaperPaddingsScreenKt.title, null, navigationIcon, null, 0.0f, null, null, composer, 390, 250)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        // No title case in this class builds index 8, 9 or 0, so these buttons run
                        // only when a ScreenContent is created with that index directly.
                        onClick = NavigationAction(callback, 24)
                        composer.updateRememberedValue(onClick)
                    }
                    NavigationButtons.navigationButton(null, 0L, onClick as () -> Unit, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        onClick = NavigationAction(callback, 25)
                        composer.updateRememberedValue(onClick)
                    }
                    NavigationButtons.navigationButton(null, 0L, onClick as () -> Unit, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        // This is the button that the paywall title in case 11 nests.
                        onClick = NavigationAction(callback, 27)
                        composer.updateRememberedValue(onClick)
                    }
                    NavigationButtons.navigationButton(null, 0L, onClick as () -> Unit, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The paywall title, with case 10's button as its navigation icon.
                    val navigationIcon = x1.k_2.c(-1278978901, { c: Any?, ch: Any? -> ScreenContent(callback, 10).invoke(c, ch) }, composer)
                    m1.j_2.b(PaywallComposables.title, null, navigationIcon, null, 0.0f, null, null, composer, 390, 250)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                // Unlike the other cases this one returns the callback's result rather than Unit.
                // The callback must return a GridItemSpan or the cast throws.
                val crop = arg1 as LazyGridItemSpanScope
                // arg2 is not read in this case, so callers may pass anything for it.
                return callback.invoke(crop) as GridItemSpan
            }
            13 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // One of two title cases, with 17, whose button index is higher than its own.
                    val navigationIcon = x1.k_2.c(-1589916088, { c: Any?, ch: Any? -> ScreenContent(callback, 14).invoke(c, ch) }, composer)
                    m1.j_2.b(ViolationComposables.title, null, navigationIcon, null, 0.0f, null, null, composer, 390, 250)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        // From case 14 on, buttons build a ClickDispatcher instead of a
                        // NavigationAction: cases 14, 15, 18, 20 and 22 do, and case 24 builds a
                        // ClickAction.
                        onClick = ClickDispatcher(callback, 13)
                        composer.updateRememberedValue(onClick)
                    }
                    NavigationButtons.navigationButton(null, 0L, onClick as () -> Unit, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        // Case 16 nests this button. Here the dispatcher's argument happens to
                        // equal the case index, but as elsewhere the two are independent.
                        onClick = ClickDispatcher(callback, 15)
                        composer.updateRememberedValue(onClick)
                    }
                    NavigationButtons.navigationButton(null, 0L, onClick as () -> Unit, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    c7_2.a
                    // Reads the current AppColors from the composition local and takes its top bar
                    // color. The cast throws if the provided value is not an AppColors.
                    val colors = c7_2.b((composer.consume(ThemeDefaults.localColors) as AppColors).topBarColor(), composer)
                    val content = x1.k_2.c(1419019768, { c: Any?, ch: Any? -> ScreenContent(callback, 15).invoke(c, ch) }, composer)
                    // Unlike the other title cases, this one passes colors in the seventh argument
                    // and 186 as the last, where the others pass null and 250.
                    m1.j_2.b(FluidWallpapersTitle.title, null, content, null, 0.0f, null, colors, composer, 390, 186)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val navigationIcon = x1.k_2.c(-1357068164, { c: Any?, ch: Any? -> ScreenContent(callback, 18).invoke(c, ch) }, composer)
                    // FentaNixScreenKt is an import alias for FentaNixTitle. Case 18's button is
                    // nested here.
                    m1.j_2.b(FentaNixScreenKt.title, null, navigationIcon, null, 0.0f, null, null, composer, 390, 250)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        // This is the button that case 17 nests.
                        onClick = ClickDispatcher(callback, 20)
                        composer.updateRememberedValue(onClick)
                    }
                    NavigationButtons.navigationButton(null, 0L, onClick as () -> Unit, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val wallpaperGroup = arg1 as WallpaperGroup
                val selected = arg2 as Boolean
                // The group and the flag are wrapped in one CategoryToggle, and the callback's
                // result is dropped. selected must be a non-null Boolean or the cast throws.
                callback.invoke(CategoryToggle(wallpaperGroup, selected))
                return Unit
            }
            20 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        // This is the button that case 21 nests.
                        onClick = ClickDispatcher(callback, 24)
                        composer.updateRememberedValue(onClick)
                    }
                    NavigationButtons.navigationButton(null, 0L, onClick as () -> Unit, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val navigationIcon = x1.k_2.c(359717202, { c: Any?, ch: Any? -> ScreenContent(callback, 20).invoke(c, ch) }, composer)
                    // ComposeScreensKt is an import alias for AppNameTitle from this package, so
                    // this is that title with case 20's button.
                    m1.j_2.b(ComposeScreensKt.title, null, navigationIcon, null, 0.0f, null, null, composer, 390, 250)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        // This is the button that case 23 nests.
                        onClick = ClickDispatcher(callback, 26)
                        composer.updateRememberedValue(onClick)
                    }
                    NavigationButtons.navigationButton(null, 0L, onClick as () -> Unit, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val navigationIcon = x1.k_2.c(-431381535, { c: Any?, ch: Any? -> ScreenContent(callback, 22).invoke(c, ch) }, composer)
                    // ServiceMenuScreenKt is an import alias for ServiceMenuTitle.
                    m1.j_2.b(ServiceMenuScreenKt.title, null, navigationIcon, null, 0.0f, null, null, composer, 390, 250)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        // The only button case that builds a ClickAction. The else branch nests
                        // it.
                        onClick = ClickAction(callback, 7)
                        composer.updateRememberedValue(onClick)
                    }
                    NavigationButtons.navigationButton(null, 0L, onClick as () -> Unit, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // GalleryScreenKt is an import alias for GalleryTitle. This branch is reached
                    // for any index outside 0 to 24, for example 25 or -1.
                    val navigationIcon = x1.k_2.c(283219142, { c: Any?, ch: Any? -> ScreenContent(callback, 24).invoke(c, ch) }, composer)
                    m1.j_2.b(GalleryScreenKt.title, null, navigationIcon, null, 0.0f, null, null, composer, 390, 250)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
