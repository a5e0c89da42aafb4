package wallpaper.scene

/* The skies a dynamic wallpaper can be drawn with, by the palettes each one paints. */

/** Default palettes. */
typealias ClassicSky = ThemeOptionA

/** Night palettes. */
typealias AuroraSky = ThemeOptionB

/** Plain palettes with transparent tints: the theme's own static background shows through. */
typealias StaticBackground = ThemeOptionC

/** Warm palettes. */
typealias GoldenHourSky = ThemeOptionD

/** Cool palettes. */
typealias CalmSky = ThemeOptionE

/** The standard colour scheme. */
typealias SummerSky = PlainBackgroundA

/** The alternate (earth-toned) colour scheme. */
typealias AutumnSky = PlainBackgroundB

/** The sky of a layout, as the engine's layout handler names it. */
typealias LayerMode = WallpaperBackground

typealias TimeMode = ClassicSky
typealias BatteryMode = SummerSky
typealias WeatherMode = AutumnSky
typealias MotionMode = AuroraSky
typealias TouchMode = CalmSky
typealias MusicMode = GoldenHourSky
typealias StaticMode = StaticBackground

/** A catalog theme, as the engine's layout handler names it. */
typealias WallpaperItem = WallpaperTheme
