/*
 * Composes the body of a tooltip overlay: one box node holding a scrim and the tooltip, plus, when
 * expanded is true, a clickable label in the top-end corner. Each box is emitted by hand in a
 * fixed order: start a reusable node, create or reuse it, then set the measure policy, composition
 * locals, key hash and modifier. Each box is closed with composer.end(true). The scrim drawer and
 * highlight bounds come from sessionState, and the tooltip is anchored to the bounding box of
 * density within its root coordinates.
 */
package ui.menu

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.b_2

import box.BoxPolicies

import clicks.ClickUtils

import com.facebook.appevents.g_2

import compose.ComposeRuntime
import androidx.compose.runtime.Composer


import font.FontWeights

import functions.Callback0
import functions.Callback2
import functions.Callback3

import geometry.Bounds

import graphics.Colors

import helpers.KeyHashHelper

import layout.LayoutNodeCoords
import layout.LayoutUtils

import material.TextWidgets

import misc.MiscUtils

import modifier.Alignments
import modifier.EmptyModifier

import node.NodeOps

import overlay.OverlayParts

import app.ads3.TaggedHolder

import style.TooltipStyle

class AnimatedPopupContent(val sessionState: TaggedHolder, val density: LayoutNodeCoords, val offset: Float, val shape: PopupAlignment, val controller: PopupPlacement, val position: TooltipStyle, val expanded: Boolean, val content: Callback0) :
    Callback3 {
        override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
            val composer = o2 as Composer
            val topStart = Alignments.TOP_START
            val boxPolicy = BoxPolicies.boxPolicy(topStart, false)
            // The key hash is read before the node starts, so it reflects the caller's position in
            // composition.
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocalMap()
            val root = EmptyModifier.INSTANCE
            val nodeModifier = g_2.t(root, composer)
            val factory = NodeOps.FACTORY
            composer.startReusableNode()
            // While inserting, no node exists at this slot yet; otherwise the node from the
            // previous composition is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeOps.SET_MEASURE_POLICY
            ComposeRuntime.updateNode(setPolicy, boxPolicy, composer)
            val setLocals = NodeOps.SET_LOCALS
            ComposeRuntime.updateNode(setLocals, locals, composer)
            val setKeyHash = NodeOps.SET_KEY_HASH
            // The hash is written only on first insertion or when the remembered value differs,
            // which avoids repeating the node update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.SET_MODIFIER
            ComposeRuntime.updateNode(setModifier, nodeModifier, composer)
            val holder = sessionState
            val drawer = holder.primary as Callback2
            val coordinates = density
            OverlayParts.scrim(coordinates, offset, drawer, composer, 0)
            // The anchor is density's bounding box measured in its root coordinates, so the
            // tooltip is positioned in the layout's top-level space.
            val anchor = LayoutUtils.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true)
            val highlight = holder.secondary as Bounds
            OverlayParts.tooltip(anchor, shape, controller, highlight, position, composer, 0)
            if (expanded) {
                // The two branches open replace groups with different keys, so toggling expanded
                // swaps the button's slots instead of reusing them for the empty branch.
                composer.startReplaceGroup(61242044)
                val spacing = 16f
                val padded = a_2.k(root, spacing)
                val topEnd = Alignments.TOP_END
                // A click on the label's box invokes content.
                val buttonModifier = a_2.k(ClickUtils.clickable(3, b_2.a.a(padded, topEnd), content, false), spacing)
                val buttonPolicy = BoxPolicies.boxPolicy(topStart, false)
                val buttonKeyHash = composer.compoundKeyHash.hashCode()
                val buttonLocals = composer.currentLocalMap()
                val buttonNodeModifier = g_2.t(buttonModifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.updateNode(setPolicy, buttonPolicy, composer)
                ComposeRuntime.updateNode(setLocals, buttonLocals, composer)
                if (composer.inserting || composer.rememberedValue() != buttonKeyHash) {
                    KeyHashHelper.applyKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
                }
                ComposeRuntime.updateNode(setModifier, buttonNodeModifier, composer)
                val text = MiscUtils.stringResource(R.string.label, composer)
                val weight = FontWeights.EMPHASIZED
                TextWidgets.text(text, null, Colors.WHITE, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 262074)
                // This closes the button node; the replace group opened above is closed by the
                // end(false) after the branch.
                composer.end(true)
            } else {
                composer.startReplaceGroup(57249802)
            }
            // This closes whichever replace group the branch opened; the end(true) that follows
            // closes the outer box node.
            composer.end(false)
            composer.end(true)
            return kotlin.Unit
        }
}
