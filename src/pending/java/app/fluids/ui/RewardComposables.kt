/*
 * Holds Compose UI pieces and small helpers, all static members of the companion of an abstract
 * class. The three composables share one runtime pattern: each starts a restart group, folds each
 * argument's changed state into a dirty bit mask, and then either runs its body or skips to the
 * group end. Finally each one registers a restart block that carries its arguments, so
 * recomposition can run it again. Inside the bodies, gesture handlers, draw blocks and layer
 * blocks sit in remembered slots and are rebuilt only when their inputs change. The player helpers
 * suspend while a listener is registered on a player, moving to the player's looper first when
 * needed. The remaining helpers are one-line lookups on arrays, MIME types and TTS spans.
 */
package app.fluids.ui

import androidx.media3.common.Player
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.Density
import android.os.Handler
import y3.*
import android.os.Looper
import android.text.style.TtsSpan
import android.webkit.MimeTypeMap
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import app.holder.ChannelFactory
import app.holder.DragListState
import app.holder.HintStep
import app.wallpaper5.WallpaperSuspendBlock
import app.onboarding.ui.ActionDispatcher
import app.preview.CallbackDispatcher
import app.ui.colorpicker2.ModeCallback
import app.ui.colorpicker2.RemainingLengthProvider
import app.ui.colorpicker2.SliderDrawBlock
import app.ui.colorpicker2.SliderGestureHandler
import app.wallpaper.LambdaDispatcher
import com.hd.live.wallpaper.hd.parallax.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.e0_2
import kotlin.jvm.internal.Intrinsics
import p1.g0_2
import androidx.compose.runtime.CompositionLocalMap
import p1.r2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import p1.v0_2
import p1.y_2
import androidx.compose.ui.layout.MeasurePolicy

abstract class RewardComposables {
    abstract fun processItems(items: ArrayList<*>)

    companion object {

        /** Box holding a row with the "reward unavailable" icon and its message. */
        @JvmStatic
        fun RewardUnavailableBadge(modifier: Modifier, composer: Composer, i: Int) {
            composer.startRestartGroup(-288578054)
            // Bits 2 and 4 record whether modifier equals the value from the last composition, and
            // they are merged into the caller's flags in i.
            val dirty: Int = i or if (composer.changed(modifier)) 4 else 2
            // The body runs when the low two bits differ from 2 or when the force bit (dirty and
            // 1) is set; otherwise skipToGroupEnd keeps the previous output.
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)
            ) {
                val density: MeasurePolicy = j0.o_2.d(b2.d_2.b, false)
                val hashCode: Int = composer.compoundKeyHash.hashCode()
                val compositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val modifier1: Modifier = com.facebook.appevents.g_2.t(modifier, composer)
                val constructor: a3.k_2 = a3.l.b
                // Each startReusableNode is paired with an endNode below; a new node is created
                // only while inserting, and otherwise the existing one is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setDensity: a3.j_2 = a3.l.g
                y_2.y(setDensity, density, composer)
                val setLocals: a3.j_2 = a3.l.f
                y_2.y(setLocals, compositionLocalMap, composer)
                val setHash: a3.j_2 = a3.l.j
                // The hash step runs on first insertion or when the remembered value no longer
                // matches the compound key hash, so an unchanged node skips it.
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    m5.a_2.z(
                        hashCode,
                        composer,
                        hashCode,
                        setHash
                    )
                }
                val setModifier: a3.j_2 = a3.l.d
                y_2.y(setModifier, modifier1, composer)
                val rowAlign: Alignment.Vertical = b2.d_2.l
                val rowAlignment: j0.i_2 = j0.k_2.g(15f)
                // This single 30f value feeds both the inner and the outer modifier call of
                // boxModifier.
                val padding = 30f
                val boxModifier: Modifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.m(
                            b2.r_2.b,
                            padding,
                            0f,
                            2
                        ), i2.k0_2.e(4278519045L), r0.f_2.b(3)
                    ), padding, 20f
                )
                val rowPolicy: j0.t1_2 = j0.r1_2.a(rowAlignment, rowAlign, composer, 54)
                val hashCode1: Int = composer.compoundKeyHash.hashCode()
                val compositionLocalMap1: CompositionLocalMap = composer.currentCompositionLocalMap
                val modifier2: Modifier = com.facebook.appevents.g_2.t(boxModifier, composer)
                // This second node is nested inside the first, which is why the two endNode calls
                // at the end close the inner node first and then the outer one.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                y_2.y(setDensity, rowPolicy, composer)
                y_2.y(setLocals, compositionLocalMap1, composer)
                if (composer.inserting || composer.rememberedValue() != hashCode1) {
                    m5.a_2.z(
                        hashCode1,
                        composer,
                        hashCode1,
                        setHash
                    )
                }
                y_2.y(setModifier, modifier2, composer)
                m1.i1.a(
                    ic.d_2.f0(R.drawable.ic_reward_unavailable, 0, composer),
                    null,
                    null,
                    i2.v_2.h,
                    composer,
                    3120,
                    4
                )
                // The text is read from a string resource by its raw id instead of through an R
                // constant.
                m1.q6_2.b(
                    jp.a_2.z0(2131951991, composer),
                    null,
                    i2.v_2.d,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    384,
                    0,
                    262138
                )
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns null when the body read no state that could invalidate it;
            // otherwise the block captures modifier and i, the inputs a restart needs.
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ActionDispatcher(modifier, i, 13) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /** Horizontal slider for one component of [color], reporting new values through [onColorChange]. */
        @JvmStatic
        fun ColorSelector(
            color: Long,
            onColorChange: hp.c_2,
            modifier: Modifier,
            composer: Composer,
            i: Int
        ) {
            composer.startRestartGroup(-362034757)
            // If the caller already supplied bits for color (i and 6 nonzero), they are kept; only
            // otherwise is color compared, giving 4 when changed or 2 when unchanged.
            var dirty: Int = if ((i and 6) == 0) {
                (if (composer.changed(color)) 4 else 2) or i
            } else {
                i
            }
            if ((i and 48) == 0) {
                dirty = dirty or if (composer.changedInstance(onColorChange)) 32 else 16
            }
            if ((384 and i) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 256 else 128
            }
            // Mask 147 selects the unchanged bits of color (2), onColorChange (16) and modifier
            // (128), plus the force bit. For example, if only color changed, the color slot holds
            // 4 instead of 2, so dirty and 147 gives 144 instead of 146 and the body runs.
            if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)
            ) {
                // The float state is remembered once and starts at 0f. The same object is handed
                // to the block remembered at 289 and to RemainingLengthProvider, which links the
                // two.
                var sizeSlot: Any? = composer.rememberedValue()
                val empty: Any = p1.m.a
                if (sizeSlot === empty) {
                    sizeSlot = p1.d1_2(0.0f)
                    composer.updateRememberedValue(sizeSlot)
                }
                val sizeState = sizeSlot as p1.d1_2
                val sizeDp = 32f
                val heightDp = 36f
                val h: r2_2 = b3.f2_2.h
                val density = composer.consume(h) as Density
                // Both pixel values come from the current Density local. Checking them with
                // composer.changed makes a density change rebuild every remembered object that
                // captured them.
                val hardnessSize: Float = density.w0(sizeDp)
                val inset: Float = (composer.consume(h) as Density).w0(2f)
                val densityChanged = composer.changed(inset) or composer.changed(hardnessSize)
                var offsetSlot: Any? = composer.rememberedValue()
                if (densityChanged || offsetSlot === empty) {
                    offsetSlot = RemainingLengthProvider(inset, hardnessSize, sizeState)
                    composer.updateRememberedValue(offsetSlot)
                }
                // The result is linear in the color value. For example, with progress 200, a color
                // value of 0.5 and an inset of 4, thumbOffset is 200 * 0.5 + 4 = 104.
                val progress: g0_2 = y_2.o(offsetSlot as hp.a_2)
                val colorComponent: Float = i2.v_2.d(color)
                val thumbOffset: Float = (progress.value as Number).toFloat() * colorComponent + inset
                val modifier1: Modifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.d(
                        com.facebook.appevents.o_2.t(
                            modifier,
                            r0.f_2.a
                        ), 1f
                    ), heightDp
                )
                // Pointer input restarts its handler whenever any key differs from the last
                // composition, so a change in any of these three values read from color resets the
                // gesture.
                val keys = arrayOfNulls<Any>(3)
                keys[0] = java.lang.Float.valueOf(
                    i2.v_2.h(
                        color
                    )
                )
                keys[1] = java.lang.Float.valueOf(i2.v_2.g(color))
                keys[2] = i2.v_2.e(color)
                // The handler is rebuilt when a size, the inset or progress changed, when
                // onColorChange changed ((dirty and 112) == 32), or when color changed ((dirty and
                // 14) == 4).
                val firstHandlerChanged: Boolean = composer.changed(hardnessSize) or composer.changed(inset) or composer.changed(
                    progress
                ) or ((dirty and 112) == 32) or ((dirty and 14) == 4)
                var pressHandlerSlot: Any? = composer.rememberedValue()
                val hardnessSize2: Float
                val sizePx: Float
                val progress2: g0_2
                if (!firstHandlerChanged && pressHandlerSlot !== empty) {
                    hardnessSize2 = inset
                    sizePx = hardnessSize
                    progress2 = progress
                } else {
                    sizePx = hardnessSize
                    hardnessSize2 = inset
                    progress2 = progress
                    // The two handlers differ only in the final argument, 0 here and 1 below. Each
                    // is chained as its own pointer-input modifier, so both run on the same
                    // element.
                    pressHandlerSlot = SliderGestureHandler(
                        sizePx,
                        hardnessSize2,
                        onColorChange,
                        color,
                        progress2,
                        0
                    )
                    composer.updateRememberedValue(pressHandlerSlot)
                }
                val handler = pressHandlerSlot as PointerInputEventHandler
                val defaultPointerHandler: u2.m = u2.h0_2.a
                val modifier3: Modifier = modifier1.f0(
                    SuspendPointerInputElement(
                        null,
                        null,
                        keys,
                        handler,
                        3
                    )
                )
                val keys1 = arrayOfNulls<Any>(3)
                keys1[0] = java.lang.Float.valueOf(
                    i2.v_2.h(
                        color
                    )
                )
                keys1[1] = java.lang.Float.valueOf(i2.v_2.g(color))
                keys1[2] = i2.v_2.e(color)
                val secondHandlerChanged: Boolean = composer.changed(sizePx) or composer.changed(hardnessSize2) or composer.changed(
                    progress2
                ) or ((dirty and 112) == 32) or ((dirty and 14) == 4)
                var dragHandlerSlot: Any? = composer.rememberedValue()
                if (secondHandlerChanged || dragHandlerSlot === empty) {
                    dragHandlerSlot = SliderGestureHandler(
                        sizePx,
                        hardnessSize2,
                        onColorChange,
                        color,
                        progress2,
                        1
                    )
                    composer.updateRememberedValue(dragHandlerSlot)
                }
                val handler2 = dragHandlerSlot as PointerInputEventHandler
                val modifier4: Modifier = modifier3.f0(
                    SuspendPointerInputElement(
                        null,
                        null,
                        keys1,
                        handler2,
                        3
                    )
                )
                // The block is created only once, because its one input, sizeState, is itself
                // remembered once.
                var sizeChangedSlot: Any? = composer.rememberedValue()
                if (sizeChangedSlot === empty) {
                    sizeChangedSlot = m1.y4_2(
                        sizeState,
                        26
                    )
                    composer.updateRememberedValue(sizeChangedSlot)
                }
                val modifier5: Modifier = androidx.compose.ui.layout.b_2.a(
                    modifier4,
                    sizeChangedSlot as hp.c_2
                )
                val b: BiasAlignment = b2.d_2.b
                val density1 = false
                val compositionLocalMap: MeasurePolicy = j0.o_2.d(b, false)
                val hashCode: Int = composer.compoundKeyHash.hashCode()
                val compositionLocalMap1: CompositionLocalMap = composer.currentCompositionLocalMap
                val modifier6: Modifier = com.facebook.appevents.g_2.t(modifier5, composer)
                val constructor: a3.k_2 = a3.l.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                y_2.y(a3.l.g, compositionLocalMap, composer)
                y_2.y(a3.l.f, compositionLocalMap1, composer)
                val setHash: a3.j_2 = a3.l.j
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    m5.a_2.z(
                        hashCode,
                        composer,
                        hashCode,
                        setHash
                    )
                }
                y_2.y(a3.l.d, modifier6, composer)
                val fill: Modifier = androidx.compose.foundation.layout.d_2.c
                // The draw block is rebuilt when the inset, the color or the computed thumbOffset
                // changes. sizeDp is a constant, so it needs no check.
                val drawChanged =
                    composer.changed(hardnessSize2) or (if ((dirty and 14) == 4) true else density1) or composer.changed(thumbOffset)
                var drawSlot: Any? = composer.rememberedValue()
                if (drawChanged || drawSlot === empty) {
                    drawSlot = SliderDrawBlock(
                        color,
                        hardnessSize2,
                        thumbOffset,
                        sizeDp
                    )
                    composer.updateRememberedValue(drawSlot)
                }
                s9.r_2.a(
                    6,
                    fill,
                    drawSlot as hp.c_2,
                    composer
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ModeCallback(
                    color,
                    onColorChange,
                    modifier,
                    i,
                    2
                ) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /** List item that is raised and transformed while it is the active item of [state]. */
        @JvmStatic
        fun AnimatedListItem(
            lazyItem: LazyItemScope,
            state: DragListState,
            key: Long?,
            modifier: Modifier,
            enabled: Boolean,
            modifier1: Modifier,
            content: x1.d_2,
            composer: Composer,
            i: Int
        ) {
            var enabled = enabled
            var modifier = modifier
            var modifier1 = modifier1
            composer.startRestartGroup(346306449)
            // The slots are lazyItem (bits 1 to 3), state (4 to 6, where 32 means changed), key (7
            // to 9, where 256 means changed) and content (19 to 21, where 1048576 means changed).
            val changed: Int = if ((i and 6) == 0) {
                (if (composer.changed(lazyItem)) 4 else 2) or i
            } else {
                i
            }
            var dirty: Int = changed
            if ((i and 48) == 0) {
                dirty = dirty or if (composer.changed(state)) 32 else 16
            }
            if ((384 and i) == 0) {
                dirty = dirty or if (composer.changedInstance(key)) 256 else 128
            }
            // modifier and enabled are never compared; 27648 sets fixed bits in both slots. When
            // the caller left the modifier1 bits empty, 65536 is added for that slot.
            var dirty2: Int = dirty or 27648
            if ((196608 and i) == 0) {
                dirty2 = 93184 or dirty
            }
            if ((1572864 and i) == 0) {
                dirty2 = dirty2 or if (composer.changedInstance(content)) 1048576 else 524288
            }
            // The call is skipped only when every checked slot reports unchanged (599186), no
            // force bit is set and the composer allows skipping.
            if ((599187 and dirty2) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                val b: Modifier = b2.r_2.b
                // When defaults were already computed and are still valid, they are skipped and
                // the modifier1 bits (458752) are cleared.
                if ((i and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    dirty2 = dirty2 and 458752.inv()
                } else {
                    val c1: z.c1_2 = z.d_2.o(
                        0f,
                        400f,
                        null,
                        5
                    )
                    val one = 1L
                    // one shl 32 or one packs the value 1 into both the high and the low 32-bit
                    // halves of a single Long.
                    val c2: z.c1_2 = z.d_2.o(
                        0f,
                        400f,
                        y3.j_2(one shl 32 or (one and 0xffffffffL)),
                        1
                    )
                    val c3: z.c1_2 = z.d_2.o(
                        0f,
                        400f,
                        null,
                        5
                    )
                    val element = LazyLayoutAnimateItemElement(
                        c1,
                        c2,
                        c3
                    )
                    // When defaults are computed, the caller's modifier, enabled and modifier1 are
                    // replaced by these values; modifier1 becomes the item-animation element.
                    dirty2 = dirty2 and 458752.inv()
                    modifier1 = element
                    modifier = b
                    enabled = true
                }
                composer.endDefaults()
                composer.startReplaceGroup(-1662944388)
                var orientationSlot: Any? = composer.rememberedValue()
                val empty: Any = p1.m.a
                // The orientation provider is rebuilt only when state changed ((dirty2 and 112) ==
                // 32) or when the slot is still empty.
                if ((dirty2 and 112) == 32 || orientationSlot === empty) {
                    orientationSlot = ChannelFactory(state, 4)
                    composer.updateRememberedValue(orientationSlot)
                }
                val orientationProvider = orientationSlot as hp.a_2
                composer.endReplaceGroup()
                val orientationState: g0_2 = y_2.o(orientationProvider)
                val visible: g0_2 = y_2.o(a3.d1_2(11, key, state))
                val itemModifier: Modifier
                // There are three cases: visible items get layer blocks 0 and 1; a hidden item
                // whose key equals state.activeKey gets blocks 2 and 3; any other item uses
                // modifier1 alone.
                if (visible.value as Boolean) {
                    composer.startReplaceGroup(-11550209)
                    val zIndexElement: Modifier = ZIndexElement(1.0f)
                    // In the Orientation enum, Vertical has ordinal 0 and Horizontal has ordinal
                    // 1. Only these two constants exist, so the throwing branch ends a when that
                    // has no other case.
                    val ordinal: Int = (orientationState.value as Orientation).ordinal
                    val layerModifier: Modifier
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            composer.startReplaceGroup(-1663429177)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(-1662931418)
                        composer.startReplaceGroup(-1662930984)
                        var layerSlot: Any? = composer.rememberedValue()
                        if ((dirty2 and 112) == 32 || layerSlot === empty) {
                            layerSlot = HintStep(state, 1)
                            composer.updateRememberedValue(layerSlot)
                        }
                        val layerBlock = layerSlot as hp.c_2
                        composer.endReplaceGroup()
                        layerModifier = androidx.compose.ui.graphics.a_2.a(b, layerBlock)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1662936154)
                        composer.startReplaceGroup(-1662935720)
                        var layerSlot: Any? = composer.rememberedValue()
                        if ((dirty2 and 112) == 32 || layerSlot === empty) {
                            layerSlot = HintStep(state, 0)
                            composer.updateRememberedValue(layerSlot)
                        }
                        val layerBlock = layerSlot as hp.c_2
                        composer.endReplaceGroup()
                        layerModifier = androidx.compose.ui.graphics.a_2.a(b, layerBlock)
                        composer.endReplaceGroup()
                    }
                    // The zIndex of 1 draws the transformed item above its neighbours.
                    itemModifier = zIndexElement.f0(layerModifier)
                    composer.endReplaceGroup()
                } else if (key!! == state.activeKey.value) {
                    composer.startReplaceGroup(-11093021)
                    val zIndexElement: Modifier = ZIndexElement(1.0f)
                    val ordinal: Int = (orientationState.value as Orientation).ordinal
                    val layerModifier: Modifier
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            composer.startReplaceGroup(-1663429177)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(-1662916236)
                        composer.startReplaceGroup(-1662915802)
                        var layerSlot: Any? = composer.rememberedValue()
                        if ((dirty2 and 112) == 32 || layerSlot === empty) {
                            layerSlot = HintStep(state, 3)
                            composer.updateRememberedValue(layerSlot)
                        }
                        val layerBlock = layerSlot as hp.c_2
                        composer.endReplaceGroup()
                        layerModifier = androidx.compose.ui.graphics.a_2.a(b, layerBlock)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1662921420)
                        composer.startReplaceGroup(-1662920986)
                        var layerSlot: Any? = composer.rememberedValue()
                        if ((dirty2 and 112) == 32 || layerSlot === empty) {
                            layerSlot = HintStep(state, 2)
                            composer.updateRememberedValue(layerSlot)
                        }
                        val layerBlock = layerSlot as hp.c_2
                        composer.endReplaceGroup()
                        layerModifier = androidx.compose.ui.graphics.a_2.a(b, layerBlock)
                        composer.endReplaceGroup()
                    }
                    itemModifier = zIndexElement.f0(layerModifier)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-10663144)
                    composer.endReplaceGroup()
                    itemModifier = modifier1
                }
                // Shifting dirty2 right by 3 moves each slot down one parameter, because lazyItem
                // is not passed on. The mask 0x71c7e then keeps only the bits that match
                // draggableItem's parameters.
                ScopeUpdater.draggableItem(
                    state,
                    key,
                    modifier.f0(itemModifier),
                    enabled,
                    visible.value as Boolean,
                    content,
                    composer,
                    0x71c7e and (dirty2 shr 3)
                )
            }
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                // All arguments, including the original flags i, are captured so a restart sees
                // the same inputs.
                scope.updateScope(WallpaperSuspendBlock(
                    lazyItem,
                    state,
                    key,
                    modifier,
                    enabled,
                    modifier1,
                    content,
                    i
                ) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun intsEqual(
            a: Int,
            b: Int
        ): Boolean {
            return a == b
        }

        @JvmStatic
        fun mimeTypeFromExtension(extension: String): String? {
            // Returns null when MimeTypeMap knows no type for the extension; the extension is
            // looked up as given, without any normalizing.
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }

        /** Runs [awaitListenerResult] on the player's looper, switching to it first when called from another thread. */
        @JvmStatic
        suspend fun postOnMainThread(
            channel: Player,
            callback: aw.c_2
        ): Nothing {
            // myLooper is null on a thread that has no looper, so such a caller always takes the
            // posting path.
            val looper: Looper? = Looper.myLooper()
            val player = channel as e6.i0_2
            if (looper == player.t) {
                // awaitListenerResult returns Nothing, so the lines below run only when the
                // current looper differs from the player's.
                awaitListenerResult(channel, callback)
            }
            // A Handler for the player's looper is wrapped in a dispatcher, and the
            // LambdaDispatcher block is run under it, which moves the listener work onto that
            // thread.
            val handler: Handler = ds.c_2.t(player.t)
            val dispatcherState: Int = aq.e_2.a
            val dispatcher = aq.d_2(handler, null, false)
            val scheduler = LambdaDispatcher(channel, callback, null, 28)
            return zp.f0_2.O(scheduler, dispatcher)
        }

        /** Registers a player listener built from [block] and suspends; the listener is removed on every exit. */
        @JvmStatic
        suspend fun awaitListenerResult(
            target: Player,
            block: hp.e_2
        ): Nothing {
            // The listener is kept in a holder so the cancellation callback (CallbackDispatcher
            // over the holder) and the catch block can both reach it after registration.
            val listener = e0_2()
            try {
                suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
                    val cancellable = zp.l(1, gg.a2_2.A(continuation))
                    cancellable.r()
                    // The listener is stored before registration, so the cancellation callback set
                    // on the next line always finds a value in the holder.
                    listener.b = x5.s0_2(block, cancellable)
                    cancellable.t(CallbackDispatcher(listener, 4))
                    val registered = listener.b
                    if (registered == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener")
                        throw NullPointerException()
                    }
                    (target as e6.i0_2).m.a(registered as x5.s0_2)
                    cancellable.q()
                }
            } catch (e: Throwable) {
                val registered = listener.b
                if (registered == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener")
                    throw NullPointerException()
                }
                (target as e6.i0_2).C(registered as x5.s0_2)
                throw e
            }
        }

        /** Returns [arr] when it can hold [size] elements (null-terminating it if larger), else a new array of the same component type. */
        @JvmStatic
        fun resizeArray(
            size: Int,
            arr: Array<Any?>
        ): Array<Any?> {
            // For example, with arr of length 5: a size of 7 returns a new length-7 array without
            // copying the old contents; a size of 3 sets arr[3] to null and returns arr.
            if (arr.size < size) {
                return java.lang.reflect.Array.newInstance(
                    arr.javaClass.componentType,
                    size
                ) as Array<Any?>
            }
            if (arr.size > size) {
                arr[size] = null
            }
            return arr
        }

        @JvmStatic
        fun buildVerbatimSpan(tl: l3.q0_2): TtsSpan {
            if (tl !is l3.q0_2) {
                throw NoWhenBranchMatchedException()
            }
            // VerbatimBuilder builds a span of type TYPE_VERBATIM from tl.a, asking speech output
            // to read that text verbatim.
            return TtsSpan.VerbatimBuilder(tl.a).build()
        }
    }
}
