/*
 * Draws one of four Compose content blocks chosen by kind, and reinterprets captured, selection
 * and onClick for each. Kind 0 is the spin wheel's variant slot, kind 1 one wallpaper option cell,
 * kind 2 one wallpaper tab page, and any other kind a chest grid item. Kind 1 and the last branch
 * compute change bits from changedArg and call skipToGroupEnd when shouldExecute returns false.
 * Click handlers are kept through rememberedValue and rebuilt only when their keys change, so the
 * remember calls in a branch must run in the same order on every composition. Each conditional
 * branch opens a replace group with its own key.
 */
package app.install.panel

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.chest3.ChestItemInfo
import app.chest2.ChestComponents
import chestui.ChestStateLambda
import app.theme4.AppColors
import app.theme4.ThemeDefaults
import gridclicks.IndexedClickLambda
import selection.SelectOptionLambda
import statelambdas.StateToggleLambda
import app.wallpaper9.DynamicLayout
import app.wallpaper9.WallpaperInfo2
import app.drawing.WallpaperScreensKt
import wallpapertabs.WallpaperTab
import spin.reward.WheelUiState
import app.jalrinia.UiHelpers

/**
 * Composable content blocks of the spin wheel and wallpaper screens; [kind] selects which one is drawn.
 */
class SpinContentLambda(
    val captured: Any?,
    val onClick: hp.c_2<*, *>,
    val kind: Int,
    val selection: Any?,
) : hp.g_2 {

    /**
     * Puts the option list into captured and the selected WallpaperInfo2 into selection, and fixes
     * kind to 1.
     */
    constructor(captured: List<*>, selection: WallpaperInfo2, onClick: hp.c_2<*, *>) :
        this(captured, onClick, 1, selection)

    override fun invoke(receiver: Any?, argument: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val state = captured as WheelUiState
                val showPlaceholder: p1.q2_2 = selection as p1.z0_2
                // argument is the spinning flag. The variant slot is shown only while spinVariant
                // is non-null and no spin is running; for example, a set spinVariant with
                // isSpinning true falls to the else branch.
                val isSpinning = argument as Boolean
                val composer = composerArg as Composer
                val spinVariant = state.spinVariant
                val modifier = b2.r_2.b
                if (spinVariant != null && !isSpinning) {
                    composer.startReplaceGroup(-2032865763)
                    val variant = state.spinVariant
                    val eventSink = onClick
                    // Uses or, not ||, so composer.changed runs for both keys on every composition
                    // and the remembered slots keep the same positions.
                    val changed = composer.changed(eventSink) or composer.changed(state)
                    var onVariantClick = composer.rememberedValue()
                    // The click lambda is rebuilt only when eventSink or state changed or
                    // composer.rememberedValue() returned p1.m.a. Otherwise the stored one is reused.
                    if (changed || onVariantClick === p1.m.a) {
                        onVariantClick = SpinVariantClickLambda(eventSink, state)
                        composer.updateRememberedValue(onVariantClick)
                    }
                    UiHelpers.composeSlot(
                        variant,
                        onVariantClick as hp.a_2<*>,
                        oa.g_2.u(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.d_2.e(
                                    androidx.compose.foundation.layout.a_2.m(modifier, 16f, 0f, 2),
                                    49f,
                                ),
                                1f,
                            ),
                            showPlaceholder.value as Boolean,
                            0f,
                            null,
                            38,
                        ),
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                } else {
                    // Without a variant, or while spinning, only j0.o_2.a is composed, with the
                    // modifier passed through d_2.e and the same 49f used in the slot's modifier
                    // chain.
                    composer.startReplaceGroup(-2032967505)
                    j0.o_2.a(androidx.compose.foundation.layout.d_2.e(modifier, 49f), composer, 6)
                    composer.endReplaceGroup()
                }
                return kotlin.Unit
            }
            1 -> {
                val items = captured as List<*>
                val selected = selection as WallpaperInfo2
                val index = argument as Int
                val composer = composerArg as Composer
                var changedFlags = changedArg as Int
                // With no index bits (0x30) from the caller, they are set here: 32 when
                // composer.changed(index) is true, else 16.
                if ((changedFlags and 0x30) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(index)) 32 else 16)
                }
                // Skips the cell when neither the index nor the composer state changed
                if (composer.shouldExecute((changedFlags and 0x91) != 144, changedFlags and 1)) {
                    // index must lie within items, or items[index] throws. Each entry's b is
                    // converted to Int for ic.d_2.f0, and its c is a WallpaperInfo2 that is
                    // compared with selected.
                    val entry = items[index] as ro.m<*, *>
                    val imageRes = (entry.b as Number).toInt()
                    val style = entry.c as WallpaperInfo2
                    val painter: Painter = ic.d_2.f0(imageRes, 0, composer)
                    val cornerRadius = 2f
                    val shape: RoundedCornerShape = r0.f_2.b(cornerRadius)
                    val clipped: Modifier = com.facebook.appevents.o_2.t(b2.r_2.b, shape)
                    // cornerRadius is reused as the border width. The selected style gets 2f and
                    // the primary color; any other style gets 1f and muted() passed with 0.3f to
                    // i2.v_2.b.
                    val borderWidth = if (style == selected) cornerRadius else 1f
                    val borderColor: Long
                    if (style == selected) {
                        composer.startReplaceGroup(1332791656)
                        borderColor = (composer.consume(ThemeDefaults.localColors) as AppColors).primary()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1332874364)
                        borderColor = i2.v_2.b(0.3f, (composer.consume(ThemeDefaults.localColors) as AppColors).muted())
                        composer.endReplaceGroup()
                    }
                    val cellModifier: Modifier = androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.d(
                            qf.b_2.g(clipped, borderWidth, borderColor, r0.f_2.b(cornerRadius)),
                            1f,
                        ),
                        1f,
                    )
                    val eventSink = onClick
                    // The option click is keyed on onClick and style.ordinal, so a cell whose
                    // entry changes to another style gets a new SelectOptionLambda.
                    val changed = composer.changed(eventSink) or composer.changed(style.ordinal)
                    var onOptionClick = composer.rememberedValue()
                    if (changed || onOptionClick === p1.m.a) {
                        onOptionClick = SelectOptionLambda(9, eventSink, style)
                        composer.updateRememberedValue(onOptionClick)
                    }
                    aa.g_2.c(
                        painter,
                        null,
                        androidx.compose.foundation.a_2.e(cellModifier, false, null, onOptionClick as hp.a_2<*>, 15),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        48,
                        120,
                    )
                } else {
                    // When nothing changed, skipToGroupEnd keeps the cell's previous output.
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            2 -> {
                val screenState = captured as DynamicLayout
                val detailsHandler = selection as hp.c_2<*, *>
                val page = argument as Int
                val composer = composerArg as Composer
                // page indexes WallpaperTab.all and must lie within that list. Ordinal 0 shows
                // TogglePage with screenState.enabled and onClick; ordinal 1 shows DetailsPage
                // with screenState.details and the handler taken from selection.
                val ordinal = (WallpaperTab.all[page] as WallpaperTab).ordinal
                val modifier = b2.r_2.b
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Any other ordinal opens and closes an empty replace group before
                        // throwing NoWhenBranchMatchedException, so every start has its matching
                        // end.
                        composer.startReplaceGroup(1901075031)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(-1195756296)
                    WallpaperScreensKt.DetailsPage(
                        screenState.details,
                        detailsHandler,
                        androidx.compose.foundation.layout.a_2.l(modifier, 16f, 18f),
                        composer,
                        384,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1196166519)
                    val enabled = screenState.enabled
                    val pageModifier: Modifier = androidx.compose.foundation.layout.a_2.l(modifier, 16f, 18f)
                    WallpaperScreensKt.TogglePage(enabled, onClick, pageModifier, composer, 384)
                    composer.endReplaceGroup()
                }
                return kotlin.Unit
            }
            else -> {
                val items = captured as List<*>
                val dialogState = selection as p1.z0_2
                val gridScope = receiver as j0.u1_2
                val index = argument as Int
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // When bits 6 are unset, 4 or 2 is added from composer.changed(gridScope). For example,
                // changed 0 becomes 2 or 4 before the index bits are added.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(gridScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // The index bits are tested on the caller's changed, not on dirty. For example,
                // changed 0 with gridScope and index both unchanged gives dirty 2, then 18.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The body runs unless dirty has bits 128, 16 and 2 set and bit 1 clear. The 18
                // from the example above passes true because 18 and 0x93 is 18.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as ChestItemInfo
                    // Items are enabled only while dialogState.value is false.
                    val enabled = !(dialogState.value as Boolean)
                    val eventSink = onClick
                    // (dirty and 0x70) == 32 means the index bits record a change, so a new index
                    // rebuilds IndexedClickLambda even when onClick is unchanged.
                    val clickChanged = composer.changed(eventSink) or ((dirty and 0x70) == 32)
                    var onItemClick = composer.rememberedValue()
                    val empty: Any = p1.m.a
                    if (clickChanged || onItemClick === empty) {
                        onItemClick = IndexedClickLambda(index, 1, eventSink)
                        composer.updateRememberedValue(onItemClick)
                    }
                    val itemClick = onItemClick as hp.a_2<*>
                    val toggleChanged = composer.changed(dialogState)
                    var toggleAction = composer.rememberedValue()
                    // The toggle action and the state action are both keyed on dialogState alone,
                    // each through its own changed call, so three remembered slots are read in a
                    // fixed order.
                    if (toggleChanged || toggleAction === empty) {
                        toggleAction = StateToggleLambda(dialogState, 29)
                        composer.updateRememberedValue(toggleAction)
                    }
                    val toggle = toggleAction as hp.a_2<*>
                    val stateChanged = composer.changed(dialogState)
                    var stateAction = composer.rememberedValue()
                    if (stateChanged || stateAction === empty) {
                        stateAction = ChestStateLambda(dialogState, 0)
                        composer.updateRememberedValue(stateAction)
                    }
                    ChestComponents.ChestOpenContent(
                        item,
                        enabled,
                        itemClick,
                        toggle,
                        stateAction as hp.a_2<*>,
                        gridScope.a(b2.r_2.b),
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
        }
    }
}
