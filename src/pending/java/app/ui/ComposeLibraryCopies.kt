@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.ContentScale
import android.text.Spannable
import androidx.compose.ui.unit.Constraints
import kotlin.math.ceil
import androidx.compose.ui.unit.TextUnit
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import y3.*
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import app.ui2.EmptyMeasurePolicy
import app.ui2.OverscrollState
import app.ui2.x0_2
import app.ui2.y0_2
import com.facebook.appevents.w_2
import com.facebook.internal.l0_2
import com.hd.live.wallpaper.hd.parallax.R
import kotlin.coroutines.intrinsics.intercepted
import i2.k0_2
import app.layout2.g2_2
import androidx.compose.foundation.layout.PaddingValues
import app.layout2.m1_2
import java.io.Closeable
import java.lang.ref.WeakReference
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import app.ads.nav.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import app.di.ModuleBlock
import androidx.compose.foundation.pager.PagerState
import p1.q1_2
import p1.q2_2
import q1.m0_2
import ro.Failure
import splash.SplashState
import app.theme4.AppColors
import theme.LocalAppColors
import app.saveable.SaveableStateHolder
import androidx.compose.ui.layout.MeasurePolicy
import y3.Density
import kotlinx.serialization.builtins.nullable
import z.l1_2
import z.t1_2
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import kotlinx.coroutines.Job

/*
 * Functions of the first commit's ComposeUtils.kt, moved here unchanged: compiled-form copies of
 * library internals (Compose's Pager and splash screen, Coil's painter, navigation-compose's
 * back stack entry owners and saveable state provider, navigation's deep links and navOptions)
 * that nothing in the app calls and that need more than small mends to compile.
 */

fun pagerLayout(
    pageSpacing: Float,
    beyondPageCount: Int,
    changed: Int,
    defaults: Int,
    overscrollEffect: OverscrollEffect,
    verticalAlignment: Alignment.Vertical,
    modifier: Modifier,
    flingBehavior: TargetedFlingBehavior,
    snapPosition: SnapPosition,
    key: hp.c_2?,
    contentPadding: PaddingValues,
    pageSize: o0.g_2,
    state: PagerState,
    composer: Composer,
    nestedScrollConnection: NestedScrollConnection,
    content: x1.d_2,
    userScrollEnabled: Boolean
) {
    var pageSpacing = pageSpacing
    var beyondPageCount = beyondPageCount
    var userScrollEnabled = userScrollEnabled
    composer.startRestartGroup(1860873769)
    // Each parameter owns a bit slot in changed. A zero slot means the caller gave no information,
    // so the composer compares the value and records 4 when it changed or 2 when it is the same,
    // shifted into that parameter's slot.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(state)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        // A parameter taking its default gets both bits of its slot set and is never compared.
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val paddingDefault = defaults and 4
    var currentPadding = contentPadding
    if (paddingDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
    }
    var dirtyMain = dirty or 0xc00
    val countDefault = defaults and 0x10
    if (countDefault != 0) {
        dirtyMain = dirty or 0x6c00
    } else if ((changed and 0x6000) == 0) {
        dirtyMain = dirtyMain or (if (composer.changed(beyondPageCount)) 16384 else 8192)
    }
    val spacingDefault = defaults and 0x20
    if (spacingDefault != 0) {
        dirtyMain = dirtyMain or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirtyMain = dirtyMain or (if (composer.changed(pageSpacing)) 131072 else 65536)
    }
    val alignmentDefault = defaults and 0x40
    if (alignmentDefault != 0) {
        dirtyMain = dirtyMain or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirtyMain = dirtyMain or (if (composer.changed(verticalAlignment)) 1048576 else 524288)
    }
    var currentFling = flingBehavior
    if ((changed and 0xc00000) == 0) {
        dirtyMain = dirtyMain or (if ((defaults and 0x80) == 0 && composer.changed(flingBehavior)) 8388608 else 4194304)
    }
    val enabledDefault = defaults and 0x100
    if (enabledDefault != 0) {
        dirtyMain = dirtyMain or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirtyMain = dirtyMain or (if (composer.changed(userScrollEnabled)) 67108864 else 33554432)
    }
    dirtyMain = dirtyMain or 0x30000000
    val keyDefault = defaults and 0x400
    val dirtyExtra = (if (keyDefault != 0) 24582 else (0x6000 or (if (composer.changedInstance(key)) 4 else 2))) or 0x590
    val currentOverscroll: OverscrollEffect
    val currentAlignment: Alignment.Vertical
    val currentSnap: SnapPosition
    val currentKey: hp.c_2?
    val currentPageSize: o0.g_2
    val currentConnection: NestedScrollConnection
    // The body runs unless every compared slot reports unchanged and the composer allows skipping.
    if (composer.shouldExecute((dirtyMain and 0x12492493) != 306783378 || (dirtyExtra and 0x2493) != 9362, dirtyMain and 1)) {
        composer.startDefaults()
        val extra: Int
        // With bit 1 of changed set and composer.defaultsInvalid false, defaults are not recomputed and the
        // values passed in are reused as they are.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 0x80) != 0) {
                dirtyMain = dirtyMain and 0xfe3fffff.toInt()
            }
            extra = dirtyExtra and 0x1c70.inv()
            currentOverscroll = overscrollEffect
            currentSnap = snapPosition
            currentKey = key
            currentPageSize = pageSize
            currentConnection = nestedScrollConnection
            currentAlignment = verticalAlignment
        } else {
            // Fresh defaults: b2.r_2.b modifier, zero padding, zero extra pages, zero spacing,
            // b2.d_2.l alignment, scrolling enabled and no key.
            if (modifierDefault != 0) {
                currentModifier = b2.r_2.b
            }
            if (paddingDefault != 0) {
                val zero = 0f
                currentPadding = m1_2(zero, zero, zero, zero)
            }
            if (countDefault != 0) {
                beyondPageCount = 0
            }
            if (spacingDefault != 0) {
                pageSpacing = 0f
            }
            currentAlignment = if (alignmentDefault != 0) b2.d_2.l else verticalAlignment
            if ((defaults and 0x80) != 0) {
                currentFling = ur.b_2.r((dirtyMain and 0xe) or 0x30000, 30, state, composer)
                dirtyMain = dirtyMain and 0xfe3fffff.toInt()
            }
            if (enabledDefault != 0) {
                userScrollEnabled = true
            }
            currentKey = if (keyDefault != 0) null else key
            val stateDirty = (dirtyMain and 0xe) or 0x1b0
            // The o0.a_2 built from state is rebuilt whenever state changes or nothing is
            // remembered yet, so it never wraps an earlier state.
            val stateChanged = (((stateDirty and 0xe) xor 6) > 4 && composer.changed(state)) || (stateDirty and 6) == 4
            var remembered = composer.rememberedValue()
            if (stateChanged || remembered == p1.m.a) {
                remembered = o0.a_2(state)
                composer.updateRememberedValue(remembered)
            }
            val connection = remembered as o0.a_2
            currentOverscroll = OverscrollState.a(composer)
            extra = dirtyExtra and 0x1c70.inv()
            currentPageSize = o0.g_2.a
            currentSnap = androidx.compose.foundation.gestures.snapping.SnapPosition.Start
            currentConnection = connection
        }
        composer.endDefaults()
        // The dirty bits are regrouped into the slot layout of s9.r_2.e, whose parameter order
        // differs. If either signature changes, every slot has to move with its parameter.
        val shiftedRight = dirtyMain shr 6
        val shiftedLeft = dirtyMain shl 12
        s9.r_2.e(
            pageSpacing,
            beyondPageCount,
            0x6000 or ((dirtyMain shr 3) and 0xe) or ((dirtyMain shl 3) and 0x70) or (dirtyMain and 0x380) or
                ((dirtyMain shr 18) and 0x1c00) or (0x70000 and shiftedRight) or (0x380000 and shiftedRight) or
                (0xe000000 and shiftedLeft) or (shiftedLeft and 0x70000000),
            ((dirtyMain shr 9) and 0xe) or 0xc00 or ((extra shl 6) and 0x380) or (0xe000 and shiftedRight) or 0x1b0000,
            currentOverscroll,
            currentAlignment,
            currentModifier,
            currentFling,
            currentSnap,
            currentKey,
            currentPadding,
            currentPageSize,
            state,
            composer,
            currentConnection,
            content,
            userScrollEnabled
        )
    } else {
        composer.skipToGroupEnd()
        currentSnap = snapPosition
        currentKey = key
        currentPageSize = pageSize
        currentConnection = nestedScrollConnection
        currentOverscroll = overscrollEffect
        currentAlignment = verticalAlignment
    }
    // The restart lambda captures the resolved values together with the original changed and
    // defaults, so recomposing this scope re-enters with the same arguments.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(o0.d_2(
            state, currentModifier, currentPadding, currentPageSize, beyondPageCount, pageSpacing,
            currentAlignment, currentFling, userScrollEnabled, currentKey, currentConnection, currentSnap,
            currentOverscroll, content, changed, defaults
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

fun painterImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment?,
    contentScale: ContentScale?,
    alpha: Float,
    colorFilter: ColorFilter?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(1142754848)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(painter)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(contentDescription)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    val alignmentDefault = defaults and 8
    var currentAlignment = alignment
    if (alignmentDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(alignment)) 2048 else 1024)
    }
    val scaleDefault = defaults and 0x10
    if (scaleDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(contentScale)) 16384 else 8192)
    }
    var dirtyAll = 0x30000 or dirty
    val filterDefault = defaults and 0x40
    var currentFilter = colorFilter
    if (filterDefault != 0) {
        dirtyAll = 0x1b0000 or dirty
    } else if ((0x180000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (composer.changed(colorFilter)) 1048576 else 524288)
    }
    val currentScale: ContentScale?
    var currentAlpha = alpha
    if (composer.shouldExecute((0x92493 and dirtyAll) != 599186, dirtyAll and 1)) {
        var semanticsModifier: Modifier = b2.r_2.b
        if (modifierDefault != 0) {
            currentModifier = semanticsModifier
        }
        if (alignmentDefault != 0) {
            currentAlignment = b2.d_2.f
        }
        currentScale = if (scaleDefault != 0) y2.j_2.b else contentScale
        if (filterDefault != 0) {
            currentFilter = null
        }
        val empty = p1.m.a
        // Semantics are attached only for a non-null description. The remembered block is rebuilt
        // when the description slot reads 32 (changed) or nothing is remembered yet.
        if (contentDescription != null) {
            // Each branch uses its own group key so the remembered slots of the two branches never
            // mix.
            composer.startReplaceGroup(1899234820)
            val descriptionChanged = (dirtyAll and 0x70) == 32
            var semantics = composer.rememberedValue()
            if (descriptionChanged || semantics == empty) {
                semantics = x0_2(contentDescription, 0)
                composer.updateRememberedValue(semantics)
            }
            semanticsModifier = i3.n_2.a(semanticsModifier, false, semantics as hp.c_2)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1899393602)
            composer.endReplaceGroup()
        }
        // alpha is always drawn as fully opaque here
        val painted = androidx.compose.ui.draw.a_2.d(
            com.facebook.appevents.o_2.u(currentModifier.f0(semanticsModifier)),
            painter, currentAlignment, currentScale, 1.0f, currentFilter, 2
        )
        // The measure policy holds no per-call state, so it is remembered once and reused.
        var measurePolicy = composer.rememberedValue()
        if (measurePolicy == empty) {
            measurePolicy = EmptyMeasurePolicy.a
            composer.updateRememberedValue(measurePolicy)
        }
        val policy = measurePolicy as MeasurePolicy
        val keyHash = composer.compoundKeyHash.hashCode()
        val materialized = com.facebook.appevents.g_2.t(painted, composer)
        val locals = composer.currentCompositionLocalMap
        val factory = a3.l.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        p1.y_2.y(a3.l.g, policy, composer)
        p1.y_2.y(a3.l.f, locals, composer)
        p1.y_2.y(a3.l.d, materialized, composer)
        val setHash = a3.l.j
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            m5.a_2.z(keyHash, composer, keyHash, setHash)
        }
        composer.endNode()
        // The restart lambda receives 1.0 instead of the caller's alpha, matching what was drawn.
        currentAlpha = 1.0f
    } else {
        composer.skipToGroupEnd()
        currentScale = contentScale
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(y0_2(
            painter, contentDescription, currentModifier, currentAlignment, currentScale, currentAlpha,
            currentFilter, changed, defaults
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

fun provideBackStackEntryOwners(
    entry: NavBackStackEntry,
    holder: SaveableStateHolder,
    content: x1.d_2,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1579360880)
    // Skipped only when neither entry nor holder changed and composer.skipping allows it; otherwise
    // entry is provided through three composition locals around content.
    if ((((if (composer.changedInstance(entry)) 4 else 2) or changed or (if (composer.changedInstance(holder)) 32 else 16)) and 0x93) == 146 &&
        composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        p1.y_2.b(
            arrayOf<q1_2>(
                t5.a_2.a.a(entry),
                q5.g_2.a.a(entry),
                LocalSavedStateRegistryOwner.a(entry)
            ),
            x1.k_2.c(-52928304, a3.q1_2(2, holder, content), composer),
            composer,
            56
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(c4.d_2(entry, holder, content, changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

fun splashScreen(state: SplashState, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(-863995818)
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or 0x30
    val currentModifier: Modifier
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The duration is read from state only when nothing is remembered yet. Later changes to
        // state.duration have no effect while this call stays in the composition.
        var rememberedDuration = composer.rememberedValue()
        val empty = p1.m.a
        if (rememberedDuration == empty) {
            rememberedDuration = rp.b_2.f(state.duration).toInt()
            composer.updateRememberedValue(rememberedDuration)
        }
        val durationMillis = (rememberedDuration as Number).toInt()
        // One transition drives four values from its boolean state. When the state is true they
        // are scale 0.7, offset -110, brand alpha 1.0 and background alpha 1.0; when false they
        // are 1.0, 0, 0.5 and 0.0.
        val transition = t1_2.e(state.transitionState, "logoTransition", composer, 48, 0)
        val transitionState = transition.a
        val floatConverter = z.d_2.i

        // logo scale
        val scaleCurrent: Any?
        if (!transition.g()) {
            composer.startReplaceGroup(1666599280)
            val transitionChanged = composer.changed(transition)
            var value = composer.rememberedValue()
            if (transitionChanged || value == empty) {
                val snapshot = fu.i_2.r()
                val observer = if (snapshot != null) snapshot.e() else null
                // The finally restores the state saved by fu.i_2.y even if q() throws.
                val previous = fu.i_2.y(snapshot)
                try {
                    value = transitionState.q()
                } finally {
                    fu.i_2.G(snapshot, previous, observer)
                }
                composer.updateRememberedValue(value)
            }
            composer.endReplaceGroup()
            scaleCurrent = value
        } else {
            composer.startReplaceGroup(1666853325)
            composer.endReplaceGroup()
            scaleCurrent = transitionState.q()
        }
        val scaleFromFlag = scaleCurrent as Boolean
        composer.startReplaceGroup(378281756)
        val initialScale = if (scaleFromFlag) 0.7f else 1.0f
        composer.endReplaceGroup()
        val scaleTargetChanged = composer.changed(transition)
        var scaleTarget = composer.rememberedValue()
        if (scaleTargetChanged || scaleTarget == empty) {
            scaleTarget = p1.y_2.o(p00.b_2(transition, 2))
            composer.updateRememberedValue(scaleTarget)
        }
        val scaleToFlag = (scaleTarget as q2_2).value as Boolean
        composer.startReplaceGroup(378281756)
        val targetScale = if (scaleToFlag) 0.7f else 1.0f
        composer.endReplaceGroup()
        val scaleSegmentChanged = composer.changed(transition)
        var scaleSegment = composer.rememberedValue()
        if (scaleSegmentChanged || scaleSegment == empty) {
            scaleSegment = p1.y_2.o(p00.b_2(transition, 3))
            composer.updateRememberedValue(scaleSegment)
        }
        (scaleSegment as q2_2).value as l1_2
        composer.startReplaceGroup(-1445892319)
        // Every property here uses z.d_2.p(durationMillis, 0, null, 6), so all four animations
        // share the remembered duration and move in step.
        val scaleSpec = z.d_2.p(durationMillis, 0, null, 6)
        composer.endReplaceGroup()
        val scaleAnimation = t1_2.c(transition, initialScale, targetScale, scaleSpec, floatConverter, composer, 196608)

        // logo vertical offset
        val dpConverter = z.d_2.k
        val offsetCurrent: Any?
        if (!transition.g()) {
            composer.startReplaceGroup(1666599280)
            val transitionChanged = composer.changed(transition)
            var value = composer.rememberedValue()
            if (transitionChanged || value == empty) {
                val snapshot = fu.i_2.r()
                val observer = if (snapshot != null) snapshot.e() else null
                val previous = fu.i_2.y(snapshot)
                try {
                    value = transitionState.q()
                } finally {
                    fu.i_2.G(snapshot, previous, observer)
                }
                composer.updateRememberedValue(value)
            }
            composer.endReplaceGroup()
            offsetCurrent = value
        } else {
            composer.startReplaceGroup(1666853325)
            composer.endReplaceGroup()
            offsetCurrent = transitionState.q()
        }
        val offsetFromFlag = offsetCurrent as Boolean
        composer.startReplaceGroup(683487861)
        val initialOffsetValue = if (offsetFromFlag) (-110).toFloat() else 0f
        composer.endReplaceGroup()
        val initialOffset = y3.f_2(initialOffsetValue)
        val offsetTargetChanged = composer.changed(transition)
        var offsetTarget = composer.rememberedValue()
        if (offsetTargetChanged || offsetTarget == empty) {
            offsetTarget = p1.y_2.o(p00.b_2(transition, 0))
            composer.updateRememberedValue(offsetTarget)
        }
        val offsetToFlag = (offsetTarget as q2_2).value as Boolean
        composer.startReplaceGroup(683487861)
        val targetOffsetValue = if (offsetToFlag) (-110).toFloat() else 0f
        composer.endReplaceGroup()
        val targetOffset = y3.f_2(targetOffsetValue)
        val offsetSegmentChanged = composer.changed(transition)
        var offsetSegment = composer.rememberedValue()
        if (offsetSegmentChanged || offsetSegment == empty) {
            offsetSegment = p1.y_2.o(p00.b_2(transition, 1))
            composer.updateRememberedValue(offsetSegment)
        }
        (offsetSegment as q2_2).value as l1_2
        composer.startReplaceGroup(1059898082)
        val offsetSpec = z.d_2.p(durationMillis, 0, null, 6)
        composer.endReplaceGroup()
        val offsetAnimation = t1_2.c(transition, initialOffset, targetOffset, offsetSpec, dpConverter, composer, 196608)

        // brand name alpha
        val brandCurrent: Any?
        if (!transition.g()) {
            composer.startReplaceGroup(1666599280)
            val transitionChanged = composer.changed(transition)
            var value = composer.rememberedValue()
            if (transitionChanged || value == empty) {
                val snapshot = fu.i_2.r()
                val observer = if (snapshot != null) snapshot.e() else null
                val previous = fu.i_2.y(snapshot)
                try {
                    value = transitionState.q()
                } finally {
                    fu.i_2.G(snapshot, previous, observer)
                }
                composer.updateRememberedValue(value)
            }
            composer.endReplaceGroup()
            brandCurrent = value
        } else {
            composer.startReplaceGroup(1666853325)
            composer.endReplaceGroup()
            brandCurrent = transitionState.q()
        }
        val brandFromFlag = brandCurrent as Boolean
        composer.startReplaceGroup(-851065444)
        val initialBrandAlpha = if (brandFromFlag) 1.0f else 0.5f
        composer.endReplaceGroup()
        val brandTargetChanged = composer.changed(transition)
        var brandTarget = composer.rememberedValue()
        if (brandTargetChanged || brandTarget == empty) {
            brandTarget = p1.y_2.o(p00.b_2(transition, 4))
            composer.updateRememberedValue(brandTarget)
        }
        val brandToFlag = (brandTarget as q2_2).value as Boolean
        composer.startReplaceGroup(-851065444)
        val targetBrandAlpha = if (brandToFlag) 1.0f else 0.5f
        composer.endReplaceGroup()
        val brandSegmentChanged = composer.changed(transition)
        var brandSegment = composer.rememberedValue()
        if (brandSegmentChanged || brandSegment == empty) {
            brandSegment = p1.y_2.o(p00.b_2(transition, 5))
            composer.updateRememberedValue(brandSegment)
        }
        (brandSegment as q2_2).value as l1_2
        composer.startReplaceGroup(332283361)
        val brandSpec = z.d_2.p(durationMillis, 0, null, 6)
        composer.endReplaceGroup()
        val brandAlphaAnimation =
            t1_2.c(transition, initialBrandAlpha, targetBrandAlpha, brandSpec, floatConverter, composer, 196608)

        // background alpha
        val backgroundCurrent: Any?
        if (!transition.g()) {
            composer.startReplaceGroup(1666599280)
            val transitionChanged = composer.changed(transition)
            var value = composer.rememberedValue()
            if (transitionChanged || value == empty) {
                val snapshot = fu.i_2.r()
                val observer = if (snapshot != null) snapshot.e() else null
                val previous = fu.i_2.y(snapshot)
                try {
                    value = transitionState.q()
                } finally {
                    fu.i_2.G(snapshot, previous, observer)
                }
                composer.updateRememberedValue(value)
            }
            composer.endReplaceGroup()
            backgroundCurrent = value
        } else {
            composer.startReplaceGroup(1666853325)
            composer.endReplaceGroup()
            backgroundCurrent = transitionState.q()
        }
        val backgroundFromFlag = backgroundCurrent as Boolean
        composer.startReplaceGroup(164191141)
        val initialBackgroundAlpha = if (backgroundFromFlag) 1.0f else 0.0f
        composer.endReplaceGroup()
        val backgroundTargetChanged = composer.changed(transition)
        var backgroundTarget = composer.rememberedValue()
        if (backgroundTargetChanged || backgroundTarget == empty) {
            backgroundTarget = p1.y_2.o(p00.b_2(transition, 6))
            composer.updateRememberedValue(backgroundTarget)
        }
        val backgroundToFlag = (backgroundTarget as q2_2).value as Boolean
        composer.startReplaceGroup(164191141)
        val targetBackgroundAlpha = if (backgroundToFlag) 1.0f else 0.0f
        composer.endReplaceGroup()
        val backgroundSegmentChanged = composer.changed(transition)
        var backgroundSegment = composer.rememberedValue()
        if (backgroundSegmentChanged || backgroundSegment == empty) {
            backgroundSegment = p1.y_2.o(p00.b_2(transition, 7))
            composer.updateRememberedValue(backgroundSegment)
        }
        (backgroundSegment as q2_2).value as l1_2
        composer.startReplaceGroup(1172195008)
        val backgroundSpec = z.d_2.p(durationMillis, 0, null, 6)
        composer.endReplaceGroup()
        val backgroundAlphaAnimation = t1_2.c(
            transition, initialBackgroundAlpha, targetBackgroundAlpha, backgroundSpec, floatConverter, composer, 196608
        )

        val fillMaxSize = androidx.compose.foundation.layout.d_2.c
        val boxPolicy = j0.o_2.d(b2.d_2.b, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = com.facebook.appevents.g_2.t(fillMaxSize, composer)
        val factory = a3.l.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        p1.y_2.y(a3.l.g, boxPolicy, composer)
        p1.y_2.y(a3.l.f, locals, composer)
        val setHash = a3.l.j
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            m5.a_2.z(keyHash, composer, keyHash, setHash)
        }
        p1.y_2.y(a3.l.d, materialized, composer)

        val background = ic.d_2.f0(R.drawable.background_startup, 0, composer)
        val center = b2.d_2.c
        currentModifier = b2.r_2.b
        val backgroundModifier = com.facebook.appevents.g_2.f(
            androidx.compose.foundation.layout.d_2.d(currentModifier, 1.0f),
            (backgroundAlphaAnimation.k.value as Number).toFloat()
        )
        val crop = y2.j_2.d
        painterImage(background, null, backgroundModifier, center, crop, 0.0f, null, composer, 27696, 96)

        val brandName = ic.d_2.f0(R.drawable.brand_name, 0, composer)
        val tint = (composer.consume(LocalAppColors) as AppColors).brandTint()
        val tintFilter = ColorFilter(tint, 5)
        val topCenter = b2.d_2.f
        val boxScope = androidx.compose.foundation.layout.b_2.a
        painterImage(
            brandName,
            null,
            com.facebook.appevents.g_2.f(
                androidx.compose.foundation.layout.d_2.l(boxScope.a(currentModifier, topCenter), 150f),
                (brandAlphaAnimation.k.value as Number).toFloat()
            ),
            null,
            crop,
            0.0f,
            tintFilter,
            composer,
            24624,
            40
        )

        val logo = ic.d_2.f0(R.drawable.splash_logo_src, 0, composer)
        val logoModifier = androidx.compose.foundation.layout.d_2.l(boxScope.a(currentModifier, topCenter), 288f)
        // The layer block receives the animation objects rather than their current values, so the
        // values are read only when the block runs. It is rebuilt only when either animation
        // object changes.
        val layerChanged = composer.changed(offsetAnimation) or composer.changed(scaleAnimation)
        var layerBlock = composer.rememberedValue()
        if (layerChanged || layerBlock == empty) {
            layerBlock = nv.r_2(5, offsetAnimation, scaleAnimation)
            composer.updateRememberedValue(layerBlock)
        }
        painterImage(
            logo,
            null,
            androidx.compose.ui.graphics.a_2.a(logoModifier, layerBlock as hp.c_2),
            null,
            null,
            0.0f,
            null,
            composer,
            48,
            120
        )
        s9.r_2.c(
            state,
            androidx.compose.foundation.layout.d_2.m(
                boxScope.a(
                    androidx.compose.foundation.layout.a_2.o(g2_2.i(currentModifier), 0.0f, 0.0f, 0.0f, 30f, 7),
                    b2.d_2.i
                ),
                140f,
                60f
            ),
            composer,
            dirty and 0xe
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
        currentModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(p00.a_2(state, currentModifier, changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

fun provideSaveableState(holder: SaveableStateHolder, content: x1.d_2, composer: Composer, changed: Int) {
    composer.startRestartGroup(1211832233)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(holder)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(1729797275)
        val owner = t5.a_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val hasDefaults = owner is HasDefaultViewModelProviderFactory
        val extras: CreationExtras = if (hasDefaults) {
            (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            s5.a_2.b
        }
        // The view model is looked up under a key built from its class name, so every call under
        // the same owner gets the same instance.
        val modelClass = l8.a_2::class
        val provider: ViewModelProvider
        if (hasDefaults) {
            val store = owner.viewModelStore
            val factory = (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
            provider = ViewModelProvider(store, factory, extras)
        } else {
            provider = fu.i_2.k(owner, null, 6)
        }
        val impl = provider.a as dh.w_2
        val name = sv.i_2.g(modelClass)
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val viewModel = impl.d(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$name")
        composer.endReplaceGroup()
        val entryViewModel = viewModel as l8.a_2
        // The view model holds holder only weakly, so it does not keep the holder reachable by
        // itself.
        entryViewModel.d = WeakReference(holder)
        holder.a(entryViewModel.c, content, composer, ((dirty shl 6) and 0x380) or (dirty and 0x70))
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(l8.r_2(holder, content, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Routes registered in registry.e add their extra deep links after the destination's own. Without
 * an entry, the destination's list is returned unchanged.
 */
fun deepLinksFor(destination: fl.m, registry: pn.c_2): List<*> {
    val route = destination.route
    val extra = (registry.e as Map<*, *>)[route] as List<*>?
    if (extra != null) {
        return so.o_2.k1(destination.deepLinks as Iterable<*>, extra as Collection<*>)
    }
    return destination.deepLinks
}

fun navOptions(block: hp.c_2): NavOptions {
    val builder = NavOptionsBuilder()
    block.invoke(builder)
    val launchSingleTop = builder.b
    val restoreState = builder.c
    val popUpToRoute = builder.e
    val options = builder.a
    // A popUpTo route takes precedence over the id, which is then set to -1. Without a route the
    // id from builder.d is kept and the route stays null.
    if (popUpToRoute != null) {
        val inclusive = builder.f
        val saveState = builder.g
        options.b = popUpToRoute
        options.a = -1
        options.c = inclusive
        options.d = saveState
    } else {
        val popUpToId = builder.d
        val inclusive = builder.f
        val saveState = builder.g
        options.a = popUpToId
        options.b = null
        options.c = inclusive
        options.d = saveState
    }
    val route = options.b
    if (route != null) {
        val inclusive = options.c
        val saveState = options.d
        val enterAnim = options.e
        val exitAnim = options.f
        // With a route, the id passed to NavOptions is the hash of this string, and the route itself is
        // kept in h.
        val routeId = "android-app://androidx.navigation/$route".hashCode()
        val result = NavOptions(launchSingleTop, restoreState, routeId, inclusive, saveState, enterAnim, exitAnim)
        result.h = route
        return result
    }
    val popUpToId = options.a
    val inclusive = options.c
    val saveState = options.d
    val enterAnim = options.e
    val exitAnim = options.f
    return NavOptions(launchSingleTop, restoreState, popUpToId, inclusive, saveState, enterAnim, exitAnim)
}
