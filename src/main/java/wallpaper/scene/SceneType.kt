package wallpaper.scene

/**
 * Which screens a dynamic theme's scene covers: both screens with one image ([BothScreensType]),
 * one screen ([SingleScreenType]) or the moon phase scene ([MoonPhaseType]).
 */
sealed interface SceneType : ParcelableSlotD
