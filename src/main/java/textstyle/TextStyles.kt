package textstyle

import androidx.compose.ui.text.PlatformTextStyle

/** A text style (compose-ui-text's TextStyle). */
typealias TextStyle = androidx.compose.ui.text.TextStyle

/** The Android part of a text style as the app's texts use it: no extra font padding. */
fun PlatformStyle(): PlatformTextStyle = PlatformTextStyle(includeFontPadding = false)
