package app.theme4

import androidx.compose.ui.graphics.Color

/** The current AppColors seen as Compose colours, under the role names that screens use. */
class AppPalette(val colors: AppColors) {
    val background: Color get() = Color(colors.background.toULong())
    val tabBackground: Color get() = Color(colors.background.toULong())
    val surface: Color get() = Color(colors.dialogBackground.toULong())
    val sheetBackground: Color get() = Color(colors.dialogBackground.toULong())
    val frameBackground: Color get() = Color(colors.preview3dBackground.toULong())
    val cardBackground: Color get() = Color(colors.preview3dBackground.toULong())
    val placeholder: Color get() = Color(colors.disabled.toULong())
    val primary: Color get() = Color(colors.main.toULong())
    val accent: Color get() = Color(colors.main.toULong())
    val secondary: Color get() = Color(colors.addit.toULong())
    val inactive: Color get() = Color(colors.disabled.toULong())
    val outline: Color get() = Color(colors.disabled.toULong())
    val outlineColor: Color get() = Color(colors.disabled.toULong())
    val text: Color get() = Color(colors.text.toULong())
    val textColor: Color get() = Color(colors.text.toULong())
    val textPrimary: Color get() = Color(colors.text.toULong())
    val textSecondary: Color get() = Color(colors.superGray.toULong())
    val textTertiary: Color get() = Color(colors.disabled.toULong())
    val cardText: Color get() = Color(colors.text.toULong())
    val content: Color get() = Color(colors.text.toULong())
    val iconTint: Color get() = Color(colors.text.toULong())
    val error: Color get() = Color(colors.error.toULong())
    val indicator: Color get() = Color(colors.pagerIndicator.toULong())
    val onAccent: Color get() = Color(colors.onMain.toULong())
    val divider: Color get() = Color(colors.superGray.toULong())
    val highlight: Color get() = Color(colors.shopPromotionTimeBgr.toULong())
    val onHighlight: Color get() = Color(colors.shopPromotionTimeFrg.toULong())
    val price: Color get() = Color(colors.shopPriceWithoutDiscount.toULong())
    val discount: Color get() = Color(colors.main.toULong())
    val labelColor: Color get() = Color(colors.text.toULong())
    val valueColor: Color get() = Color(colors.main.toULong())
    val sliderColor: Color get() = Color(colors.sliderColor().toULong())
}
