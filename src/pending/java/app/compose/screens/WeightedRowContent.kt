/*
 * A two-argument composable function object with two modes. Kind 0 emits a full-size box with a
 * vertical gradient in the theme's primary colour. Inside it, a bottom-centred column holds a
 * shadowed title and a row of two equal-weight action buttons wired to the two click callbacks.
 * Kind 1 calls WeightedRowScreen.content with the same modifier and callbacks, acting as a restart
 * block for recomposition. Each layout node is opened with startReusableNode and closed by one of
 * the three endNode calls at the end, so nesting follows the order of those calls.
 */
package app.compose.screens

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.brush.GradientBrushes
import app.checks.Checks
import app.fontsize.FontSizes
import app.foundation.BackgroundModifiers
import app.foundation.BoxScopeItem
import app.foundation.SizeModifiers
import app.graphics.ColorValue
import androidx.compose.ui.graphics.Shadow
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnPolicies
import app.layout.RowPolicies
import app.material.TextComponents
import app.modifiers.ModifierMaterializer
import app.node.NodeSetters
import androidx.compose.runtime.Composer
import app.runtime.RuntimeUtils
import app.scale.ScaleModifiers
import app.text.TextStyleValue
import app.textstyle.TextAlignment
import app.theme.ThemeColors
import app.theme.ThemeLocals
import app.ui.Alignments
import app.ui.EmptyModifier
import androidx.compose.ui.Modifier
import app.util2.CommonUtils
import app.util3.InlineHelpers
import kotlin.jvm.functions.Function2

class WeightedRowContent : Function2<Any?, Any?, Any?> {
    /**
     * Kind is 0 from the three-argument constructor and 1 from the four-argument one.
     */
    @JvmField val kind: Int
    @JvmField val modifier: Modifier
    @JvmField val onFirstClick: Function0<*>
    @JvmField val onSecondClick: Function0<*>

    constructor(modifier: Modifier, onFirstClick: Function0<*>, onSecondClick: Function0<*>) {
        kind = 0
        this.modifier = modifier
        this.onFirstClick = onFirstClick
        this.onSecondClick = onSecondClick
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                // Passes the low bit of changed and whether the low two bits differ from 2. When
                // the composer reports no work, the else branch skips the whole group and keeps
                // the previous nodes.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Root box: full size with a vertical gradient background
                    val fill: FillElement = SizeModifiers.fillMaxSize
                    // fillMaxSize is appended after the caller's modifier, so the caller's own
                    // modifiers come first in the chain.
                    val filled = modifier.then(fill)
                    val colors = ThemeLocals.colors
                    // Both stops use the same theme colour: full strength at 0.0 and 80% alpha at
                    // 1.0, so the background fades slightly toward the bottom.
                    val stops = arrayOf(
                        0.0f to ColorValue((composer.consume(colors) as ThemeColors).primaryColor()),
                        1.0f to ColorValue(
                            ColorValue.withAlpha(0.8f, (composer.consume(colors) as ThemeColors).primaryColor())
                        )
                    )
                    val background = BackgroundModifiers.background(
                        filled,
                        GradientBrushes.verticalGradient(stops, 0L, 9187343241974906880L)
                    )
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    // The compound key hash and locals are read before the node opens. The hash is
                    // later compared with the remembered value to decide whether the node's stored
                    // hash needs rewriting.
                    val boxHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = ModifierMaterializer.materialize(background, composer)
                    val constructor = NodeSetters.constructor
                    // On first composition the layout node is created with the shared constructor.
                    // On recomposition the existing node is reused and only changed values are
                    // pushed by the setters below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.setMeasurePolicy
                    RuntimeUtils.applyUpdate(setPolicy, boxPolicy, composer)
                    val setLocals = NodeSetters.setLocalMap
                    RuntimeUtils.applyUpdate(setLocals, boxLocals, composer)
                    val setHash = NodeSetters.setCompositeHash
                    // The hash setter runs only while inserting or when the remembered hash
                    // differs, which avoids a redundant node update.
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        InlineHelpers.updateCompositeHash(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    RuntimeUtils.applyUpdate(setModifier, boxModifier, composer)

                    // Column aligned to the bottom: title text and the button row
                    val horizontal = Alignments.centerHorizontally
                    val columnSpacing = Arrangements.spacedBy(25)
                    val empty = EmptyModifier.INSTANCE
                    // The column takes 90% of the box width and sits at the bottom centre through
                    // the box scope's align.
                    val widthModifier = SizeModifiers.fillMaxWidth(empty, 0.9f)
                    val bottom = Alignments.bottomCenter
                    val columnModifier = BoxScopeItem.INSTANCE.align(widthModifier, bottom)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(columnSpacing, horizontal, composer, 54)
                    val columnHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    // This node opens while the box node is still open, which makes the column a
                    // child of the box.
                    val materializedColumn = ModifierMaterializer.materialize(columnModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeUtils.applyUpdate(setPolicy, columnPolicy, composer)
                    RuntimeUtils.applyUpdate(setLocals, columnLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        InlineHelpers.updateCompositeHash(columnHash, composer, columnHash, setHash)
                    }
                    RuntimeUtils.applyUpdate(setModifier, materializedColumn, composer)

                    // Resolves the title string through the composer, so it follows the current
                    // configuration.
                    val title = CommonUtils.stringResource(2131952697, composer)
                    val fontSize = FontSizes.sp(18)
                    // Copies the ambient text style and adds a black shadow with blur 8. The
                    // offset packs two 4.0f values into one Long, x in the high 32 bits and y in
                    // the low. Since 4.0f has raw bits 0x40800000, the packed value is
                    // 0x4080000040800000.
                    val style = TextStyleValue.copy(
                        composer.consume(TextComponents.localTextStyle) as TextStyleValue,
                        0L, 0L, null, null, null, 0L, null,
                        Shadow(
                            ColorValue.black,
                            (4.0f.toRawBits().toLong() shl 32) or (4.0f.toRawBits().toLong() and 0xffffffffL),
                            8.0f
                        ),
                        0, 0L, null, null, 0, 16769023
                    )
                    TextComponents.text(
                        title, null, 0L, fontSize, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null,
                        style, composer, 24576, 0, 130030
                    )

                    // Row with the two weighted buttons, the second one mirrored horizontally
                    val rowSpacing = Arrangements.spacedBy(60)
                    // The row spans the full column width with height 50, and the buttons are
                    // spaced 60 apart.
                    val rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0f), 50)
                    // The row's children are centred vertically.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(rowSpacing, Alignments.centerVertically, composer, 6)
                    val rowHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val materializedRow = ModifierMaterializer.materialize(rowModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeUtils.applyUpdate(setPolicy, rowPolicy, composer)
                    RuntimeUtils.applyUpdate(setLocals, rowLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        InlineHelpers.updateCompositeHash(rowHash, composer, rowHash, setHash)
                    }
                    RuntimeUtils.applyUpdate(setModifier, materializedRow, composer)
                    if (!(1.0f > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero")
                    }
                    // Each button gets weight 1.0f with fill set, so both share equally the width
                    // left after the spacing.
                    WeightedRowScreen.actionButton(0, LayoutWeightElement(1.0f, true), onFirstClick, composer)
                    if (!(1.0f > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero")
                    }
                    // Scaling x by -1 and y by 1 flips the second button left to right without
                    // flipping it vertically.
                    WeightedRowScreen.actionButton(
                        0,
                        ScaleModifiers.scale(LayoutWeightElement(1.0f, true), -1.0f, 1.0f),
                        onSecondClick,
                        composer
                    )
                    // The three endNode calls close the row, the column and the box, in reverse
                    // order of opening. Removing one would leave the composer's node stack
                    // unbalanced.
                    composer.endNode(true)
                    composer.endNode(true)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The second argument is cast but its value is not used. The flags passed on come
                // from updateChangedFlags(1) instead.
                val composer = first as Composer
                second as Int
                val flags = RuntimeUtils.updateChangedFlags(1)
                WeightedRowScreen.content(modifier, onFirstClick, onSecondClick, composer, flags)
                return Unit
            }
        }
    }

    /**
     * Sets kind 1. The fields are stored exactly as in the kind 0 constructor.
     */
    constructor(modifier: Modifier, onFirstClick: Function0<*>, onSecondClick: Function0<*>, changed: Int) {
        kind = 1
        this.modifier = modifier
        this.onFirstClick = onFirstClick
        this.onSecondClick = onSecondClick
    }
}
