/*
 * Provides one composable body per kind, chosen by the constructor. Kind 0 draws a background
 * drawable with a tinted overlay inside a rounded box, kind 1 hands off to ReleaseHelper and kind
 * 2 shows a toggle. Any other kind lays out a message banner with a warning icon, text, and
 * optional action and dismiss buttons. Every body except kind 1 first asks the composer whether to
 * run, and otherwise skips to the group end. The node-building bodies follow a fixed order: start
 * a node, create or reuse it, apply measure policy, locals, key hash and modifier, emit children,
 * then end the node.
 */
package app.sheet

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.buttons.Buttons
import app.checks.Requirements
import app.editor2.BackgroundStyle
import app.functions.AlignmentConstants
import app.functions.ModifierCompanion
import app.graphics.ColorValue
import androidx.compose.ui.graphics.SolidColor
import app.icons.WarningIconCache
import app.labels.LabelLambdas
import app.lambdas.ComposableLambdas
import app.layout2.Arrangements
import app.layout2.ColumnPolicies
import app.layout2.MeasurePolicies
import app.layout2.RowPolicies
import app.material.ButtonColorsFactory
import app.material.ContentColors
import app.compose.IconBox
import app.material.MessageData
import app.material.TextView
import app.material.ToggleControl
import app.model.EditorState
import app.node.NodeOps
import app.nodeutil.KeyHashUpdater
import app.path.PathCommands
import app.resources.IconResources
import app.runtime.Composer
import app.runtime.ComposerHelpers
import app.runtime.Markers
import app.shapes.CornerShapes
import app.text.ReleaseHelper
import app.textlayout.TextAlignValue
import app.ui4.ButtonContent
import app.units.Units
import app.vector.VectorBuilder
import com.facebook.appevents.g_2
import com.facebook.appevents.o_2
import com.hd.live.wallpaper.hd.parallax.R

/**
 * Holds state as Any and casts it for the selected kind on every call, so a state of the wrong
 * type throws ClassCastException during composition rather than at construction.
 */
class BannerContent : (Composer, Int) -> Unit {
    // Selects which of the composable bodies below this instance runs.
    @JvmField
    val kind: Int

    /**
     * Kind 0 expects a BackgroundStyle, kind 1 an EditorState, kind 2 a (Boolean) -> Unit, and
     * other kinds a MessageData.
     */
    @JvmField
    val state: Any

    /**
     * Read by every kind: it fades the tint in kind 0, is forwarded to ReleaseHelper in kind 1, is
     * the toggle's value in kind 2, and adds the dismiss button otherwise.
     */
    @JvmField
    val isRemoveAdsOnly: Boolean

    /**
     * Always selects kind 1; the trailing Int is never read.
     */
    constructor(state: EditorState, isRemoveAdsOnly: Boolean, ignored: Int) {
        kind = 1
        this.state = state
        this.isRemoveAdsOnly = isRemoveAdsOnly
    }

    /**
     * Always selects kind 2, a toggle whose changes go to state.
     */
    constructor(state: (Boolean) -> Unit, isRemoveAdsOnly: Boolean) {
        kind = 2
        this.isRemoveAdsOnly = isRemoveAdsOnly
        this.state = state
    }

    /**
     * Leaves kind to the caller, and kind must match state's type, for example 0 with a
     * BackgroundStyle or 3 with a MessageData.
     */
    constructor(state: Any, isRemoveAdsOnly: Boolean, kind: Int) {
        this.kind = kind
        this.state = state
        this.isRemoveAdsOnly = isRemoveAdsOnly
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val style = state as BackgroundStyle
                // The low two bits of changed describe this call's parameters. The body runs
                // unless they equal 2 and the composer allows skipping, in which case the previous
                // output is kept.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = d_2.l(o_2.t(ModifierCompanion, CornerShapes.full), 36f)
                    val policy = MeasurePolicies.box(AlignmentConstants.boxAlignment, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val nodeModifier = g_2.t(modifier, composer)
                    val factory = NodeOps.factory
                    composer.startNode()
                    // Inserting means this spot is being composed for the first time, so a new
                    // node is created from factory; on recomposition the existing node is reused
                    // and only updated.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.applySetter(NodeOps.setMeasurePolicy, policy, composer)
                    ComposerHelpers.applySetter(NodeOps.setLocals, locals, composer)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only for a new node or when it differs from the
                    // remembered one, which spares an update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerHelpers.applySetter(NodeOps.setModifier, nodeModifier, composer)
                    // The base drawable is drawn first with no tint, so the tinted layer after it
                    // paints over it.
                    IconBox.fromPainter(
                        IconResources.painter(R.drawable.background, 0, composer),
                        null, null, 0L, composer, 48, 12
                    )
                    // With isRemoveAdsOnly the style color is applied at 0.2 alpha, otherwise at
                    // 1.0; with the flag set, the tint becomes a faint wash over the base image.
                    IconBox.fromPainter(
                        IconResources.painter(R.drawable.background_tint, 0, composer), null, null,
                        ColorValue.withAlpha(if (isRemoveAdsOnly) 0.2f else 1.0f, style.color),
                        composer, 48, 4
                    )
                    // Closes the box node; each startNode needs a matching endNode to keep the
                    // composer's node nesting in step.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Passes a fixed changed value built from 1 rather than this call's changed bits,
                // so ReleaseHelper does its own skip check.
                ReleaseHelper(
                    state = state as EditorState,
                    isRemoveAdsOnly = isRemoveAdsOnly,
                    composer = composer,
                    changed = ComposerHelpers.changedFlags(1)
                )
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val onChange = state as (Boolean) -> Unit
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ToggleControl.toggle(isRemoveAdsOnly, onChange, null, false, null, composer, 0, 60)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val data = state as MessageData
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The outer column stacks the icon-and-text row above the optional buttons.
                    val columnPolicy = ColumnPolicies.column(
                        Arrangements.top, AlignmentConstants.columnAlignment, composer, 0
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val columnModifier = g_2.t(ModifierCompanion, composer)
                    val factory = NodeOps.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposerHelpers.applySetter(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = NodeOps.setLocals
                    ComposerHelpers.applySetter(setLocals, locals, composer)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    ComposerHelpers.applySetter(setModifier, columnModifier, composer)

                    // The same spacing of 10 sets the gap between row children, feeds the row's
                    // padding modifier and rounds both buttons' corners.
                    val spacing = 10f
                    val arrangement = Arrangements.spacedBy(spacing)
                    val rowAlignment = AlignmentConstants.rowAlignment
                    val paddedModifier = a_2.m(ModifierCompanion, 0.0f, spacing, 1)
                    val rowPolicy = RowPolicies.row(arrangement, rowAlignment, composer, 54)
                    // The row is a child node of the column and reuses the column's factory and
                    // setters, with its own policy, locals, key hash and modifier.
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = g_2.t(paddedModifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.applySetter(setMeasurePolicy, rowPolicy, composer)
                    ComposerHelpers.applySetter(setLocals, rowLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    ComposerHelpers.applySetter(setModifier, rowModifier, composer)

                    // The warning icon vector is built once and cached.
                    var warningIcon = WarningIconCache.warning
                    if (warningIcon == null) {
                        // On a 24 by 24 viewport the path draws a triangle from (1,21) across to
                        // (23,21) and up to (12,2). It then adds a 2 by 2 square spanning x 11 to
                        // 13 and y 16 to 18, and a 2 by 4 bar spanning y 10 to 14, forming the
                        // mark inside the triangle.
                        val builder = VectorBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = SolidColor(ColorValue.defaultColor)
                        val path = PathCommands(4)
                        path.moveTo(1.0f, 21.0f)
                        path.horizontalBy(22.0f)
                        path.lineTo(12.0f, 2.0f)
                        path.lineTo(1.0f, 21.0f)
                        path.close()
                        path.moveTo(13.0f, 18.0f)
                        path.horizontalBy(-2.0f)
                        path.verticalBy(-2.0f)
                        path.horizontalBy(2.0f)
                        path.verticalBy(2.0f)
                        path.close()
                        path.moveTo(13.0f, 14.0f)
                        path.horizontalBy(-2.0f)
                        path.verticalBy(-4.0f)
                        path.horizontalBy(2.0f)
                        path.verticalBy(4.0f)
                        path.close()
                        VectorBuilder.addPath(builder, path.nodes, fill)
                        warningIcon = builder.build()
                        WarningIconCache.warning = warningIcon
                    }
                    // The icon comes first in the row, left of the message.
                    IconBox.fromVector(warningIcon, null, null, 0L, composer, 48, 12)
                    val message = data.visuals.message
                    val fontSize = Units.sp(14)
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill set lets the message take all the row width left
                    // after the icon and the spacing.
                    TextView.text(
                        message, LayoutWeightElement(1.0f, true), 0L, fontSize, null, null, 0L,
                        TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261100
                    )
                    // Ends only the row; the column stays open, so the buttons that follow become
                    // its children below the row.
                    composer.endNode()

                    val actionLabel = data.visuals.actionLabel
                    val empty = Markers.empty
                    // Each branch opens a replace group with its own key, and both close at the
                    // shared endReplaceGroup. Switching between having and lacking an action label
                    // therefore replaces the group's content instead of misreading its slots.
                    if (actionLabel == null) {
                        composer.startReplaceGroup(1818098764)
                    } else {
                        composer.startReplaceGroup(1818098765)
                        val dataChanged = composer.changed(data)
                        // The bound performAction reference is remembered so recompositions pass
                        // the same function instance. It is rebuilt only when data changes or when
                        // the slot still holds the empty marker from first composition.
                        var performAction = composer.rememberedValue()
                        if (dataChanged || performAction === empty) {
                            val reference = data::performAction
                            composer.updateRememberedValue(reference)
                            performAction = reference
                        }
                        val shape = CornerShapes.rounded(spacing)
                        val fullWidth = d_2.d(ModifierCompanion, 1.0f)
                        @Suppress("UNCHECKED_CAST")
                        Buttons.plainButton(
                            performAction as () -> Unit, fullWidth, false, shape, null, null, null,
                            ComposableLambdas.remembered(-1625172762, LabelLambdas(actionLabel, 3), composer),
                            composer, 805306416, 500
                        )
                    }
                    composer.endReplaceGroup()

                    // The dismiss button appears only when isRemoveAdsOnly is set; its handler is
                    // remembered the same way as the action handler.
                    if (isRemoveAdsOnly) {
                        composer.startReplaceGroup(1818603414)
                        val dataChanged = composer.changed(data)
                        var dismiss = composer.rememberedValue()
                        if (dataChanged || dismiss === empty) {
                            val reference = data::dismiss
                            composer.updateRememberedValue(reference)
                            dismiss = reference
                        }
                        val shape = CornerShapes.rounded(spacing)
                        // The container color is the current content color read from the
                        // composition local at 0.4 alpha, so the button tracks whatever content
                        // color surrounds it.
                        val colors = ButtonColorsFactory.colors(
                            ColorValue.withAlpha(0.4f, (composer.consume(ContentColors.local) as ColorValue).value),
                            0L, 0L, 0L, composer, 14
                        )
                        val fullWidth = d_2.d(ModifierCompanion, 1.0f)
                        @Suppress("UNCHECKED_CAST")
                        Buttons.coloredButton(
                            dismiss as () -> Unit, fullWidth, false, shape, colors, null,
                            ButtonContent.dismiss, composer, 805306416, 484
                        )
                    } else {
                        // An empty group with its own key keeps the group structure balanced when
                        // no dismiss button is drawn.
                        composer.startReplaceGroup(1815271658)
                    }
                    composer.endReplaceGroup()
                    // Closes the column node opened before the row.
                    composer.endNode()
                } else {
                    // When inputs are unchanged, the previous banner stays without running any of
                    // the layout above.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
