@file:JvmName("ComposeUtilsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
@file:JvmMultifileClass

package app.ui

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
import app.layout2.k1
import app.layout2.m1_2
import java.io.Closeable
import java.lang.ref.WeakReference
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import app.ads.nav.NavBackStackEntry
import app.ads.nav.g0_2
import app.ads.nav.h0_2
import app.di.ModuleBlock
import o0.a0_2
import p1.q1_2
import p1.q2_2
import q1.m0_2
import ro.Failure
import splash.SplashState
import app.theme4.AppColors
import theme.LocalAppColors
import app.saveable.SaveableStateHolder
import y2.o0_2
import y3.Density
import kotlinx.serialization.builtins.nullable
import z.l1_2
import z.t1_2
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import kotlinx.coroutines.Job

/**
 * Colors the half-open range [start, end). With exclusive-exclusive flags, text inserted at either
 * edge does not take on the color.
 */
fun applyForegroundColor(spannable: Spannable, textColor: Long, start: Int, end: Int) {
    // 16L is the packed value of an unspecified color
    if (textColor != 16L) {
        spannable.setSpan(ForegroundColorSpan(k0_2.u(textColor)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * The type tag packed in textSize picks the span. The first tag becomes an absolute pixel size
 * through density (false means pixels, not dips), the second a multiplier of the surrounding size,
 * and any other tag adds nothing.
 */
fun applyFontSizeSpan(spannable: Spannable, textSize: Long, density: Density, start: Int, end: Int) {
    val value = y3.o_2.b(textSize)
    if (y3.p_2.a(value, 4294967296L)) {
        spannable.setSpan(AbsoluteSizeSpan(jp.a_2.q0(with(density) { TextUnit(textSize).toPx() }), false), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return
    }
    if (y3.p_2.a(value, 8589934592L)) {
        spannable.setSpan(RelativeSizeSpan(y3.o_2.c(textSize)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Merges each entry into w_2.e as a comma-separated list of at most five hashes per key, then
 * persists the whole map. When the crash shield reports w_2 the call does nothing, and any
 * Throwable goes to the crash shield instead of propagating.
 */
fun storeInternalUserData(map: HashMap<*, *>) {
    val stored = w_2.e
    val store = w_2.a
    if (!CrashShieldHandler.isObjectCrashing(w_2::class.java)) {
        try {
            if (!w_2.c.get()) {
                store.b()
            }
            for (entry in map.entries) {
                val key = entry.key as String
                val value = entry.value as String
                // The value is trimmed of every leading and trailing character at or below a space
                // before hashing, so " a\n" and "a" store the same hash.
                val hashed = l0_2.M(store.c(key, value.trim { it <= ' ' }))
                if (stored.containsKey(key)) {
                    val previous = stored.get(key) as String?
                    val parts = previous?.split(",".toRegex())?.toTypedArray() ?: arrayOf()
                    val known = hashSetOf(*parts)
                    if (known.contains(hashed)) {
                        // A hash already in the key's list ends the whole call: later entries are
                        // not merged and the persist step below does not run.
                        return
                    }
                    val builder = StringBuilder()
                    // Only a missing stored value gives no parts; an empty stored string splits
                    // into one empty part and takes the next branch.
                    if (parts.isEmpty()) {
                        builder.append(hashed)
                    } else if (parts.size < 5) {
                        builder.append(previous)
                        builder.append(",")
                        builder.append(hashed)
                    } else {
                        // keep only the four most recent values next to the new one
                        for (i in 1 until 5) {
                            builder.append(parts[i])
                            builder.append(",")
                        }
                        builder.append(hashed)
                        known.remove(parts[0])
                    }
                    stored.put(key, builder.toString())
                } else {
                    stored.put(key, hashed)
                }
            }
            // The map is serialized only after all entries are merged. The write is handed to the
            // executor from com.facebook.s_2.c(), so the caller does not wait for it; a failure
            // there goes to the crash shield with store.
            val json = l0_2.F(stored)
            if (CrashShieldHandler.isObjectCrashing(store)) {
                return
            }
            try {
                com.facebook.s_2.c().execute(com.facebook.appevents.v_2(json, 0))
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, store)
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, w_2::class.java)
        }
    }
}

/**
 * The index is relative to the top entry. With g = 10 and b[c - 1].b = 3, index 0 writes slot 7
 * and index 2 writes slot 9. c must be at least 1.
 */
fun setOperationObject(operations: m0_2, index: Int, value: Any?) {
    operations.f[operations.g - operations.b[operations.c - 1].b + index] = value
}

fun setOperationObjects(operations: m0_2, firstIndex: Int, firstValue: Any?, secondIndex: Int, secondValue: Any?) {
    // Same offset as setOperationObject, computed once for both writes.
    val base = operations.g - operations.b[operations.c - 1].b
    val objects = operations.f
    objects[firstIndex + base] = firstValue
    objects[base + secondIndex] = secondValue
}

/**
 * A Throwable from intercepting or starting is delivered to completion as a failure and then
 * rethrown by resumeWithFailure.
 */
fun startCancellable(continuation: wo.d_2<Unit>, completion: wo.d_2<*>) {
    try {
        val intercepted = continuation.intercepted()
        intercepted.resumeWith(Result.success(Unit))
    } catch (throwable: Throwable) {
        resumeWithFailure(completion, throwable)
    }
}

/**
 * Only a Failure throws; any other value, including null, passes through.
 */
fun throwIfFailure(result: Any?) {
    if (result is Failure) {
        throw result.exception
    }
}

/**
 * The high 32 bits hold the x radius and the low 32 bits the y radius, each as raw float bits.
 */
fun cornerRadiusToString(corner: Long): String {
    val xConstraint = (corner shr 32).toInt()
    val constrainedWidth = Float.fromBits(xConstraint)
    val yConstraint = (corner and 0xFFFFFFFFL).toInt()
    // Float comparison: halves holding 0.0 and -0.0 print as circular, and NaN halves always print
    // as elliptical.
    if (constrainedWidth == Float.fromBits(yConstraint)) {
        return "CornerRadius.circular(" + p1.b_2.L(Float.fromBits(xConstraint)) + ")"
    }
    return "CornerRadius.elliptical(" + p1.b_2.L(Float.fromBits(xConstraint)) + ", " +
        p1.b_2.L(Float.fromBits(yConstraint)) + ")"
}

fun pagerLayout(
    pageSpacing: Float,
    beyondPageCount: Int,
    changed: Int,
    defaults: Int,
    overscrollEffect: b0.m,
    verticalAlignment: b2.j_2,
    modifier: b2.u_2,
    flingBehavior: g0.g_2,
    snapPosition: g0.l,
    key: hp.c_2?,
    contentPadding: k1,
    pageSize: o0.g_2,
    state: a0_2,
    composer: p1.r_2,
    nestedScrollConnection: t2.a_2,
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
    val currentOverscroll: b0.m
    val currentAlignment: b2.j_2
    val currentSnap: g0.l
    val currentKey: hp.c_2?
    val currentPageSize: o0.g_2
    val currentConnection: t2.a_2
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

/**
 * block configures the client first. The engine block then runs on an engine config preset to
 * ModuleBlock(10) and 10, so it can override both values.
 */
fun createClient(engineFactory: io.ktor.client.engine.HttpClientEngineFactory<*>, block: hp.c_2<Any?, Any?>): `in`.d_2 {
    val config = `in`.f_2()
    block.invoke(config)
    val engineBlock = config.engineConfig as (OkHttpConfig) -> Unit
    val engineConfig = OkHttpConfig()
    engineConfig.config = ModuleBlock(10) as (okhttp3.OkHttpClient.Builder) -> Unit
    engineConfig.clientCacheSize = 10
    engineBlock.invoke(engineConfig)
    val engine = OkHttpEngine(engineConfig)
    val client = `in`.d_2(engine, config)
    // The !! throws when the client's context has no Job.
    val job = client.coroutineContext.get(Job)!!
    job.invokeOnCompletion { engine.close() }
    return client
}

fun painterImage(
    painter: n2.b_2,
    contentDescription: String?,
    modifier: b2.u_2,
    alignment: b2.f_2?,
    contentScale: y2.k_2?,
    alpha: Float,
    colorFilter: i2.o_2?,
    composer: p1.r_2,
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
    val currentScale: y2.k_2?
    var currentAlpha = alpha
    if (composer.shouldExecute((0x92493 and dirtyAll) != 599186, dirtyAll and 1)) {
        var semanticsModifier: b2.u_2 = b2.r_2.b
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
        val policy = measurePolicy as o0_2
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
    composer: p1.r_2,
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

fun splashScreen(state: SplashState, modifier: b2.u_2, composer: p1.r_2, changed: Int) {
    composer.startRestartGroup(-863995818)
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or 0x30
    val currentModifier: b2.u_2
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
        val tintFilter = i2.o_2(tint, 5)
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

fun provideSaveableState(holder: SaveableStateHolder, content: x1.d_2, composer: p1.r_2, changed: Int) {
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
        val extras: s5.b_2 = if (hasDefaults) {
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

/**
 * Without a prior cause, a close failure propagates. With one, the close failure goes to s9.r_2.j
 * together with cause and is not thrown here.
 */
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
        } catch (closeException: Throwable) {
            s9.r_2.j(cause, closeException)
        }
    }
}

/**
 * A missing header gives null; a non-numeric value throws NumberFormatException from toLong.
 */
fun contentLength(message: io.ktor.http.HttpMessage): Long? {
    val headers = message.headers
    val value = headers.get("Content-Length")
    if (value != null) {
        return value.toLong()
    }
    return null
}

fun contentType(message: io.ktor.http.HttpMessageBuilder): io.ktor.http.ContentType? {
    val headers = message.headers
    val value = headers.get("Content-Type")
    if (value != null) {
        return io.ktor.http.ContentType.parse(value)
    }
    return null
}

fun failureOf(exception: Throwable): Failure {
    return Failure(exception)
}

/**
 * One DispatchException wrapper is removed, so the continuation receives the inner error. The same error is
 * both delivered and thrown.
 */
fun resumeWithFailure(continuation: wo.d_2<*>, cause: Throwable): Nothing {
    var error = cause
    if (error is kotlinx.coroutines.DispatchException) {
        error = error.cause
    }
    (continuation as wo.d_2<Any?>).resumeWith(Result(failureOf(error)))
    throw error
}

/**
 * Strings bypass the encoder and use String.toByteArray with its charset, which replaces
 * characters it cannot map. Other sequences go through encoder.encode and follow its configured
 * error actions. end is exclusive.
 */
fun encodeToBytes(encoder: CharsetEncoder, input: CharSequence, start: Int, end: Int): ByteArray {
    if (input is String) {
        if (start == 0) {
            if (end == input.length) {
                return input.toByteArray(encoder.charset())
            }
        }
        return input.substring(start, end).toByteArray(encoder.charset())
    }
    val buffer = encoder.encode(CharBuffer.wrap(input, start, end))
    var bytes: ByteArray? = null
    // The backing array is returned directly only when it starts at offset 0 and holds exactly the
    // encoded bytes; otherwise the remaining bytes are copied out.
    if (buffer.hasArray() && buffer.arrayOffset() == 0) {
        val array = buffer.array()
        if (array.size == buffer.remaining()) {
            bytes = array
        }
    }
    if (bytes == null) {
        val copy = ByteArray(buffer.remaining())
        buffer.get(copy)
        return copy
    }
    return bytes
}

fun packedEquals(first: Long, second: Long): Boolean {
    return first == second
}

// Cube root from a bit-level estimate, refined by two Newton steps
fun fastCbrt(value: Float): Float {
    val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
    // Each step computes x - (x - v / x²) / 3. For 8f the estimate is about 1.966, the first step
    // gives about 2.0006 and the second about 2.0000.
    val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
    return refined - (refined - value / (refined * refined)) * 0.33333334f
}

fun finalConstraints(width: Float, overflow: Int, constraints: Long, softWrap: Boolean): Long {
    // The width limit applies only when softWrap is on or overflow is 2, 4 or 5, and
    // the constraints have a bounded width; otherwise it is Int.MAX_VALUE.
    val maxWidth = if ((!softWrap && overflow != 2 && overflow != 4 && overflow != 5) || !Constraints(constraints).hasBoundedWidth) {
        Int.MAX_VALUE
    } else {
        Constraints(constraints).maxWidth
    }
    // Minimum width and minimum height are both 0 in the result, so the text can measure below the
    // incoming minimums.
    return constraintsPreferWidth(
        0,
        if (Constraints(constraints).minWidth != maxWidth) {
            ceil(width).toInt().coerceIn(Constraints(constraints).minWidth, maxWidth)
        } else {
            maxWidth
        },
        0,
        Constraints(constraints).maxHeight
    )
}

// Keeps the height and caps the width so both fit into the packed constraint bits
fun constraintsPreferHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    var cap = 262142
    val cappedMinHeight = Math.min(minHeight, 262142)
    val cappedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
    val size = if (cappedMaxHeight == Int.MAX_VALUE) cappedMinHeight else cappedMaxHeight
    // Worked caps for the kept side: below 8191 the other side keeps 262142; 10000 caps it to
    // 65534, 40000 to 32766 and 100000 to 8190. An unbounded max uses the min side instead.
    if (size >= 8191) {
        cap = when {
            size < 32767 -> 65534
            size < 65535 -> 32766
            size < 262143 -> 8190
            else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
        }
    }
    val cappedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(cap, maxWidth) else Int.MAX_VALUE
    return Constraints(Math.min(cap, minWidth), cappedMaxWidth, cappedMinHeight, cappedMaxHeight).value
}

// Keeps the width and caps the height so both fit into the packed constraint bits
fun constraintsPreferWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    var cap = 262142
    val cappedMinWidth = Math.min(minWidth, 262142)
    val cappedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
    val size = if (cappedMaxWidth == Int.MAX_VALUE) cappedMinWidth else cappedMaxWidth
    // Same cap table as constraintsPreferHeight with the axes swapped, e.g. maxWidth 40000 caps
    // the height at 32766.
    if (size >= 8191) {
        cap = when {
            size < 32767 -> 65534
            size < 65535 -> 32766
            size < 262143 -> 8190
            else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
        }
    }
    val cappedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(cap, maxHeight) else Int.MAX_VALUE
    return Constraints(cappedMinWidth, cappedMaxWidth, Math.min(cap, minHeight), cappedMaxHeight).value
}

fun charsetName(charset: Charset): String {
    return charset.name()
}

fun nullableSerializer(serializer: uq.b_2): uq.b_2 {
    if (serializer.descriptor.isNullable) {
        return serializer
    }
    return (serializer as kotlinx.serialization.KSerializer<Any>).nullable
}

/**
 * A null value adds no header; any other value is stored through toString().
 */
fun header(builder: tn.c_2, key: String, value: Any?) {
    if (value != null) {
        builder.headers.append(key, value.toString())
    }
}

fun lerp(start: Float, stop: Float, fraction: Float): Float {
    // Returns exactly start at 0 and exactly stop at 1. A fraction outside 0..1 extrapolates.
    return fraction * stop + (1 - fraction) * start
}

fun lerp(start: Int, stop: Int, fraction: Float): Int {
    // Math.round rounds halves up: lerp(0, 3, 0.5f) is 2 and lerp(0, -3, 0.5f) is -1.
    return start + Math.round((stop - start).toDouble() * fraction).toInt()
}

fun navOptions(block: hp.c_2): g0_2 {
    val builder = h0_2()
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
        // With a route, the id passed to g0_2 is the hash of this string, and the route itself is
        // kept in h.
        val routeId = "android-app://androidx.navigation/$route".hashCode()
        val result = g0_2(launchSingleTop, restoreState, routeId, inclusive, saveState, enterAnim, exitAnim)
        result.h = route
        return result
    }
    val popUpToId = options.a
    val inclusive = options.c
    val saveState = options.d
    val enterAnim = options.e
    val exitAnim = options.f
    return g0_2(launchSingleTop, restoreState, popUpToId, inclusive, saveState, enterAnim, exitAnim)
}

fun parameter(builder: tn.c_2, key: String, value: Any?) {
    if (value != null) {
        builder.url.parameters.append(key, value.toString())
    }
}

fun resolveLineHeightPx(lineHeight: Long, fontSizePx: Float, density: Density): Float {
    val type = y3.o_2.b(lineHeight)
    val factor: Float
    if (y3.p_2.a(type, 4294967296L)) {
        // When the font scale is at most 1.05, or NaN, the first type converts straight to pixels.
        // Above that, the height is kept as a ratio to the font size, e.g. 24 against a converted
        // font size of 20 gives 1.2 × fontSizePx.
        if (!(density.fontScale > 1.05)) {
            return with(density) { TextUnit(lineHeight).toPx() }
        }
        val fontSize = with(density) { fontSizePx.toSp() }.packedValue
        factor = y3.o_2.c(lineHeight) / y3.o_2.c(fontSize)
    } else {
        // The second type is already a multiplier, e.g. 1.5 gives 1.5 × fontSizePx. Any other type
        // returns NaN.
        if (!y3.p_2.a(type, 8589934592L)) {
            return Float.NaN
        }
        factor = y3.o_2.c(lineHeight)
    }
    return factor * fontSizePx
}
