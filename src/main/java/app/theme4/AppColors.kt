package app.theme4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The app's colour palette (DarkColors, LightColors), provided through ThemeDefaults.defaultShapes.
 * Colours are packed Compose colour values. The role names below are the names the screens read
 * them under; each maps onto one palette entry.
 */
interface AppColors {
    val background: Long
    val main: Long
    val onMain: Long
    val disabled: Long
    val text: Long
    val addit: Long
    val error: Long
    val superGray: Long
    val cornflowerBlue: Long
    val textImmersive: Long
    val dialogBackground: Long
    val preview3dBackground: Long
    val shopPriceWithoutDiscount: Long
    val shopPromotionTimeBgr: Long
    val shopPromotionTimeFrg: Long
    val pagerIndicator: Long
    val accentShadow: Long

    val primary: Long get() = main

    /** A label's colour (the free spins bar's caption). */
    fun i(): Long = text

    /** An accented value's colour (the free spins count, tinted icons). */
    fun j(): Long = main
    val onSurface: Long get() = text
    val iconTint: Long get() = text

    fun primary(): Long = main
    fun primaryColor(): Long = main
    fun indicatorColor(): Long = main
    fun selectionColor(): Long = main
    fun overlayColor(): Long = main
    /** The veil over a card that can't be opened: the background, 60 % opaque. */
    fun scrimColor(): Long = androidx.compose.ui.graphics.Color(background.toULong()).copy(alpha = 0.6f).value.toLong()
    fun accent(): Long = main
    fun highlight(): Long = main
    fun sliderColor(): Long = main
    fun selectedColor(): Long = main
    fun unselectedColor(): Long = disabled
    fun muted(): Long = disabled
    fun textColor(): Long = text
    fun iconTint(): Long = text
    fun iconColor(): Long = text
    fun brandTint(): Long = text
    fun subtleText(): Long = superGray
    fun subtleColor(): Long = superGray
    fun indicator(): Long = pagerIndicator
    fun sheetBackground(): Long = dialogBackground
    fun background(): Long = background
    fun topBarColor(): Long = background
    val topBarBackground: Long get() = background
    fun containerColor(): Long = background

    companion object {
        /** The palette of the current theme, as Compose colours. */
        val current: AppPalette
            @Composable @ReadOnlyComposable get() = LocalAppColors.current
    }
}
