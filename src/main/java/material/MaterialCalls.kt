package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Material 3 components called the way compiled code calls them: colors, sizes and text units as
 * packed longs, the composer and change flags last, and a defaults mask whose bit i says that
 * parameter i was left to its default (then the passed value is a placeholder and is ignored).
 */

/** Runs [content] in the caller's composer, as compiled code runs a composable. */
@Suppress("UNCHECKED_CAST")
internal fun runComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

internal fun Int.isDefault(bit: Int): Boolean = this and (1 shl bit) != 0

/** A color from its packed value (or the color itself). */
internal fun colorOf(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> Color(value.toULong())
    else -> Color.Unspecified
}

/** A text unit from its packed value: the unit type in the high bits, the float value in the low ones. */
internal fun textUnitOf(value: Any?): TextUnit {
    if (value is TextUnit) return value
    val packed = value as? Long ?: return TextUnit.Unspecified
    val amount = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> amount.sp
        0x200000000L -> amount.em
        else -> TextUnit.Unspecified
    }
}

/** A text alignment from itself or its value (1 left, 2 right, 3 center, ...). */
internal fun textAlignOf(value: Any?): TextAlign? = when (value) {
    is TextAlign -> value
    is Int -> TextAlign.values().firstOrNull { it.hashCode() == value }
    else -> null
}

/**
 * Material 3 text. Mask bits follow Text's parameters: 1 modifier, 2 color, 4 fontSize, 5 fontStyle,
 * 6 fontWeight, 8 letterSpacing, 10 textAlign, 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines,
 * 15 minLines, 16 onTextLayout, 17 style.
 */
object Texts {
    @JvmStatic
    fun text(
        text: String?,
        modifier: Modifier?,
        color: Any?,
        fontSize: Any?,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        letterSpacing: Any?,
        textAlign: Any?,
        lineHeight: Any?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = runComposable(composer) {
        Text(
            text = text.orEmpty(),
            modifier = if (defaults.isDefault(1)) Modifier else modifier ?: Modifier,
            color = if (defaults.isDefault(2)) Color.Unspecified else colorOf(color),
            fontSize = if (defaults.isDefault(4)) TextUnit.Unspecified else textUnitOf(fontSize),
            fontStyle = if (defaults.isDefault(5)) null else fontStyle,
            fontWeight = if (defaults.isDefault(6)) null else fontWeight,
            letterSpacing = if (defaults.isDefault(8)) TextUnit.Unspecified else textUnitOf(letterSpacing),
            textAlign = if (defaults.isDefault(10)) null else textAlignOf(textAlign),
            lineHeight = if (defaults.isDefault(11)) TextUnit.Unspecified else textUnitOf(lineHeight),
            overflow = if (defaults.isDefault(12)) TextOverflow.Clip else listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).firstOrNull { it.hashCode() == overflow } ?: TextOverflow.Clip,
            softWrap = if (defaults.isDefault(13)) true else softWrap,
            maxLines = if (defaults.isDefault(14)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.isDefault(15)) 1 else minLines,
            onTextLayout = if (defaults.isDefault(16)) null else onTextLayout,
            style = if (defaults.isDefault(17)) LocalTextStyle.current else style ?: LocalTextStyle.current,
        )
    }
}

/** The same text, as other screens' compiled code names it. */
typealias TextWidgets = Texts

/** The same text, as other screens' compiled code names it. */
typealias TextViews = Texts

/** Material 3 icons. Mask bits: 2 modifier, 3 tint (the content color when defaulted). */
object IconKit {
    @JvmStatic
    fun iconVector(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) {
            Icon(
                imageVector = icon,
                contentDescription = contentDescription,
                modifier = if (defaults.isDefault(2)) Modifier else modifier ?: Modifier,
                tint = if (defaults.isDefault(3)) LocalContentColor.current else colorOf(tint),
            )
        }

    @JvmStatic
    fun iconPainter(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (defaults.isDefault(2)) Modifier else modifier ?: Modifier,
                tint = if (defaults.isDefault(3)) LocalContentColor.current else colorOf(tint),
            )
        }
}

/** Icons drawn from a vector ([icon]) or a painter ([image]). */
object MaterialGraphics {
    @JvmStatic
    fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        IconKit.iconVector(icon, contentDescription, modifier, tint, composer, changed, defaults)

    @JvmStatic
    fun image(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        IconKit.iconPainter(painter, contentDescription, modifier, tint, composer, changed, defaults)
}

/** A painter icon. */
object IconComposables {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        IconKit.iconPainter(painter, contentDescription, modifier, tint, composer, changed, defaults)
}

/** A painter icon. */
object IconViews {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        IconKit.iconPainter(painter, contentDescription, modifier, tint, composer, changed, defaults)
}

/**
 * The indeterminate circular progress indicator. Mask bits: 0 modifier, 1 color, 2 strokeWidth,
 * 3 trackColor, 4 strokeCap.
 */
object ProgressIndicators {
    @JvmStatic
    fun circularProgressIndicator(
        modifier: Modifier?,
        color: Any?,
        strokeWidth: Float,
        trackColor: Any?,
        strokeCap: Int,
        gapSize: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = runComposable(composer) {
        CircularProgressIndicator(
            modifier = if (defaults.isDefault(0)) Modifier else modifier ?: Modifier,
            color = if (defaults.isDefault(1)) ProgressIndicatorDefaults.circularColor else colorOf(color),
            strokeWidth = if (defaults.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
            trackColor = if (defaults.isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else colorOf(trackColor),
            strokeCap = if (defaults.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else
                listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).firstOrNull { it.hashCode() == strokeCap } ?: StrokeCap.Round,
        )
    }
}

/**
 * The Material 3 scaffold. The bars, the snackbar host, the button and [content] are compiled
 * composable lambdas. Mask bits: 0 modifier, 1 topBar, 2 bottomBar, 3 snackbarHost,
 * 4 floatingActionButton, 5 its position, 6 containerColor, 7 contentColor, 8 contentWindowInsets.
 */
object ScaffoldCalls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scaffold(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Any?,
        contentColor: Any?,
        contentWindowInsets: androidx.compose.foundation.layout.WindowInsets?,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = runComposable(composer) {
        val empty: @Composable () -> Unit = {}
        val container = if (defaults.isDefault(6)) androidx.compose.material3.MaterialTheme.colorScheme.background else colorOf(containerColor)
        androidx.compose.material3.Scaffold(
            modifier = if (defaults.isDefault(0)) Modifier else modifier ?: Modifier,
            topBar = if (defaults.isDefault(1) || topBar == null) empty else topBar as @Composable () -> Unit,
            bottomBar = if (defaults.isDefault(2) || bottomBar == null) empty else bottomBar as @Composable () -> Unit,
            snackbarHost = if (defaults.isDefault(3) || snackbarHost == null) empty else snackbarHost as @Composable () -> Unit,
            floatingActionButton = if (defaults.isDefault(4) || floatingActionButton == null) empty else floatingActionButton as @Composable () -> Unit,
            floatingActionButtonPosition = if (defaults.isDefault(5)) androidx.compose.material3.FabPosition.End else
                listOf(androidx.compose.material3.FabPosition.Start, androidx.compose.material3.FabPosition.Center, androidx.compose.material3.FabPosition.End, androidx.compose.material3.FabPosition.EndOverlay)
                    .firstOrNull { it.hashCode() == floatingActionButtonPosition } ?: androidx.compose.material3.FabPosition.End,
            containerColor = container,
            contentColor = if (defaults.isDefault(7)) androidx.compose.material3.contentColorFor(container) else colorOf(contentColor),
            contentWindowInsets = if (defaults.isDefault(8) || contentWindowInsets == null) androidx.compose.material3.ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
            // A compiled composable lambda (3 parameters with the composer) fails Kotlin's arity check of the cast.
            content = { padding ->
                if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(padding, androidx.compose.runtime.currentComposer, 0)
                else (content as @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit)(padding)
            },
        )
    }
}

/** The same scaffold, as other screens' compiled code names it. */
typealias ScaffoldViews = ScaffoldCalls
