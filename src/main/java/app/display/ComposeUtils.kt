/*
 * Collects statically reached helpers for the display layer: drawable tinting, a per-activity
 * global-layout listener registry, timestamp and charset conversions, a walk over the semantics
 * tree that reports scrollable nodes, three composables written directly against the Composer API,
 * and assorted geometry, bit-packing and numeric helpers. Every function sits in the companion
 * object with @JvmStatic, so Java callers see them as static methods of ComposeUtils. The
 * companion's mutable fields act as process-wide caches for two reflected Canvas methods, the flag
 * that stops a second lookup, and the built check icon. attachLayoutListener and
 * detachLayoutListener share one activity-keyed map, so a detach only acts on a listener that an
 * earlier attach stored.
 */
package app.display

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.ui.text.font.FontWeight
import coil3.request.ImageRequest
import kotlinx.coroutines.CoroutineStart
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextLayoutResult
import rp.b
import rp.c
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.platform.LocalContext
import ga.ContentPainterElement
import com.applovin.impl.m9_2
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.time.DateTimeException
import java.time.Instant
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.abs
import kotlin.math.sqrt

abstract class ComposeUtils : d5.g_2 {
    companion object {
        /**
         * Canvas.insertReorderBarrier, found by reflection on the first setReorderBarrier call
         * below API 29; it stays null when the lookup failed, and enabling then does nothing.
         */
        @JvmField
        var reorderBarrierMethod: Method? = null

        /**
         * Canvas.insertInorderBarrier, looked up in the same step as the reorder method and
         * invoked when the barrier is turned off.
         */
        @JvmField
        var inorderBarrierMethod: Method? = null

        /**
         * Set once the first lookup ends normally or with one of the three caught exceptions, so
         * the reflection is not repeated even when it found nothing.
         */
        @JvmField
        var reflectionReady = false

        @JvmField
        var checkIcon: ImageVector? = null

        @JvmField
        var cachedIcon: ImageVector? = null

        /**
         * Calls listScope.n, passing content and the numbers 20 and 12, only when loadState equals
         * m8.q_2.b; any other load state leaves the grid scope untouched.
         */
        @JvmStatic
        fun addLoadStateItem(listScope: LazyGridScope, loadState: m8.s_2, content: androidx.compose.runtime.internal.ComposableLambda) {
            if (loadState == m8.q_2.b) {
                listScope.n(20, null, null, content, 12)
            }
        }

        @JvmStatic
        fun Drawable.tintDrawable(color: Int) {
            setTint(color)
        }

        @JvmStatic
        fun Drawable.tintDrawableList(color: ColorStateList) {
            setTintList(color)
        }

        @JvmStatic
        fun Drawable.tintDrawableMode(mode: PorterDuff.Mode) {
            setTintMode(mode)
        }

        /**
         * Keeps at most one mc.e_2 per activity in the shared map mc.e_2.e, keyed by the
         * activity's hashCode and created on first use. The listener is added to the root view's
         * ViewTreeObserver, followed by listener.a(), only when getAndSet(true) on its d field
         * returns false, so repeated attaches without a detach register it once. Any Throwable in
         * the guarded steps goes to sc.a_2.a rather than to the caller.
         */
        @JvmStatic
        fun attachLayoutListener(activity: Activity) {
            val key = activity.hashCode()
            var observers: HashMap<Int, mc.e_2>? = null
            if (!sc.a_2.b(mc.e_2::class.java)) {
                try {
                    observers = mc.e_2.e
                } catch (error: Throwable) {
                    sc.a_2.a(mc.e_2::class.java, error)
                }
            }
            var listener = observers!![key]
            if (listener == null) {
                listener = mc.e_2(activity)
                observers[key] = listener
            }
            if (!sc.a_2.b(mc.e_2::class.java)) {
                try {
                    if (!sc.a_2.b(listener)) {
                        try {
                            if (!listener.d.getAndSet(true)) {
                                val rootView = ic.d_2.a0(listener.b.get() as Activity?)
                                if (rootView != null) {
                                    val treeObserver = rootView.viewTreeObserver
                                    if (treeObserver.isAlive) {
                                        treeObserver.addOnGlobalLayoutListener(listener)
                                        listener.a()
                                    }
                                }
                            }
                        } catch (error: Throwable) {
                            sc.a_2.a(listener, error)
                        }
                    }
                } catch (error: Throwable) {
                    sc.a_2.a(mc.e_2::class.java, error)
                }
            }
        }

        /**
         * Reverse of attachLayoutListener: the entry is removed from the shared map first, and the
         * listener comes off the root view's ViewTreeObserver only when getAndSet(false) shows the
         * flag was true. An activity with no stored entry causes no further calls, and nothing is
         * called on the listener itself after removal.
         */
        @JvmStatic
        fun detachLayoutListener(activity: Activity) {
            val key = activity.hashCode()
            var observers: HashMap<Int, mc.e_2>? = null
            if (!sc.a_2.b(mc.e_2::class.java)) {
                try {
                    observers = mc.e_2.e
                } catch (error: Throwable) {
                    sc.a_2.a(mc.e_2::class.java, error)
                }
            }
            val listener = observers!!.remove(key)
            if (listener != null && !sc.a_2.b(mc.e_2::class.java)) {
                try {
                    if (!sc.a_2.b(listener)) {
                        try {
                            if (listener.d.getAndSet(false)) {
                                val rootView = ic.d_2.a0(listener.b.get() as Activity?)
                                if (rootView != null) {
                                    val treeObserver = rootView.viewTreeObserver
                                    if (treeObserver.isAlive) {
                                        treeObserver.removeOnGlobalLayoutListener(listener)
                                    }
                                }
                            }
                        } catch (error: Throwable) {
                            sc.a_2.a(listener, error)
                        }
                    }
                } catch (error: Throwable) {
                    sc.a_2.a(mc.e_2::class.java, error)
                }
            }
        }

        /**
         * Reads the resource id of the given attribute from the activity animation style, or -1.
         */
        @JvmStatic
        fun getActivityAnimationResource(attr: Int, context: Context): Int {
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            val resourceId = array.getResourceId(0, -1)
            array.recycle()
            return resourceId
        }

        @JvmStatic
        fun Uri.toRemoteSource(): coil3.Uri = ea.n_2.g(toString())

        /**
         * Builds an Instant from value.b seconds and value.c nanoseconds; ofEpochSecond carries
         * nanoseconds beyond one second into the seconds. A result outside Instant's range throws
         * DateTimeException or ArithmeticException, and the method then clamps to kq.q_2.d for
         * positive seconds and kq.q_2.c otherwise, e.g. Long.MAX_VALUE seconds gives kq.q_2.d. Any
         * other exception is rethrown.
         */
        @JvmStatic
        fun toTimestamp(value: rp.e_2): kq.q_2 {
            val seconds = value.b
            val nanoseconds = value.c.toLong()
            return try {
                val instant = Instant.ofEpochSecond(seconds, nanoseconds)
                kq.q_2(instant)
            } catch (e: Exception) {
                if (e !is ArithmeticException && e !is DateTimeException) {
                    throw e
                }
                if (seconds > 0L) {
                    kq.q_2.d
                } else {
                    kq.q_2.c
                }
            }
        }

        /**
         * Reverse of toTimestamp: Instant keeps nanoseconds in 0..999,999,999, so an instant half
         * a second before the epoch maps to seconds -1 with 500,000,000 nanoseconds.
         */
        @JvmStatic
        fun fromTimestamp(value: kq.q_2): rp.e_2 =
            rp.g_2.i(
                value.b.epochSecond,
                value.b.nano
            )

        @JvmStatic
        fun unwrapDrawable(drawable: Drawable?): Drawable? {
            if (drawable is q4.a_2) {
                drawable as q4.b_2
                return null
            }
            return drawable
        }

        /**
         * Reports every visible node that has a scroll action and a positive scroll range, with its nesting depth.
         */
        @JvmStatic
        fun visitSemanticsNodes(root: i3.q_2, depth: Int, visitor: c1.d1_2) {
            // Depth grows only at scrollable nodes: such a node is reported and searched by a
            // recursive call with depth + 1, while the children of any other visible node join the
            // stack and are searched at the same depth.
            val stack = r1.e_2(arrayOfNulls<i3.q_2>(16), 0)
            var children = root.i(false, false)
            while (true) {
                stack.c(stack.d, children)
                while (true) {
                    var size = stack.d
                    // The walk for this call ends when stack.d reaches 0; nested calls for
                    // scrollable nodes have already returned by then.
                    if (size == 0) {
                        return
                    }
                    size--
                    val current = stack.k(size) as i3.q_2
                    val hidden = i3.t_2.c(current)
                    val config = current.d
                    val properties = config.b
                    // Hidden nodes and nodes whose properties contain i3.w_2.i are dropped
                    // together with their whole subtree, because their children are never added.
                    if (!hidden && !properties.c(i3.w_2.i)) {
                        val coordinator = current.d()
                            ?: throw a2.a_2.x("Expected semantics node to have a coordinator.")
                        val layoutBounds = tc.b_2.o(y2.m1_2.e(coordinator))
                        // A node passes only when layoutBounds.a < layoutBounds.c and
                        // layoutBounds.b < layoutBounds.d; with a = c = 10 the node and everything
                        // below it are skipped.
                        if (layoutBounds.a < layoutBounds.c && layoutBounds.b < layoutBounds.d) {
                            // A node counts as scrollable only with both the i3.k_2.e action and
                            // an i3.w_2.u range whose scrollRange.b value, read at this moment, is
                            // above 0; a range reading 0 sends the node down the non-scrollable
                            // path.
                            val scrollAction = s9.r_2.t(config, i3.k_2.e) as hp.e_2<*, *, *>?
                            val scrollRange = properties.g(i3.w_2.u) as i3.j_2?
                            if (scrollAction != null && scrollRange != null &&
                                (scrollRange.b.invoke() as Number).toFloat() > 0.0f
                            ) {
                                val childDepth = depth + 1
                                visitor.invoke(h3.i_2(current, childDepth, layoutBounds, coordinator))
                                visitSemanticsNodes(current, childDepth, visitor)
                                continue
                            }
                            children = current.i(false, false)
                            break
                        }
                    }
                }
            }
        }

        /**
         * Responsible for: Semantic tree traversal
         */
        @JvmStatic
        fun visitSemanticsTree(root: i3.q_2, visitor: c1.d1_2) {
            // Starts at depth 0, so a scrollable node with no scrollable ancestor is reported with
            // depth 1.
            visitSemanticsNodes(root, 0, visitor)
        }

        /**
         * Fills a change mask for each argument, skips the body when nothing relevant changed, and
         * otherwise resolves state.a into an ImageRequest and emits one layout node whose modifier
         * ends in a ContentPainterElement built from that request, state.c, state.b and the
         * callbacks. Some mask slots compare constants (null, 1.0f, 1, true) rather than
         * arguments, so they stay unchanged across recompositions.
         */
        @JvmStatic
        fun asyncImage(
            state: ga.a_2,
            modifier: Modifier,
            transform: hp.c_2<Any?, Any?>,
            onState: hp.c_2<Any?, Any?>,
            alignment: Alignment,
            contentScale: ContentScale,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            composer.startRestartGroup(1236588022)
            // Each argument owns a 3-bit slot starting at bit 1; a slot the caller left at 0 gets
            // the changed or unchanged code, e.g. 4 or 2 for state, 32 or 16 for the second slot
            // and 256 or 128 for modifier.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(null)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(transform)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onState)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(contentScale)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(1.0f)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(null)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(1)) 536870912 else 268435456)
            }
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!composer.changed(true)) 2 else 4) else changed1
            // 0x12492493 keeps bit 0 and the low bit of every slot; the masked value equals
            // 306783378 only when bit 0 is clear and every slot has that low bit set, as the
            // unchanged code does. The body therefore runs when any slot changed or when dirty1
            // does not read 2.
            if (composer.shouldExecute((0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2, dirty and 1)) {
                val model = state.a
                composer.startReplaceGroup(-329318062)
                val empty = p1.m.a
                val request: ImageRequest
                // A model that is already an ImageRequest is used unchanged when model.t.i is set.
                // Otherwise a copy carrying the size resolver from contentScale is remembered, and
                // it is rebuilt only when the model or the resolver changes. Any other model is
                // wrapped in a new request that is also keyed on the current Context.
                if (model is ImageRequest) {
                    composer.startReplaceGroup(-1008895720)
                    if (model.t.i != null) {
                        composer.startReplaceGroup(-1008855668)
                        // Every composer.X opened on a path is matched by one composer.endReplaceGroup()
                        // before the request is used. There are three on the ImageRequest paths and two
                        // on the other.
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                        request = model
                    } else {
                        composer.startReplaceGroup(-1008807494)
                        val sizeResolver = ga.f_2.b(contentScale, composer)
                        // Boolean or does not short-circuit, so both changed calls run and each
                        // records its value even when the first already reports a change.
                        val invalid = composer.changed(model) or composer.changed(sizeResolver)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === empty) {
                            val builder = sa.d_2(model)
                            builder.p = sizeResolver
                            remembered = builder.a()
                            composer.updateRememberedValue(remembered)
                        }
                        request = remembered as ImageRequest
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.startReplaceGroup(-1008549326)
                    val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context
                    val sizeResolver = ga.f_2.b(contentScale, composer)
                    // Three changed calls, again without short-circuit, so a new Context, model or
                    // size resolver each forces a rebuilt request.
                    val invalid = composer.changed(context) or composer.changed(model) or composer.changed(sizeResolver)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        val builder = sa.d_2(context)
                        builder.c = model
                        builder.p = sizeResolver
                        remembered = builder.a()
                        composer.updateRememberedValue(remembered)
                    }
                    request = remembered as ImageRequest
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                ga.f_2.f(request)
                val equalityDelegate = state.c
                val imageLoader = state.b
                val contentDescriptionState = ga.f_2.a(composer)
                val painterModifier = modifier.f0(
                    ContentPainterElement(
                        request,
                        equalityDelegate,
                        imageLoader,
                        transform,
                        onState,
                        alignment,
                        contentScale,
                        contentDescriptionState
                    )
                )
                val hashCode = composer.compoundKeyHash.hashCode()
                val materialized = com.facebook.appevents.g_2.t(painterModifier, composer)
                val localMap = composer.currentCompositionLocalMap
                val constructor = a3.l.b
                // The node is created from a3.l.b only while inserting and reused otherwise; the
                // p1.y_2.y calls that follow apply values to it, and endNode closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                p1.y_2.y(a3.l.g, ga.e_2.a, composer)
                p1.y_2.y(a3.l.f, localMap, composer)
                p1.y_2.y(a3.l.d, materialized, composer)
                val setCompositeKeyHash = a3.l.j
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    m5.a_2.z(hashCode, composer, hashCode, setCompositeKeyHash)
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            // When endRestartGroup returns a scope, fa.a_2 becomes its restart lambda with the
            // same arguments and masks, so a restart repeats this call as given.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(fa.a_2(state, modifier, transform, onState, alignment, contentScale, changed, changed1) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /**
         * Emits one row node holding two texts: a string resource as label, and a number taken
         * from state.value, where state comes from z.e_2.c given value, a spec built with 500, and
         * the label "FreeSpinInfo". Colors come from the f10.c_2 read through f10.a_2.a.
         */
        @JvmStatic
        fun freeSpinInfoBar(value: Int, flags: Int, modifier: Modifier, composer: Composer) {
            composer.startRestartGroup(-1940133482)
            // Only value is compared; its code joins flags, and the body is skipped only when
            // (dirty and 0x13) is 18, meaning bit 0 is clear and both value's slot and the next
            // slot carry the unchanged low bit.
            val dirty = (if (composer.changed(value)) 4 else 2) or flags
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val state = z.e_2.c(
                    value,
                    z.d_2.p(500, 0, z.x_2.a, 2),
                    "FreeSpinInfo",
                    null,
                    composer,
                    (dirty and 0xE) or 0x180,
                    8
                )
                val rowPolicy = j0.r1_2.a(j0.k_2.g(6), b2.d_2.l, composer, 54)
                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = com.facebook.appevents.g_2.t(modifier, composer)
                val constructor = a3.l.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                p1.y_2.y(a3.l.g, rowPolicy, composer)
                p1.y_2.y(a3.l.f, localMap, composer)
                val setCompositeKeyHash = a3.l.j
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    m5.a_2.z(hashCode, composer, hashCode, setCompositeKeyHash)
                }
                p1.y_2.y(a3.l.d, materialized, composer)
                val label = jp.a_2.z0(2131952013, composer)
                val theme = f10.a_2.a
                m1.q6_2.b(
                    label,
                    null,
                    (composer.consume(theme) as f10.c_2).i(),
                    gg.a2_2.w(14),
                    null,
                    FontWeight.c,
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
                    1597440,
                    0,
                    262058
                )
                m1.q6_2.b(
                    (state.value as Number).toInt().toString(),
                    null,
                    (composer.consume(theme) as f10.c_2).j(),
                    gg.a2_2.w(18),
                    null,
                    FontWeight.f,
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
                    1597440,
                    0,
                    262058
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(fz.a_2(value, flags, 0, modifier) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /**
         * Resolves defaults for a lazy grid and forwards everything to yb.b_2.c. In the defaults
         * branch a set 4 bit in defaults replaces state with m0.d0_2.a, a set 0x100 bit forces
         * scrolling on, fling becomes a remembered f0.k_2 built around y.f1_2.a, and overscroll
         * comes from b0.o1_2.a, whatever was passed. columns and horizontalArrangement feed
         * remembered m0.f_2 slots that are rebuilt only when either changes.
         */
        @JvmStatic
        fun selectableChipRow(
            columns: GridCells,
            modifier: Modifier,
            state: m0.b0_2,
            contentPadding: j0.m1_2,
            verticalArrangement: j0.j_2,
            horizontalArrangement: Arrangement.Horizontal,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollEffect,
            content: hp.c_2<Any?, Any?>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-2072102870)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(columns)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            var gridState = state
            if ((changed and 0x180) == 0) {
                val stateBits = if ((defaults and 4) == 0) {
                    if (composer.changed(state)) 256 else 128
                } else {
                    128
                }
                dirty = dirty or stateBits
            }
            // The 0x6000 slot is set without comparing any argument, as are 0x400000 and
            // 0x10000000 below, so those slots never ask for recomposition on their own.
            dirty = (if ((changed and 0xc00) == 0) dirty or (if (composer.changed(contentPadding)) 2048 else 1024) else dirty) or 0x6000
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(verticalArrangement)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(horizontalArrangement)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or 0x400000
            }
            // With 0x100 in defaults, userScrollEnabled is not compared, its slot gets 0x6000000,
            // and scrollEnabled becomes true in the defaults branch.
            val scrollEnabledDefault = defaults and 0x100
            if (scrollEnabledDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(userScrollEnabled)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or 0x10000000
            }
            val dirty1 = if (composer.changedInstance(content)) 4 else 2
            var scrollEnabled = userScrollEnabled
            val overscroll: OverscrollEffect
            val fling: FlingBehavior
            if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2, dirty and 1)) {
                composer.startDefaults()
                val empty = p1.m.a
                val finalDirty: Int
                // When bit 0 of changed is set and composer.defaultsInvalid is false, the given fling and
                // overscroll are kept instead of the defaults.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    // Clearing 0x380 removes the state slot when the 4 bit of defaults is set, and
                    // 0x8e3fffff clears bits 22-24 and 28-30 before the mask is remapped for
                    // yb.b_2.c.
                    finalDirty = (if ((defaults and 4) != 0) dirty and 0x380.inv() else dirty) and 0x8e3fffff.toInt()
                    overscroll = overscrollEffect
                    fling = flingBehavior
                } else {
                    if ((defaults and 4) != 0) {
                        gridState = m0.d0_2.a(composer)
                        dirty = dirty and 0x380.inv()
                    }
                    val decay = y.f1_2.a(composer)
                    val decayChanged = composer.changed(decay)
                    var remembered = composer.rememberedValue()
                    // Remembering keeps one f0.k_2 per decay value, so the grid receives the same
                    // fling object across recompositions until decay changes.
                    if (decayChanged || remembered === empty) {
                        remembered = f0.k_2(decay)
                        composer.updateRememberedValue(remembered)
                    }
                    fling = remembered as f0.k_2
                    if (scrollEnabledDefault != 0) {
                        scrollEnabled = true
                    }
                    overscroll = b0.o1_2.a(composer)
                    finalDirty = dirty and 0x8e3fffff.toInt()
                }
                composer.endDefaults()
                // keyBits holds columns' slot in bits 1-3 and horizontalArrangement's slot, moved
                // from bits 19-21 down to bits 4-6.
                val keyBits = (finalDirty and 0xe) or ((finalDirty shr 15) and 0x70)
                // For each of the two, code 4 (32 for the second) forces a rebuild directly, and
                // only code 0, where the xor result exceeds 4 or 32, falls back to
                // composer.changed; e.g. a columns code of 2 gives 2 xor 6 = 4, so no comparison
                // is made and columns counts as unchanged.
                val slotsInvalid =
                    (if (((keyBits and 0xe) xor 6) > 4 && composer.changed(columns) || (keyBits and 6) == 4) 1 else 0) or
                        (if (((keyBits and 0x70) xor 0x30) > 32 && composer.changed(horizontalArrangement) || (keyBits and 0x30) == 32) 1 else 0)
                var remembered = composer.rememberedValue()
                if (slotsInvalid != 0 || remembered === empty) {
                    remembered = m0.f_2(aw.c_2(17, columns, horizontalArrangement))
                    composer.updateRememberedValue(remembered)
                }
                val slots = remembered as m0.f_2
                // Shifting right by 3 moves every slot down one position to match yb.b_2.c's
                // argument order, which starts at modifier; the second mask adds dirty1's content
                // code.
                val shifted = finalDirty shr 3
                yb.b_2.c(
                    modifier,
                    gridState,
                    slots,
                    contentPadding,
                    fling,
                    scrollEnabled,
                    overscroll,
                    verticalArrangement,
                    horizontalArrangement,
                    content,
                    composer,
                    (shifted and 0x1c00000) or
                        ((shifted and 0xe) or 0x30000 or (shifted and 0x70) or (finalDirty and 0x1c00) or (0xe000 and finalDirty)) or
                        ((finalDirty shl 12) and 0x70000000),
                    ((finalDirty shr 18) and 0xe) or ((dirty1 shl 3) and 0x70)
                )
            } else {
                composer.skipToGroupEnd()
                fling = flingBehavior
                overscroll = overscrollEffect
            }
            // The restart lambda gets the resolved gridState, fling, scrollEnabled and overscroll
            // rather than the original arguments, plus the original changed and defaults masks.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(m0.h_2(
                    columns,
                    modifier,
                    gridState,
                    contentPadding,
                    verticalArrangement,
                    horizontalArrangement,
                    fling,
                    scrollEnabled,
                    overscroll,
                    content,
                    changed,
                    defaults
                ) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /**
         * Checks run in order and the first match wins, so a detached view reports "notAttached"
         * even when it is also gone. null means attached, VISIBLE and alpha not exactly 0; any
         * other alpha, however small, passes.
         */
        @JvmStatic
        fun getNotVisibleReason(view: View): String? = when {
            !view.isAttachedToWindow -> "notAttached"
            view.visibility == View.GONE -> "viewGone"
            view.visibility == View.INVISIBLE -> "viewInvisible"
            view.visibility != View.VISIBLE -> "viewNotVisible"
            view.alpha == 0f -> "viewAlphaZero"
            else -> null
        }

        /**
         * Subtracts measureCap once for every entry after the first, divides the rest evenly and
         * hands the remainder out one unit each to the first entries. Example: space 101, count 3,
         * cap 5 leaves 91, so base 30 and extra 1 give [31, 30, 30]. A negative rest has a
         * negative remainder, so space 5, count 3, cap 5 gives [-1, -1, -1]. A count of 0 throws
         * ArithmeticException.
         */
        @JvmStatic
        fun distributeSizes(allocatedSpace: Int, measureCount: Int, measureCap: Int): ArrayList<Int> {
            val baseSize = (allocatedSpace - (measureCount - 1) * measureCap) / measureCount
            val extra = (allocatedSpace - (measureCount - 1) * measureCap) % measureCount
            val sizes = ArrayList<Int>(measureCount)
            (0 until measureCount).forEach { index ->
                sizes.add(if (index < extra) baseSize + 1 else baseSize)
            }
            return sizes
        }

        /**
         * Returns the window size in pixels, the width in the high 32 bits and the height in the low 32 bits.
         */
        @JvmStatic
        fun getScreenSizePacked(view: b3.a0_2): Long {
            val context: Context = view.getContext()

            var current: Context? = context
            var activity: Activity? = null
            while (true) {
                if (current is Activity) {
                    activity = current
                    break
                }
                if (current !is ContextWrapper) {
                    break
                }
                current = current.baseContext
            }
            val height: Int
            val width: Long
            if (activity != null) {
                val sdk = Build.VERSION.SDK_INT
                // A helper is chosen by API level (30 and up, 29, 28, or older), and only the
                // width and height of the Rect it returns for the activity are used.
                val boundRect: Rect = (if (sdk >= 30) b3.s1_2.a else if (sdk >= 29) b3.q1_2.c else if (sdk >= 28) b3.r1_2.a else b3.q1_2.b).a(activity)
                height = boundRect.height()
                width = boundRect.width().toLong()
            } else {
                // Without an Activity the configuration's dp size is scaled by density and rounded
                // to the nearest pixel, e.g. 360 dp at density 2.75 gives 990 px.
                val configuration = context.resources.configuration
                val density = context.resources.displayMetrics.density
                val roundedWidth = Math.round(configuration.screenWidthDp * density)
                height = Math.round(configuration.screenHeightDp * density)
                width = roundedWidth.toLong()
            }

            // Masking the height to 32 bits keeps its sign bits out of the width half; width 1080
            // and height 2400 pack to (1080 shl 32) or 2400.
            return (height.toLong() and 0xFFFFFFFFL) or (width shl 32)
        }

        @JvmStatic
        fun charsetOrDefault(type: cr.b0_2?): Charset {
            if (type != null) {
                val charset = cr.b0_2.a(type)
                if (charset != null) {
                    return charset
                }
            }
            return qp.a_2.a
        }

        /**
         * A type for which cr.b0_2.a finds no charset is re-parsed through nr.g_2.v with ";
         * charset=utf-8" appended, while the returned charset stays qp.a_2.a; a null type stays
         * null, also paired with qp.a_2.a.
         */
        @JvmStatic
        fun toTypedBody(type: cr.b0_2?): ro.m<Charset, cr.b0_2?> {
            var charset = qp.a_2.a
            var contentType = type
            if (contentType != null) {
                val declared = cr.b0_2.a(contentType)
                if (declared == null) {
                    contentType = nr.g_2.v("$contentType; charset=utf-8")
                } else {
                    charset = declared
                }
            }
            return ro.m(charset, contentType)
        }

        /**
         * Reads elapsedRealtime once so every index is tested against the same moment, then counts
         * the indices for which source.a returns true and wraps the length, that count and 4 in an
         * a8.e_2.
         */
        @JvmStatic
        fun countValidItems(source: ExoTrackSelection): a8.e_2 {
            var intervalMs = SystemClock.elapsedRealtime()
            val length = source.length()
            var validItems = 0

            (0 until length).forEach { index ->
                if (source.a(index, intervalMs)) {
                    validItems++
                }
            }

            return a8.e_2(length, validItems, 4)
        }

        /**
         * Distance from the point to the nearest corner of the rectangle, or 0 when the point lies inside it.
         */
        @JvmStatic
        fun distanceToEdge(point: Long, rect: h2.c_2): Float {
            val bottom = rect.d
            val right = rect.c
            // A point that yb.b_2.p reports inside the rectangle returns 0 before any corner is
            // measured.
            if (yb.b_2.p(point, rect)) {
                return 0.0f
            }
            // Each later corner is packed like point, with right or rect.a in the high 32 bits and
            // top or bottom in the low 32, then passed with point through h2.b_2.h and h2.b_2.e;
            // the smallest result is returned.
            var minDistance = h2.b_2.e(h2.b_2.h(rect.f(), point))
            // The negated comparison also catches NaN, so a NaN first result becomes
            // Float.MAX_VALUE and any real corner distance then wins.
            if (!(minDistance < Float.MAX_VALUE)) {
                minDistance = Float.MAX_VALUE
            }
            val top = rect.b
            val topRight = h2.b_2.e(
                h2.b_2.h((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL), point)
            )
            if (topRight < minDistance) {
                minDistance = topRight
            }
            val bottomLeft = h2.b_2.e(
                h2.b_2.h((rect.a.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL), point)
            )
            if (bottomLeft < minDistance) {
                minDistance = bottomLeft
            }
            val bottomRight = h2.b_2.e(
                h2.b_2.h((bottom.toRawBits().toLong() and 0xffffffffL) or (right.toRawBits().toLong() shl 32), point)
            )
            // The last corner returns directly when smaller instead of updating minDistance; the
            // outcome is the same minimum.
            if (bottomRight < minDistance) {
                return bottomRight
            }
            return minDistance
        }

        @JvmStatic
        fun mergeStrings(source: cr.r_2, strings: Array<String>): Array<String> {
            val suites = source.c
            return if (suites != null) {
                dr.c_2.t(suites, strings, cr.o_2.c)
            } else {
                strings
            }
        }

        /**
         * Turns reordering of child draw calls on the canvas on or off.
         */
        @JvmStatic
        fun setReorderBarrier(canvas: Canvas, enable: Boolean) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 29) {
                a4.a_2.l(canvas, enable)
                return
            }
            // After the lookup ends normally or with one of the three caught exceptions,
            // reflectionReady stays true even if a method was not found, and later calls reach
            // only the null-safe invokes.
            if (!reflectionReady) {
                try {
                    // On API 28 Class.getDeclaredMethod itself is fetched by reflection and
                    // invoked on Canvas; lower levels call getDeclaredMethod on Canvas directly.
                    if (sdk == 28) {
                        val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                            "getDeclaredMethod",
                            String::class.java,
                            arrayOf<Class<*>>()::class.java
                        )
                        reorderBarrierMethod =
                            getDeclaredMethod.invoke(Canvas::class.java, "insertReorderBarrier", arrayOf<Class<*>>()) as Method?
                        inorderBarrierMethod =
                            getDeclaredMethod.invoke(Canvas::class.java, "insertInorderBarrier", arrayOf<Class<*>>()) as Method?
                    } else {
                        reorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                        inorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                    }
                    reorderBarrierMethod?.isAccessible = true
                    inorderBarrierMethod?.isAccessible = true
                } catch (_: IllegalAccessException) {
                } catch (_: InvocationTargetException) {
                } catch (_: NoSuchMethodException) {
                }
                reflectionReady = true
            }
            try {
                if (enable) {
                    reorderBarrierMethod?.invoke(canvas)
                }
                if (!enable) {
                    inorderBarrierMethod?.invoke(canvas)
                }
            } catch (_: IllegalAccessException) {
            } catch (_: InvocationTargetException) {
            }
        }

        @JvmStatic
        fun getActivityPendingIntent(
            context: Context,
            intent: Intent,
            requestCode: Int
        ): PendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            134217728 or 67108864
        )

        @JvmStatic
        fun computeAxisFlags(
            fontWeight: FontWeight,
            fontStyle: Int
        ): Int {
            // Bit 1 marks bold and bit 2 marks italic, so both together give 3. A weight at or
            // above that of FontWeight.e counts as bold, and only fontStyle 1 counts as italic.
            val isBold = fontWeight.b >= FontWeight.e.b
            val isItalic = fontStyle == 1
            if (isItalic && isBold) {
                return 3
            }
            if (isBold) {
                return 1
            }
            if (isItalic) {
                return 2
            }
            return 0
        }

        /** The icon shown once the content is no longer loading (in place of the spinner): the check. */
        @JvmStatic
        fun defaultIcon(): ImageVector = getFilledCheckIcon()

        /**
         * Builds the 24 by 24 "Filled.Check" vector once from a single filled path and stores it
         * in checkIcon; nothing here resets checkIcon, so later calls return the same instance.
         */
        @JvmStatic
        fun getFilledCheckIcon(): ImageVector {
            val cached = checkIcon
            if (cached != null) {
                return cached
            }
            val builder = o2.e_2("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = i2.q0_2(i2.v_2.b)
            val path = ArrayList<Any>(32)
            path.add(o2.n_2(9.0f, 16.17f))
            path.add(o2.m(4.83f, 12.0f))
            path.add(o2.u_2(-1.42f, 1.41f))
            path.add(o2.m(9.0f, 19.0f))
            path.add(o2.m(21.0f, 7.0f))
            path.add(o2.u_2(-1.41f, -1.41f))
            path.add(o2.j_2.c)
            o2.e_2.a(builder, path, fill)
            val icon = builder.b()
            checkIcon = icon
            return icon
        }

        /**
         * For Vertical the low 32 bits of layoutInfo.e() are returned, for any other orientation
         * the high 32 bits; e.g. a value of (1080 shl 32) or 2000 gives 2000 for Vertical and 1080
         * otherwise.
         */
        @JvmStatic
        fun getPackedDimension(layoutInfo: LazyListLayoutInfo): Int = (when (layoutInfo.e) {
            Orientation.Vertical -> layoutInfo.e() and 0xFF_FF_FF_FFL
            else -> layoutInfo.e() shr 32
        }).toInt()

        /**
         * null marks only a missing key; a present key is read with getString, and any
         * JSONException it raises reaches the caller.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun optJsonString(key: String, obj: JSONObject): String? = if (obj.has(key)) {
            obj.getString(key)
        } else {
            null
        }

        /**
         * Expects a finite value, checked through gc.v_2.f with isFiniteDouble. Keeps the low 52
         * fraction bits and adds the implicit bit 52 for normal numbers; for zero and subnormals
         * Math.getExponent gives -1023 and the bits are shifted left by one instead. Example: 1.0
         * has fraction 0 and exponent 0, giving 0x10000000000000.
         */
        @JvmStatic
        fun getDoubleMantissa(d: Double): Long {
            gc.v_2.f("not a normal value", isFiniteDouble(d))
            val exponent = Math.getExponent(d)
            val bits = d.toRawBits() and 0xFFFFFFFFFFFFFL
            return if (exponent == -1023) {
                bits shl 1
            } else {
                bits or 0x10000000000000L
            }
        }

        /**
         * previousSelectionRange carries the start in its high 32 bits and the end in the low 32,
         * e.g. (5 shl 32) or 12 is start 5, end 12. Each end becomes a g1.x_2 from the value
         * p1.b_2.A gives for that offset, the offset and 1L, while l3.n0_2.h supplies the third
         * g1.y_2 argument. With noPreviousSelection the range is ignored and null is passed on.
         */
        @JvmStatic
        fun createTextLayoutParams(
            textLayout: TextLayoutResult,
            startHandleOffset: Int,
            endHandleOffset: Int,
            previousHandleOffset: Int,
            previousSelectionRange: Long,
            noPreviousSelection: Boolean,
            isStartHandle: Boolean,
        ): g.k_2 {
            val previousSelection = if (noPreviousSelection) {
                null
            } else {
                val start = (previousSelectionRange shr 32).toInt()
                val startDirection = p1.b_2.A(textLayout, start)
                val startAnchor = g1.x_2(startDirection, start, 1L)
                val end = (previousSelectionRange and 0xFFFFFFFFL).toInt()
                val endDirection = p1.b_2.A(textLayout, end)
                val endAnchor = g1.x_2(endDirection, end, 1L)
                val reversed = l3.n0_2.h(previousSelectionRange)
                g1.y_2(startAnchor, endAnchor, reversed)
            }
            val info = g1.v_2(startHandleOffset, endHandleOffset, previousHandleOffset, textLayout)
            return g.k_2(isStartHandle, previousSelection, info)
        }

        /**
         * Math.getExponent returns 1024 only for NaN and infinities and at most 1023 for every
         * other double, so this is true for exactly the finite values, zero and subnormals
         * included.
         */
        @JvmStatic
        fun isFiniteDouble(d: Double): Boolean {
            return Math.getExponent(d) <= 1023
        }

        @JvmStatic
        fun isHighContrastText(manager: AccessibilityManager): Boolean {
            if (Build.VERSION.SDK_INT >= 34) {
                return a5.b_2.l(manager)
            }
            return true
        }

        @JvmStatic
        fun renderItemsList(
            itemsList: LazyGridScope,
            items: n8.b_2,
            contentType: hp.e_2<Any?, Any?, Any?>,
            itemContent: androidx.compose.runtime.internal.ComposableLambda
        ) {
            val itemCount = items.c().size
            val contentTypeFactory = aw.c_2(3, contentType, items)
            val content = d10.k_2(itemContent, items, 0)
            itemsList.n(itemCount, null, contentTypeFactory, x1.d_2(1921903520, content, true), 8)
        }

        @JvmStatic
        fun renderItemsWithHeader(
            itemsList: LazyGridScope,
            items: n8.b_2,
            key: hp.e_2<Any?, Any?, Any?>,
            contentType: uz.b_2?,
            itemContent: androidx.compose.runtime.internal.ComposableLambda
        ) {
            // Same shape as renderItemsList, but with a key factory from aq.c_2, a content type
            // factory only when contentType is non-null, and 1 instead of 0 for d10.k_2.
            val itemCount = items.c().size
            val keyFactory = aq.c_2(4, items, key)
            val contentTypeFactory = if (contentType != null) aw.c_2(4, contentType, items) else null
            val content = d10.k_2(itemContent, items, 1)
            itemsList.n(itemCount, keyFactory, contentTypeFactory, x1.d_2(-1384183378, content, true), 8)
        }

        @JvmStatic
        fun createImageLoader(
            context: wo.i_2,
            block: hp.e_2<Any?, Any?, Any?>
        ): d4.l = yb.b_2.z(m9_2(context, CoroutineStart.DEFAULT, block))

        @JvmStatic
        fun toLocalDateTime(value: kq.v_2): kq.x_2 {
            val d0 = kq.c0_2.a()
            val output = rp.f_2.a.i()
            return jp.a_2.E0(output, d0)
        }

        /**
         * Fits the parabola p(t) = _b·t² + _c·t + b through (-1, a), (0, b) and (1, c). t is its
         * vertex and v1 the value there; the roots are t ± sqrt(discriminant) / (2·|_b|), so t1 is
         * never above t2, and count is how many lie within [-1, 1]. The last flag is whether _b is
         * negative. Example: a = 1, b = 0, c = 1 gives _b = 1, _c = 0 and a double root at 0
         * counted twice.
         */
        @JvmStatic
        fun solveQuadratic(a: Double, b: Double, c: Double): bn.c_2 {
            val _b = (c + a) * 0.5 - b
            val _c = (c - a) * 0.5

            // With _b at 0 this division gives an infinite or NaN t, the roots come out
            // non-finite, and count stays 0.
            val t = -_c / (2 * _b)
            val v1 = (_b * t + _c) * t + b

            var count = 0
            val pdUnderflow = _b < 0.0
            val discriminant = _c * _c - 4 * _b * b

            val t1: Double
            val t2: Double

            if (discriminant >= 0.0) {
                val v2 = sqrt(discriminant) * 0.5 / abs(_b)

                t1 = t - v2
                t2 = v2 + t
                if (abs(t1) <= 1.0) {
                    count = 1
                }
                if (abs(t2) <= 1.0) {
                    count++
                }
            } else {
                t1 = Double.NaN
                t2 = Double.NaN
            }

            return bn.c_2(t, v1, t1, t2, count, pdUnderflow)
        }
    }
}
