package app.editor2

import androidx.compose.ui.graphics.Color

/** A text layer built with its colours in compiled form (raw colour values, as `i2.k0_2.c` gives them). */
fun TextElement(
    widthPx: Int,
    heightPx: Int,
    color: Long,
    backgroundColor: Long,
    sizeSp: Float,
    text: String,
    isBold: Boolean,
    isItalic: Boolean,
    isUnderline: Boolean,
    isLineThrough: Boolean,
    textAlign: TextAlignment,
): TextElement = Text(
    widthPx, heightPx, Color(color.toULong()), Color(backgroundColor.toULong()), sizeSp, text,
    isBold, isItalic, isUnderline, isLineThrough, textAlign,
)
