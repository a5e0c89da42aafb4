package theme

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle

/** TextStyle copies for the theme's Java code, which can't call the library's mangled copy. */
object TextStyleCalls {
    /** material3's line height style: text centred in its line height, nothing trimmed. */
    @JvmStatic
    fun lineHeightStyle(): LineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)

    /** [style] with [platformStyle] and [lineHeightStyle]. */
    @JvmStatic
    fun copy(style: TextStyle, platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?): TextStyle =
        style.copy(platformStyle = platformStyle, lineHeightStyle = lineHeightStyle)

    /** [style] with [fontFamily]. */
    @JvmStatic
    fun withFontFamily(style: TextStyle, fontFamily: FontFamily?): TextStyle = style.copy(fontFamily = fontFamily)
}
