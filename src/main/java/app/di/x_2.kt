package app.di

import androidx.compose.ui.text.PlatformTextStyle

/** The platform part of the app's text styles: text laid out without the font's extra padding. */
class x_2 {
    @Suppress("DEPRECATION")
    val style: PlatformTextStyle = PlatformTextStyle(includeFontPadding = false)
}
