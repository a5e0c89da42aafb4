package app.render

import app.bitmap.ImageCache
import app.clouds.CloudDrawState
import app.clouds.DrawStyle
import app.clouds.ShadowBrush
import app.moonphase.MoonPhase
import app.weather.ThemeValue
import wallpaper.scene.BackgroundElement
import wallpaper.scene.ParcelableSlotA
import wallpaper.scene.SceneType
import wallpaper.scene.WallpaperSceneController
import wallpaper.scene.WallpaperTheme

// The scene's values under the names the background renderer's compiled code reads them by.

/**
 * A delegated property's value as the compiled code reads it (delegate.getValue(owner, property)):
 * the scene already hands the value itself, so the owner and the property are not needed.
 */
internal fun <T> T.getValue(owner: Any?, property: Any?): T = this

internal val BackgroundElement.theme2: WallpaperTheme
    get() = getTheme2()

internal val BackgroundElement.objectTint2: Int
    get() = objectTint

internal val BackgroundElement.sunSize2: Float
    get() = sunSize

internal val BackgroundElement.moonSize2: Float
    get() = moonSize

internal val BackgroundElement.waveWidth2: Float
    get() = waveWidth

internal val BackgroundElement.waveHeight2: Float
    get() = waveHeight

internal val BackgroundElement.reflectionWidth2: Float
    get() = reflectionWidth

internal val BackgroundElement.reflectionHeight2: Float
    get() = reflectionHeight

/** The theme's scene (both screens, the moon phase's scene...). */
internal val WallpaperTheme.elementType: SceneType
    get() = sceneType

/** The theme's waves style. */
internal val WallpaperTheme.slotType: ParcelableSlotA
    get() = wavesType

internal val WallpaperSceneController.wallpaperMoonPhase2: MoonPhase
    get() = wallpaperMoonPhase

/** The controller's delegated properties, by index (rain 2, snow 4); the reads above don't need them. */
internal val WallpaperSceneController.delegates: Array<Any?>
    get() = arrayOfNulls(5)

/** The waves' drawing style, shared by every brush. */
internal var ShadowBrush.Companion.mode: DrawStyle
    get() = drawStyle
    set(value) {
        drawStyle = value
    }

/** How far the waves' curve reaches out (the shared spacing). */
internal var ShadowBrush.Companion.blurRadius: Float
    get() = spacing
    set(value) {
        spacing = value
    }

/** The first curve's offset, as a share of the reflection's width. */
internal var ShadowBrush.Companion.minRadius: Float
    get() = globalX
    set(value) {
        globalX = value
    }

/** The return curve's offset, as a share of the reflection's width. */
internal var ShadowBrush.Companion.maxRadius: Float
    get() = globalY
    set(value) {
        globalY = value
    }

/** The waves' step a frame. */
internal val ShadowBrush.Companion.threshold: Float
    get() = factor

internal var CloudDrawState.lastUpdateNanos: Long
    get() = lastUpdateTimeNanos
    set(value) {
        lastUpdateTimeNanos = value
    }

/** The image cache the layer's frames come from. */
internal val CloudDrawState.source: ImageCache
    get() = imageCache

/** The way through the part of the day, 0 to 1. */
internal val ThemeValue.amount: Float
    get() = value
