/*
 * Holds four captured values and a flag, and on invoke casts them to the types the chosen kind
 * needs. Kind 0 folds a drag delta into an offset and updates the text selection through the
 * manager. Kinds 1 and 2 pass their values straight to a composable. Kinds 3 and 4 read the second
 * argument as change flags, skip when nothing needs recomposing and wrap each conditional branch
 * in its own replace group. Each typed constructor fixes kind, and every kind other than 0 to 3
 * runs the last branch.
 */
package app.editor

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.GroupScreens
import app.ui.LoadState
import app.ui.Loading
import app.wallpaper9.ParallaxStyle
import app.ui.TextFormat
import app.ui.TopBarStyle
import app.ui.TopBars
import app.ui.Wallpaper
import app.ui.WallpaperCards
import app.ui.WallpaperGroup
import wallpaper.state.WallpaperListState
import app.ui7.WallpaperListViewModel
import app.ui.WallpaperScreens
import app.editor.g0_2
import java.util.Locale
import kotlin.jvm.internal.Ref
import p1.getValue
import p1.setValue

/**
 * Two-argument callback whose behaviour is chosen by [kind]: a selection drag update (0),
 * a wallpaper card (1), a top bar (2), the wallpaper list screen (3) or the group content (4).
 */
class ContentComposable : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    /**
     * The meaning of primary, secondary, tertiary and quaternary depends on kind; the matching
     * constructor shows what each one holds.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val tertiary: Any?

    @JvmField
    val quaternary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val flag: Boolean

    /**
     * Kind 0: the manager, the drag and start offset references, a handle, and a flag that decides
     * which end of the range the drag moves.
     */
    constructor(tertiary: g0_2, primary: Ref.LongRef, secondary: Ref.LongRef, quaternary: s0.n0_2, flag: Boolean) {
        kind = 0
        this.primary = primary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.secondary = secondary
        this.flag = flag
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val quaternary = this.quaternary
        val tertiary = this.tertiary
        val secondary = this.secondary
        val primary = this.primary
        when (kind) {
            0 -> {
                val dragRef = primary as Ref.LongRef
                val manager = tertiary as g0_2
                val handle = quaternary as s0.n0_2
                val startRef = secondary as Ref.LongRef
                val delta = second as h2.b_2
                // The drag delta is folded into dragRef even when no layout is available;
                // everything after this needs a layout result.
                dragRef.element = h2.b_2.i(dragRef.element, delta.a)
                val layoutHolder: c1.n1_2 = manager.b
                val textState: c1.r1_2 = manager.a_5
                val layoutResult: TextLayoutResult? = layoutHolder.b()
                if (layoutResult != null) {
                    val paragraphs: MultiParagraph = layoutResult.b
                    // The handle position given to manager.y is derived from startRef and the
                    // accumulated drag.
                    manager.y(handle, h2.b_2.i(startRef.element, dragRef.element))
                    val isStartHandle = flag
                    val start: Int
                    // The range e packs start into its high 32 bits and end into its low 32. With
                    // flag true, start comes from the offset at manager.m() and end stays the
                    // same; with flag false it is the reverse. For example, e = (5 shl 32) or 9
                    // with an offset of 2 gives 2..9 when flag is true and 5..2 when false.
                    if (isStartHandle) {
                        start = paragraphs.g(manager.m())
                    } else {
                        val range = textState.d().e
                        start = (range shr 32).toInt()
                    }
                    val end: Int
                    if (isStartHandle) {
                        val range = textState.d().e
                        end = (range and 0xffffffffL).toInt()
                    } else {
                        end = paragraphs.g(manager.m())
                    }
                    // Read before manager.z so the check below can compare the old and new ranges.
                    val previous = textState.d().e
                    val updated = manager.z(textState.d(), start, end, isStartHandle, g1.a0_2.h, false, false)
                    // The new range is written through textState.j unless previous fails l3.n0_2.d
                    // while updated passes it; every other combination writes it.
                    if (l3.n0_2.d(previous) || !l3.n0_2.d(updated)) {
                        textState.j(updated)
                    }
                }
                return unit
            }

            1 -> {
                val wallpaper = primary as Wallpaper
                val firstCallback = secondary as Function1<*, *>
                val secondCallback = tertiary as Function1<*, *>
                val finishCallback = quaternary as Function0<*>
                val composer = first as Composer
                // invoke supplies p1.y_2.B(1) as the last argument.
                val flags = p1.y_2.B(1)
                WallpaperCards.card(flag, wallpaper, firstCallback, secondCallback, finishCallback, composer, flags)
                return unit
            }

            2 -> {
                val title = primary as String
                val style = secondary as TopBarStyle
                val onClick = tertiary as Function0<*>
                val modifier = quaternary as Modifier
                val composer = first as Composer
                val flags = p1.y_2.B(1)
                TopBars.topBar(title, style, flag, onClick, modifier, composer, flags)
                return unit
            }

            3 -> {
                val category = primary as String
                val viewModel = secondary as WallpaperListViewModel
                val style = tertiary as ParallaxStyle
                val state: p1.q2_2 = quaternary as p1.z0_2
                val composer = first as Composer
                val changed = second as Int
                // When the low two bits of changed equal 2, the first argument is false; bit 0 is
                // passed as the second. When shouldExecute returns false, skipToGroupEnd skips the
                // whole body.
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    val title = (state.getValue() as WallpaperListState).title
                    val empty = p1.m.a
                    val label: String
                    if (title != null) {
                        // The formatted title is remembered inside this group. It is rebuilt only
                        // when the current configuration changes or nothing is stored yet, and it
                        // uses the default locale at that moment.
                        composer.startReplaceGroup(552246088)
                        val configurationChanged =
                            composer.changed(composer.consume(androidx.compose.ui.platform.LocalConfiguration) as Configuration)
                        var remembered = composer.rememberedValue()
                        if (configurationChanged || remembered === empty) {
                            // The title is read from state again; !! throws if this read returns
                            // null.
                            val current = (state.getValue() as WallpaperListState).title!!
                            val locale = Locale.getDefault()
                            remembered = TextFormat.formatTitle(current.resolve(locale))
                            composer.updateRememberedValue(remembered)
                        }
                        label = remembered as String
                        composer.endReplaceGroup()
                    } else if (category == "3d") {
                        composer.startReplaceGroup(156368759)
                        label = TextFormat.formatTitle(jp.a_2.z0(2131951617, composer))
                        composer.endReplaceGroup()
                    } else if (category == "DynamicWallpapers") {
                        composer.startReplaceGroup(156372599)
                        label = TextFormat.formatTitle(jp.a_2.z0(2131951926, composer))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(552619667)
                        composer.endReplaceGroup()
                        label = ""
                    }
                    // Each field comes from a separate getValue call on the state.
                    val loadState = (state.getValue() as WallpaperListState).loadState
                    val group = (state.getValue() as WallpaperListState).group
                    val isLoading = (state.getValue() as WallpaperListState).isLoading
                    // The retry and back references are remembered and are rebuilt only when the
                    // viewModel instance changes or nothing is stored. Both are created by g2.h_2
                    // from the viewModel, its class, and the method's name and signature.
                    val retryChanged = composer.changedInstance(viewModel)
                    var retry = composer.rememberedValue()
                    if (retryChanged || retry === empty) {
                        retry = g2.h_2(0, viewModel, WallpaperListViewModel::class.java, "onRetry", "onRetry()V", 0, 11)
                        composer.updateRememberedValue(retry)
                    }
                    val retryReference = retry as op.f_2
                    val backChanged = composer.changedInstance(viewModel)
                    var back = composer.rememberedValue()
                    if (backChanged || back === empty) {
                        val backReference =
                            g2.h_2(0, viewModel, WallpaperListViewModel::class.java, "onBackPress", "onBackPress()V", 0, 12)
                        composer.updateRememberedValue(backReference)
                        back = backReference
                    }
                    // Both stored references are cast to op.f_2 and then used as Function0
                    // callbacks.
                    val onBack = (back as op.f_2) as Function0<*>
                    val onRetry = retryReference as Function0<*>
                    WallpaperScreens.listScreen(label, loadState, isLoading, flag, style, group, onBack, onRetry, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            else -> {
                // In this kind the group and loadState may be null; padding and style may not.
                val group = primary as WallpaperGroup?
                val loadState = secondary as LoadState?
                val padding = tertiary as PaddingValues
                val style = quaternary as ParallaxStyle
                val composer = first as Composer
                val changed = second as Int
                // Same skip rule as kind 3.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A non-null group takes precedence over any loadState; loadState is examined
                    // only when group is null.
                    if (group != null) {
                        composer.startReplaceGroup(1239524752)
                        GroupScreens.groupContent(
                            com.facebook.appevents.j_2.H(
                                androidx.compose.foundation.layout.d_2.c,
                                com.facebook.appevents.j_2.F(composer), true
                            ), group, composer, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1239839495)
                        // Loading always shows the placeholder in SIMPLE style, whatever style was
                        // passed. Any state other than Loading or androidx.paging.LoadState.Error emits nothing.
                        if (loadState is Loading) {
                            composer.startReplaceGroup(1240169211)
                            WallpaperScreens.placeholder(
                                androidx.compose.foundation.layout.a_2.j(
                                    androidx.compose.foundation.layout.d_2.c,
                                    padding
                                ), ParallaxStyle.SIMPLE, composer, 48
                            )
                            composer.endReplaceGroup()
                        } else if (loadState is androidx.paging.LoadState.Error) {
                            composer.startReplaceGroup(1240540374)
                            // When androidx.paging.LoadState.Error and flag is false, the placeholder is shown in the given
                            // style. Otherwise the failure message is shown.
                            if (!flag) {
                                composer.startReplaceGroup(1240566662)
                                WallpaperScreens.placeholder(
                                    androidx.compose.foundation.layout.a_2.j(
                                        androidx.compose.foundation.layout.d_2.c,
                                        padding
                                    ), style, composer, 0
                                )
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(1240898145)
                                // The message comes from the androidx.paging.LoadState.Error,
                                // smart-cast by the is check above.
                                WallpaperScreens.message(
                                    androidx.compose.foundation.layout.a_2.j(
                                        androidx.compose.foundation.layout.d_2.c,
                                        padding
                                    ), loadState.message, composer, 384
                                )
                                composer.endReplaceGroup()
                            }
                            // This closes the androidx.paging.LoadState.Error group. The q(false) after it closes the outer
                            // group.
                            composer.endReplaceGroup()
                        } else {
                            // Any other loadState, null included, opens and closes an empty group
                            // with its own key.
                            composer.startReplaceGroup(732785312)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }

    /**
     * Kind 4: the group and load state to display, the padding for the placeholder and the
     * message, and the flag that picks the message over the placeholder on error.
     */
    constructor(primary: WallpaperGroup?, secondary: LoadState?, tertiary: PaddingValues, flag: Boolean, quaternary: ParallaxStyle) {
        kind = 4
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.flag = flag
        this.quaternary = quaternary
    }

    constructor(primary: String, secondary: TopBarStyle, flag: Boolean, tertiary: Function0<*>, quaternary: Modifier, flags: Int) {
        kind = 2
        this.primary = primary
        this.secondary = secondary
        this.flag = flag
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Kind 3: the category, the viewModel whose onRetry and onBackPress become the callbacks, the
     * style, and the state holding WallpaperListState.
     */
    constructor(primary: String, secondary: WallpaperListViewModel, flag: Boolean, tertiary: ParallaxStyle, quaternary: p1.z0_2) {
        kind = 3
        this.primary = primary
        this.secondary = secondary
        this.flag = flag
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Kind 1: the wallpaper, two one-argument callbacks and a no-argument finishing callback, all
     * passed to WallpaperCards.card with flag.
     */
    constructor(
        flag: Boolean,
        primary: Wallpaper,
        secondary: Function1<*, *>,
        tertiary: Function1<*, *>,
        quaternary: Function0<*>,
        flags: Int
    ) {
        kind = 1
        this.flag = flag
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }
}
