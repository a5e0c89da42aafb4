/*
 * Groups unrelated static helpers: Compose composables that drive the Composer by hand, pre-API-28
 * key-event dispatch, a Graph API request builder and small numeric, locale and job-parameter
 * accessors. The composables follow the restart protocol. Each one opens a restart group, builds a
 * dirty mask from the caller's change bits, either emits nodes or skips to the group end, then
 * registers a lambda that re-invokes it with the values it resolved. PullRefreshBox is fed by
 * rememberRefreshState, whose remembered object it receives as state and reads on every pass. The
 * key helpers share the four static reflection caches declared first. Those caches are filled
 * lazily on the first menu key or dialog event and reused for the rest of the process.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.helpers

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
import app.dispatch.ActionRunner
import app.session.b1_2
import app.session.l
import app.session.u1_2
import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.app.job.JobParameters
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.fragment.app.s_2
import androidx.lifecycle.a1_2
import app.functions.d_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ads.f2_2
import app.ads.p3_2
import com.facebook.appevents.g_2
import com.facebook.appevents.o_2
import com.facebook.x_2
import com.hd.live.wallpaper.hd.parallax.R
import app.onboarding.ui.h_2
import app.holder.a2_2
import i2.v_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import app.layout2.k_2
import app.layout2.r1_2
import androidx.compose.ui.layout.MeasurePolicy
import java.lang.ref.WeakReference
import xc.b
import xc.c
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.util.Locale
import app.compose.g2_2
import app.compose.i1
import app.compose.q6_2
import androidx.compose.ui.graphics.vector.ImageVector
import p1.b0_2
import p1.c2_2
import p1.m
import androidx.compose.runtime.CompositionLocalMap
import p1.r2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import p1.v0_2
import p1.y_2
import p1.z0_2
import androidx.compose.foundation.shape.RoundedCornerShape
import z4.q0_2
import z4.r0_2
import kotlinx.coroutines.CoroutineScope

/**
 * Holds only static members; the four fields below are process-wide caches shared by every call of
 * dispatchKeyEvent.
 */
object AppHelpers {
    /**
     * Becomes true after the first attempt to look up the action bar's onMenuKeyEvent method, even
     * when that attempt failed, so the reflective search runs at most once; it is checked before
     * menuKeyMethod is read.
     */
    @JvmField
    var menuKeyMethodFetched: Boolean = false

    /**
     * Result of that lookup; it stays null when the action bar class has no public
     * onMenuKeyEvent(KeyEvent), and then the menu key is never consumed through it.
     */
    @JvmField
    var menuKeyMethod: Method? = null

    /**
     * Once-only flag for the Dialog mOnKeyListener field lookup, set whether or not the field was
     * found.
     */
    @JvmField
    var keyListenerFieldFetched: Boolean = false

    /**
     * The Dialog field made accessible once and reused for every dialog; null when
     * getDeclaredField threw NoSuchFieldException.
     */
    @JvmField
    var keyListenerField: Field? = null

    /**
     * Emits one clickable row holding the title text with weight 1 followed by the icon. The row
     * is clipped to a RoundedCornerShape built from the same 10f used for the arrangement spacing.
     * Each parameter owns a three-bit slot in the change mask: title the lowest, icon the next,
     * onClick the third.
     */
    @JvmStatic
    fun ClickableTitleRow(title: String, icon: ImageVector?, onClick: hp.a_2, modifier: Modifier?, composer: Composer, changed: Int) {
        // Both branches below must reach the endRestartGroup call, or the composer's group stack
        // no longer matches.
        composer.startRestartGroup(2134581020)
        // For each slot, a changed argument contributes 4, 32 or 256 and an unchanged one 2, 16 or
        // 128; 0xc00 fills the fourth slot without a check. Example: only title changed gives 4 or
        // 16 or 128 or 0xc00 = 3220, together with whatever bits changed already held.
        val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(icon)) 32 else 16) or
            (if (composer.changedInstance(onClick)) 256 else 128) or 0xc00
        val usedModifier: Modifier?
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val spacing = 10f
            val arrangement: Arrangement.HorizontalOrVertical = k_2.g(spacing)
            val verticalAlignment: Alignment.Vertical = d_2.l
            val shape: RoundedCornerShape = r0.f_2.b(spacing)
            val emptyModifier = b2.r_2.b
            val clipped: Modifier = o_2.t(emptyModifier, shape)
            // True only when the onClick slot holds 256, the value written for a changed onClick.
            val onClickChanged = (dirty and 0x380) == 256
            var clickHandler = composer.rememberedValue()
            // The handler is rebuilt when onClick changed or the slot still holds m.a; otherwise
            // the stored ActionRunner from an earlier pass is reused, which keeps the clickable
            // modifier stable.
            if (onClickChanged || clickHandler === m.a) {
                clickHandler = ActionRunner(8, onClick)
                composer.updateRememberedValue(clickHandler)
            }
            // The click wrapper is applied to the already clipped modifier, and 8f is applied
            // around that result.
            val rowModifier: Modifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.e(clipped, false, null, clickHandler as hp.a_2, 15), 8f
            )
            val rowPolicy: MeasurePolicy = r1_2.a(arrangement, verticalAlignment, composer, 54)
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized: Modifier = g_2.t(rowModifier, composer)
            val constructor: a3.k_2 = l.b
            // A node is created on first composition (inserting) and reused on later passes; the
            // property setters that follow must run between startReusableNode and endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            y_2.y(l.g, rowPolicy, composer)
            y_2.y(l.f, localMap, composer)
            val setCompositeKeyHash: a3.j_2 = l.j
            // The compound key hash is written only on insertion or when the remembered value
            // differs, so an unchanged hash causes no write on recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                m5.a_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            y_2.y(l.d, materialized, composer)
            val fontSize = a2_2.w(16)
            // The weight passed to LayoutWeightElement is checked to be positive before the
            // element is created.
            if (!(1.0f > 0.0)) {
                k0.a_2.a("invalid weight; must be greater than zero")
            }
            // The text receives only the title slot (dirty and 0xe), so its own skipping follows
            // the title alone. Weight 1 with fill true gives it the width the icon does not use.
            q6_2.b(
                title, LayoutWeightElement(1.0f, true), 0L, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                null, composer, (dirty and 0xe) or 0x6000, 0, 262124
            )
            val tint = (composer.consume(f10.a_2.a) as f10.c_2).j()
            // (dirty shr 3) and 0xe moves the icon slot down to the lowest slot; example: a
            // changed icon contributes 32, and 32 shr 3 = 4.
            i1.b(
                icon, null, androidx.compose.foundation.layout.d_2.l(emptyModifier, 30f), tint, composer,
                ((dirty shr 3) and 0xe) or 0x1b0, 0
            )
            composer.endNode()
            // In the executed branch the restart lambda is given emptyModifier; in the skipped
            // branch it keeps the caller's modifier.
            usedModifier = emptyModifier
        } else {
            composer.skipToGroupEnd()
            usedModifier = modifier
        }
        // A null scope means nothing in this group can trigger a restart, so no lambda is
        // registered; otherwise the lambda repeats this call with the same title, icon, onClick
        // and changed.
        val scope: ScopeUpdateScope? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(dz.c_2(title, icon, onClick, usedModifier, changed, 11) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Plays an animation loaded from a raw resource, with its progress wired through a remembered
     * provider and the caller's modifier extended by 140f.
     */
    @JvmStatic
    fun RawResourceAnimation(modifier: Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(-2120211857)
        val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        // With only the modifier slot in the mask, (dirty and 3) == 2 means the modifier was
        // reported unchanged, and the composer may then skip the body.
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val composition: gb.m = qf.b_2.u(gb.n_2(2131886090), composer)
            val progress: gb.g_2 = oa.g_2.i(composition.value as cb.a_2, composer)
            val loadedComposition = composition.value as cb.a_2
            val sizedModifier: Modifier = androidx.compose.foundation.layout.d_2.l(modifier, 140f)
            val progressChanged = composer.changed(progress)
            var progressProvider = composer.rememberedValue()
            // The provider is rebuilt only when progress changed or the slot holds m.a, so an
            // unchanged progress keeps the same provider instance across recompositions.
            if (progressChanged || progressProvider === m.a) {
                progressProvider = h_2(progress, 4)
                composer.updateRememberedValue(progressProvider)
            }
            qb.a_2.c(
                loadedComposition, progressProvider as hp.a_2, sizedModifier, 3, y2.j_2.d, false, composer, 12582912,
                48, 128888
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope: ScopeUpdateScope? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ew.i_2(modifier, changed, 11) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Composable pull-to-refresh container. It validates its distances, keeps a coroutine scope
     * and a nested-scroll connection in remembered slots, and emits an outer node with the scroll
     * modifier. Inside that node it emits a content node shifted by a remembered offset and an
     * indicator node with its own aligned child. The indicator callback receives the state, the
     * trigger distance and the refreshing offset.
     */
    @JvmStatic
    fun PullRefreshBox(
        state: xc.c_2,
        onRefresh: hp.a_2,
        modifier: Modifier,
        enabled: Boolean,
        dragMultiplier: Float,
        refreshTriggerDistance: Float,
        refreshingOffset: Float,
        indicatorPadding: PaddingValues,
        indicator: x1.d_2,
        clipIndicatorToPadding: Boolean,
        content: x1.d_2,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Passed as the change mask when invoking each node's modifier content.
        val zero: Int = 0
        var multiplier = dragMultiplier
        var triggerDistance = refreshTriggerDistance
        var offset = refreshingOffset
        var clip = clipIndicatorToPadding
        composer.startRestartGroup(-1225730697)
        // A slot already filled in changed is trusted as is; only an empty slot is filled by
        // asking the composer. Example: changed = 0 with a new state gives dirty0 = 4.
        val dirty0: Int = if ((changed and 0xe) == 0) {
            (if (composer.changed(state)) 4 else 2) or changed
        } else {
            changed
        }
        // The modifier slot gets 0x180 without any composer check, so its value never influences
        // the skip test.
        var dirty1 = (if ((changed and 0x70) == 0) dirty0 or (if (composer.changed(onRefresh)) 32 else 16) else dirty0) or 0x180
        if ((changed and 0x1c00) == 0) {
            dirty1 = dirty1 or (if (composer.changed(enabled)) 2048 else 1024)
        }
        var dirty2 = dirty1 or 0x6000
        // Bit 0x20 of defaults marks refreshTriggerDistance as not supplied by the caller.
        val triggerDistanceDefault = defaults and 0x20
        if (triggerDistanceDefault != 0) {
            // A defaulted trigger distance fills its slot without consulting the composer, because
            // the argument value is replaced below anyway.
            dirty2 = 0x36000 or dirty1
        } else if ((0x70000 and changed) == 0) {
            dirty2 = dirty2 or (if (composer.changed(triggerDistance)) 131072 else 65536)
        }
        if ((0x380000 and changed) == 0) {
            dirty2 = dirty2 or 0x80000
        }
        if ((0x1c00000 and changed) == 0) {
            dirty2 = dirty2 or (if (composer.changed(indicatorPadding)) 8388608 else 4194304)
        }
        val dirty3 = (if ((0xe000000 and changed) == 0) dirty2 or (if (composer.changed(indicator)) 67108864 else 33554432) else dirty2) or 0x30000000
        val usedModifier: Modifier
        // 0x12492492 has the lowest set bit of each three-bit slot, the same 2, 16, 128 pattern
        // written for unchanged arguments. The xor is therefore zero only when every masked slot
        // reports unchanged, and the body is skipped only when the composer is also skipping.
        if (((0x5b6db6db and dirty3) xor 0x12492492) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            usedModifier = modifier
        } else {
            composer.startDefaults()
            val emptyModifier = b2.r_2.b
            val dirty: Int
            // Bit 1 of changed with valid defaults means an earlier pass already resolved the
            // defaults, so the passed values are kept as they are.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                usedModifier = modifier
                dirty = dirty3 and 0x380000.inv()
            } else {
                // On this path the defaulted trigger distance becomes 60f, the multiplier 0.5f,
                // clip true and the offset equal to the trigger distance. Both checks below then
                // pass: 0.5 lies in [0, 1] and 60f <= 60f.
                if (triggerDistanceDefault != 0) {
                    triggerDistance = 60f
                }
                multiplier = 0.5f
                usedModifier = emptyModifier
                clip = true
                dirty = dirty3 and 0x380000.inv()
                offset = triggerDistance
            }
            composer.endDefaults()
            // Both paths reach these checks. Example on the first path: dragMultiplier 1.2f
            // throws, and refreshingOffset 80f with a trigger distance of 60f throws the second
            // exception.
            if (!(0.0f <= multiplier) || !(multiplier <= 1.0f)) {
                throw IllegalArgumentException("dragMultiplier must be >= 0 and <= 1")
            }
            if (java.lang.Float.compare(offset, triggerDistance) > 0) {
                throw IllegalArgumentException("refreshingOffset must be <= refreshTriggerDistance")
            }
            composer.startReplaceableGroup(-723524056)
            composer.startReplaceableGroup(-3687241)
            var scopeHolder = composer.rememberedValue()
            val empty: Any = m.a
            // The scope is created only while the slot holds m.a, then kept in a b0_2 holder for
            // the life of this composition position; later passes read it back through the holder.
            if (scopeHolder === empty) {
                val newScope: CoroutineScope = y_2.m(composer)
                val holder = b0_2(newScope)
                composer.updateRememberedValue(holder)
                scopeHolder = holder
            }
            composer.endReplaceGroup()
            val coroutineScope: CoroutineScope = (scopeHolder as b0_2).b
            composer.endReplaceGroup()
            // The connection below is keyed only on state and coroutineScope, so onRefresh reaches
            // it through currentOnRefresh rather than as a key.
            val currentOnRefresh: z0_2 = y_2.x(onRefresh, composer)
            val localDensity: r2_2 = f2_2.h
            val offsetPx = (composer.consume(localDensity) as Density).w0(offset)
            val isRefreshing = state.c.value as Boolean
            val isSwipeInProgress = state.b()
            val offsetKey: Float? = offsetPx
            val stateBits = dirty and 0xe
            composer.startReplaceableGroup(-3686552)
            // Both keys must be checked with a non-short-circuit or, because each changed call
            // advances the composer's slot reader. The boxed offsetKey is compared as an object.
            val offsetChanged = composer.changed(state) or composer.changed(offsetKey)
            var animateOffset = composer.rememberedValue()
            if (offsetChanged || animateOffset === empty) {
                animateOffset = g2_2(state, offsetPx, null, 1)
                composer.updateRememberedValue(animateOffset)
            }
            composer.endReplaceGroup()
            y_2.g(isRefreshing, isSwipeInProgress, animateOffset as hp.e_2, composer)
            composer.startReplaceableGroup(-1225729152)
            composer.startReplaceableGroup(-3686552)
            // A new state or coroutine scope rebuilds the connection; other parameter changes
            // reuse the existing instance.
            val connectionChanged = composer.changed(state) or composer.changed(coroutineScope)
            var connection = composer.rememberedValue()
            if (connectionChanged || connection === empty) {
                connection = xc.b_2(state, coroutineScope, ws.n_2(currentOnRefresh, 1))
                composer.updateRememberedValue(connection)
            }
            composer.endReplaceGroup()
            val nestedScrollConnection = connection as xc.b_2
            // These three assignments run on every pass, not only when the connection is rebuilt,
            // so a new enabled flag, multiplier or trigger distance reaches the existing
            // connection without recreating it.
            nestedScrollConnection.e = enabled
            nestedScrollConnection.g = multiplier
            nestedScrollConnection.f = (composer.consume(localDensity) as Density).w0(triggerDistance)
            composer.endReplaceGroup()
            // This modifier is attached to the outermost node, which encloses both the content
            // node and the indicator node emitted below.
            val outerModifier: Modifier = androidx.compose.ui.input.nestedscroll.a_2.a(usedModifier, nestedScrollConnection, null)
            composer.startReplaceableGroup(-1990474327)
            val outerPolicy: j0.r_2 = j0.o_2.e(composer)
            composer.startReplaceableGroup(1376089394)
            val outerDensity = composer.consume(localDensity) as Density
            val localLayoutDirection: r2_2 = f2_2.n
            val outerDirection = composer.consume(localLayoutDirection) as LayoutDirection
            val localViewConfiguration: r2_2 = f2_2.s
            val outerViewConfiguration = composer.consume(localViewConfiguration) as p3_2
            // One constructor serves all four nodes: the outer node, the content node inside it,
            // and the indicator node with an aligned node nested inside it.
            val constructor: a3.k_2 = l.b
            val outerContent: x1.d_2 = u4.b_2.j(outerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.y = false
            val setMeasurePolicy: a3.j_2 = l.g
            y_2.y(setMeasurePolicy, outerPolicy, composer)
            val setDensity: a3.j_2 = l.e
            y_2.y(setDensity, outerDensity, composer)
            val setLayoutDirection: a3.j_2 = l.h
            y_2.y(setLayoutDirection, outerDirection, composer)
            val setViewConfiguration: a3.j_2 = l.i
            y_2.y(setViewConfiguration, outerViewConfiguration, composer)
            composer.enableReusing()
            outerContent.invoke(c2_2(composer), composer, zero)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-1253629305)
            composer.startReplaceableGroup(-3686930)
            val stateChanged = composer.changed(state)
            var contentOffset = composer.rememberedValue()
            // The offset lambda is keyed on state only, so it is rebuilt when a different state
            // object is passed.
            if (stateChanged || contentOffset === empty) {
                contentOffset = s_2(state, 23)
                composer.updateRememberedValue(contentOffset)
            }
            composer.endReplaceGroup()
            // Only the content node carries this offset modifier; the indicator node is its
            // sibling and is positioned separately.
            val contentModifier: Modifier = androidx.compose.foundation.layout.a_2.h(emptyModifier, contentOffset as hp.c_2)
            composer.startReplaceableGroup(-1990474327)
            val contentPolicy: j0.r_2 = j0.o_2.e(composer)
            composer.startReplaceableGroup(1376089394)
            val contentDensity = composer.consume(localDensity) as Density
            val contentDirection = composer.consume(localLayoutDirection) as LayoutDirection
            val contentViewConfiguration = composer.consume(localViewConfiguration) as p3_2
            val contentBox: x1.d_2 = u4.b_2.j(contentModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.y = false
            y_2.y(setMeasurePolicy, contentPolicy, composer)
            y_2.y(setDensity, contentDensity, composer)
            y_2.y(setLayoutDirection, contentDirection, composer)
            y_2.y(setViewConfiguration, contentViewConfiguration, composer)
            composer.enableReusing()
            contentBox.invoke(c2_2(composer), composer, zero)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-1253629305)
            content.invoke(composer, 6)
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            // Closes the content node. The group ends that follow unwind what was opened for it in
            // reverse order, so the next node becomes a sibling inside the outer node.
            composer.endNode()
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            // The clip flag picks where o_2.u is applied. With clip false it wraps emptyModifier
            // before the padding; with clip true it wraps the result after the padding and
            // boxScope.b.
            val paddedModifier: Modifier = androidx.compose.foundation.layout.a_2.j(
                if (!clip) o_2.u(emptyModifier) else emptyModifier, indicatorPadding
            )
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val matchedModifier: Modifier = boxScope.b(paddedModifier)
            val indicatorBoxModifier: Modifier = if (clip) o_2.u(matchedModifier) else matchedModifier
            composer.startReplaceableGroup(-1990474327)
            val indicatorBoxPolicy: j0.r_2 = j0.o_2.e(composer)
            composer.startReplaceableGroup(1376089394)
            val indicatorBoxDensity = composer.consume(localDensity) as Density
            val indicatorBoxDirection = composer.consume(localLayoutDirection) as LayoutDirection
            val indicatorBoxViewConfiguration = composer.consume(localViewConfiguration) as p3_2
            val indicatorBox: x1.d_2 = u4.b_2.j(indicatorBoxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.y = false
            y_2.y(setMeasurePolicy, indicatorBoxPolicy, composer)
            y_2.y(setDensity, indicatorBoxDensity, composer)
            y_2.y(setLayoutDirection, indicatorBoxDirection, composer)
            y_2.y(setViewConfiguration, indicatorBoxViewConfiguration, composer)
            composer.enableReusing()
            indicatorBox.invoke(c2_2(composer), composer, zero)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-1253629305)
            // The indicator is wrapped in its own node aligned with d_2.c inside the padded
            // indicator node.
            val alignedModifier: Modifier = boxScope.a(emptyModifier, d_2.c)
            composer.startReplaceableGroup(-1990474327)
            val alignedPolicy: j0.r_2 = j0.o_2.e(composer)
            composer.startReplaceableGroup(1376089394)
            val alignedDensity = composer.consume(localDensity) as Density
            val alignedDirection = composer.consume(localLayoutDirection) as LayoutDirection
            val alignedViewConfiguration = composer.consume(localViewConfiguration) as p3_2
            val alignedBox: x1.d_2 = u4.b_2.j(alignedModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.y = false
            y_2.y(setMeasurePolicy, alignedPolicy, composer)
            y_2.y(setDensity, alignedDensity, composer)
            y_2.y(setLayoutDirection, alignedDirection, composer)
            y_2.y(setViewConfiguration, alignedViewConfiguration, composer)
            composer.enableReusing()
            alignedBox.invoke(c2_2(composer), composer, zero)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-1253629305)
            // The state slot passes through unchanged, and (dirty shr 12) and 0x70 moves the
            // trigger distance slot from 0x70000 to the callee's second slot; example: 0x20000
            // becomes 0x20.
            indicator.invoke(
                state, y3.f_2(triggerDistance), y3.f_2(offset), composer,
                stateBits or ((dirty shr 12) and 0x70) or ((dirty shr 15) and 0x1c00)
            )
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            composer.endNode()
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            // The remaining ends close the aligned node, the indicator node and finally the outer
            // node; their number and order must match the starts above exactly.
            composer.endNode()
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            composer.endNode()
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        }
        // The restart lambda captures the resolved modifier, multiplier, trigger distance, offset
        // and clip rather than the raw arguments, together with the original changed and defaults
        // masks.
        val scope: ScopeUpdateScope = composer.endRestartGroup() ?: return
        scope.updateScope(xc.a_2(
            state, onRefresh, usedModifier, enabled, multiplier, triggerDistance, offset, indicatorPadding, indicator,
            clip, content, changed, defaults
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

    /**
     * Returns value unless it is NaN, and only then invokes fallback. Example: 2f returns 2f
     * without calling fallback, while NaN returns fallback's number converted to Float.
     */
    @JvmStatic
    fun takeOrElse(value: Float, fallback: a1_2): Float {
        return if (value.isNaN()) (fallback.invoke() as Number).toFloat() else value
    }

    /**
     * Builds, but does not execute, a Graph API request to the app's app_indexing edge. The
     * request carries the given tree, the app version, a fixed platform and request type, and a
     * device session id.
     */
    @JvmStatic
    fun buildAppIndexingRequest(tree: String?, accessToken: com.facebook.b_2?, appId: String?): com.facebook.c0_2 {
        com.facebook.GraphRequest.Companion
        // Locale.US keeps the path formatting independent of the device locale; a null appId is
        // formatted as the text null.
        val request: com.facebook.c0_2 = fu.i_2.A(
            accessToken, String.format(Locale.US, "%s/app_indexing", appId), null, null
        )
        val parameters: Bundle = request.parameters
        parameters.putString("tree", tree)
        val context: Context = com.facebook.s_2.a()
        // A package that cannot be found yields an empty version string instead of an exception.
        val versionName: String = try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        parameters.putString("app_version", versionName)
        parameters.putString("platform", "android")
        parameters.putString("request_type", "app_indexing")
        parameters.putString("device_session_id", zb.d_2.a())
        // The edited bundle is assigned back so the request holds the added parameters.
        request.parameters = parameters
        request.callback = x_2(2)
        return request
    }

    @JvmStatic
    fun decodeToString(bytes: a_2, charset: Charset): String {
        // Decodes bytes.b with the given charset; under the String(byte[], Charset) constructor,
        // malformed input is replaced rather than thrown.
        return String(bytes.b, charset)
    }

    /**
     * Tracks unhandled-key captures below API 28 and returns false on newer platforms. A given
     * KeyEvent instance is processed once, because the last event is remembered by identity
     * through a weak reference. When an entry exists for the event's key code, the result becomes
     * true.
     */
    @JvmStatic
    fun dispatchUnhandledKeyEventBefore(view: View, event: KeyEvent): Boolean {
        r0_2.a
        // Tracking is only done below API 28
        if (Build.VERSION.SDK_INT >= 28) {
            return false
        }
        val tracker: q0_2 = q0_2.a(view)
        val lastEvent = tracker.c
        // The same event object seen a second time falls straight through to false, so repeated
        // calls for one dispatch do no work.
        if (lastEvent == null || lastEvent.get() !== event) {
            tracker.c = WeakReference(event)
            if (tracker.b == null) {
                tracker.b = SparseArray()
            }
            val capturedViews = tracker.b
            var reference: WeakReference<*>? = null
            // Action 1 is KeyEvent.ACTION_UP; on key up the captured entry for the key code is
            // removed, so a later press starts without it.
            if (event.action == 1) {
                val indexOfKey = capturedViews.indexOfKey(event.keyCode)
                if (indexOfKey >= 0) {
                    reference = capturedViews.valueAt(indexOfKey) as WeakReference<*>
                    capturedViews.removeAt(indexOfKey)
                }
            }
            // For other actions, or when key up found nothing to remove, the entry is read without
            // being removed.
            if (reference == null) {
                reference = capturedViews.get(event.keyCode) as WeakReference<*>?
            }
            if (reference != null) {
                val target = reference.get() as View?
                if (target != null && target.isAttachedToWindow) {
                    val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                    if (listeners != null) {
                        val last = listeners.size - 1
                        if (last >= 0) {
                            listeners[last]!!.javaClass
                            throw ClassCastException()
                        }
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Performs key dispatch for a component, modelled on the platform's own dispatch. A null
     * component returns false and API 28 or newer defers to the component's superDispatchKeyEvent.
     * Older versions follow separate paths for an Activity callback, a Dialog callback, and any
     * other callback.
     */
    @JvmStatic
    fun dispatchKeyEvent(component: z4.k_2?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
        // Stays false; it is read only on the API-28 side of the version checks below.
        val alreadyHandled = false
        if (component != null) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 28) {
                return component.superDispatchKeyEvent(event)
            }
            val isActivity = callback is Activity
            val state: KeyEvent.DispatcherState? = null
            // Starts as true and becomes false only when event.dispatch reports the event
            // unhandled.
            var handled = true
            if (isActivity) {
                val activity = callback as Activity
                // onUserInteraction is called before any dispatch, including when the action bar
                // then consumes the key.
                activity.onUserInteraction()
                val window: Window = activity.window
                // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KeyEvent.KEYCODE_MENU,
                // so this branch applies only to the menu key on windows with an action bar.
                if (window.hasFeature(8)) {
                    val actionBar: ActionBar? = activity.actionBar
                    if (event.keyCode == 82 && actionBar != null) {
                        // The action bar may consume the menu key through a hidden method
                        if (!menuKeyMethodFetched) {
                            try {
                                menuKeyMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (e: NoSuchMethodException) {
                            }
                            menuKeyMethodFetched = true
                        }
                        val method = menuKeyMethod
                        // A missing method, a null result or a reflection failure all count as not
                        // consumed, and dispatch continues to the window.
                        val consumed: Boolean = try {
                            if (method != null) {
                                val result = method.invoke(actionBar, event)
                                if (result != null) {
                                    result as Boolean
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                        } catch (e: IllegalAccessException) {
                            false
                        } catch (e: InvocationTargetException) {
                            false
                        }
                        if (consumed) {
                            return handled
                        }
                    }
                }
                // The window gets the event first; only if it declines does the unhandled-key
                // tracker run, and only if that also declines is the activity's own
                // KeyEvent.Callback used.
                if (!window.superDispatchKeyEvent(event)) {
                    val decorView = window.decorView
                    r0_2.a
                    if (if (Build.VERSION.SDK_INT < 28) !q0_2.a(decorView).b(decorView, event) else !alreadyHandled) {
                        // The activity acts both as callback and as target; without a decor view
                        // the dispatcher state passed is null.
                        handled = event.dispatch(
                            activity, if (decorView != null) decorView.keyDispatcherState else state, activity
                        )
                    }
                }
                return handled
            }
            if (callback is Dialog) {
                val dialog: Dialog = callback
                // The dialog's key listener is only reachable through reflection
                if (!keyListenerFieldFetched) {
                    try {
                        val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        keyListenerField = field
                        field.isAccessible = true
                    } catch (e: NoSuchFieldException) {
                    }
                    // Set after the attempt regardless of outcome, so a missing field is not
                    // searched for again.
                    keyListenerFieldFetched = true
                }
                val field = keyListenerField
                val listener: DialogInterface.OnKeyListener? = if (field != null) {
                    try {
                        field.get(dialog) as DialogInterface.OnKeyListener?
                    } catch (e: IllegalAccessException) {
                        null
                    }
                } else {
                    null
                }
                // A listener that consumes the key ends dispatch with true; otherwise the dialog's
                // window, the tracker and the dialog's callback are tried in that order.
                if (listener == null || !listener.onKey(dialog, event.keyCode, event)) {
                    val window: Window = dialog.window!!
                    if (!window.superDispatchKeyEvent(event)) {
                        val decorView = window.decorView
                        r0_2.a
                        if (if (Build.VERSION.SDK_INT < 28) !q0_2.a(decorView).b(decorView, event) else !alreadyHandled) {
                            handled = event.dispatch(
                                dialog, if (decorView != null) decorView.keyDispatcherState else state, dialog
                            )
                        }
                    }
                }
                return handled
            }
            // For other callbacks, a view captured by the tracker takes the key before the
            // component.
            if (view != null) {
                r0_2.a
                if (if (sdk >= 28) false else q0_2.a(view).b(view, event)) {
                    return true
                }
            }
            if (!component.superDispatchKeyEvent(event)) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Walks upward from the coordinates' node while node.u() and its h are both present, moving to
     * node.u().h each step. It then returns T0() of the u1_2 found at node.F.e for the last node
     * reached.
     */
    @JvmStatic
    fun findRootCoordinates(coordinates: b1_2): b1_2 {
        var node: a3.q0_2 = coordinates.p.p
        while (true) {
            val parent: a3.q0_2? = node.u()
            var grandParent: a3.q0_2? = null
            // The loop stops at the first node whose u() is null or whose u().h is null; that node
            // is the one used below.
            if ((if (parent != null) parent.h else null) == null) {
                break
            }
            val sameParent: a3.q0_2? = node.u()
            if (sameParent != null) {
                grandParent = sameParent.h
            }
            grandParent!!
            val nextParent: a3.q0_2 = node.u()!!
            node = nextParent.h!!
        }
        val root: b1_2 = (node.F.e as u1_2).T0()!!
        return root
    }

    /**
     * Returns the authorities of the content changes that triggered the job, or null when the job
     * was not started by one.
     */
    @JvmStatic
    fun getTriggeredAuthorities(params: JobParameters): Array<String>? = params.triggeredContentAuthorities

    /**
     * Companion to getTriggeredAuthorities, returning the changed content URIs or null under the
     * same rule.
     */
    @JvmStatic
    fun getTriggeredUris(params: JobParameters): Array<Uri>? = params.triggeredContentUris

    /**
     * Returns length unchanged when factor is NaN or at least 1; only factors below 1 go through
     * v_2.d and v_2.b. Example: 1.5f and NaN both return length as given.
     */
    @JvmStatic
    fun scaleLength(factor: Float, length: Long): Long {
        return when {
            !factor.isNaN() && !(factor >= 1.0f) -> v_2.b(v_2.d(length) * factor, length)
            else -> length
        }
    }

    /**
     * Keeps one refresh-state object per composition position, created with the first isRefreshing
     * value. The object is returned for PullRefreshBox to consume.
     */
    @JvmStatic
    fun rememberRefreshState(isRefreshing: Boolean, composer: Composer): xc.c_2 {
        composer.startReplaceableGroup(1622539447)
        composer.startReplaceableGroup(-3687241)
        var remembered = composer.rememberedValue()
        if (remembered === m.a) {
            remembered = xc.c_2(isRefreshing)
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceGroup()
        val refreshState = remembered as xc.c_2
        // The current argument is written on every call, so the remembered object follows later
        // isRefreshing values even though it is created only once.
        refreshState.b.value = isRefreshing
        composer.endReplaceGroup()
        return refreshState
    }

    /**
     * Copies the wrapped locale list into the configuration through Configuration.setLocales,
     * which exists from API 24.
     */
    @JvmStatic
    fun setLocales(configuration: Configuration, locales: u4.g_2) {
        configuration.setLocales(locales.a.a)
    }
}
