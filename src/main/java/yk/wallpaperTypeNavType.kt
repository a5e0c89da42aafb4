package yk

import androidx.navigation.NavType
import app.wallpaper9.ParallaxStyle

/** The nav type of a wallpaper list's "wallpaperType" parameter: the style's constant name. */
@JvmField
val wallpaperTypeNavType: NavType<ParallaxStyle> = NavType.EnumType(ParallaxStyle::class.java)
