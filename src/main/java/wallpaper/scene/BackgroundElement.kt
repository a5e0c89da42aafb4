/*
 * Works out the sky's colors and the sizes and positions of the sun, moon, reflection and wave for
 * each frame, and stores them in public properties for the drawing code to read. update picks a
 * palette from the theme's background type. It skips all work when its inputs match the previous
 * call. Otherwise it derives tints by comparing the time with sunrise, midpoint and sunset, then
 * places each object with the theme's celestial curve. The last* fields and gradientType record
 * the inputs of the last full pass for that check.
 */
package wallpaper.scene

import android.graphics.Color
import app.theme3.AlternateColorScheme
import app.theme3.ColorScheme
import background.Colors
import app.theme3.CoolPalettes
import app.theme3.DefaultPalettes
import app.theme3.NightPalettes
import app.theme3.PlainPalettes
import app.theme3.StandardColorScheme
import app.theme3.ThemeBase
import app.theme3.WarmPalettes
import curve.Curve
import animation.curve.LinearCurve
import animation.curve.SmoothCurve
import app.util.NotNullProperty
import model.PartOfDay
import app.weather.ProgressFull
import app.weather.ProgressOffset
import app.weather.SolarPhaseCalculator
import app.weather.SunriseSunsetTimes
import app.weather.ThemeValueAlpha
import app.weather.ThemeValueFade
import app.weather.ThemeValueHidden
import app.weather.ThemeValueScale
import app.util5.MiscUtils

class BackgroundElement {
    /**
     * Set only when the chosen palette is a ColorScheme, so with PlainPalettes it keeps the
     * gradient of an earlier pass.
     */
    var interpolatedGradient : Colors by NotNullProperty(2)
    private var lastSkyState: Curve? = null
    private var lastTime: Float? = null
    private var lastEndTime: Float? = null
    private var lastWidth: Int? = null
    private var lastHeight: Int? = null
    /**
     * Palette used in the last full pass. The early-return check compares it with equality.
     */
    var gradientType: ThemeBase? = null
    var sunSize by NotNullProperty<Float>(2)
    var moonSize by NotNullProperty<Float>(2)
    var sunX by NotNullProperty<Float>(2)
    var sunY by NotNullProperty<Float>(2)
    var moonX by NotNullProperty<Float>(2)
    var moonY by NotNullProperty<Float>(2)
    var waveWidth by NotNullProperty<Float>(2)
    var waveHeight by NotNullProperty<Float>(2)
    var waveX by NotNullProperty<Float>(2)
    var waveY by NotNullProperty<Float>(2)
    var reflectionWidth by NotNullProperty<Float>(2)
    var reflectionHeight by NotNullProperty<Float>(2)
    var reflectionX by NotNullProperty<Float>(2)
    var reflectionY by NotNullProperty<Float>(2)
    var objectTint by NotNullProperty<Int>(2)
    var sunTint by NotNullProperty<Int>(2)
    var moonTint by NotNullProperty<Int>(2)
    var theme : WallpaperTheme by NotNullProperty(2)
    var partOfDay : PartOfDay by NotNullProperty(2)

    /**
     * Stays at SunriseSunsetTimes.DEFAULT until the first full pass replaces it.
     */
    var times = SunriseSunsetTimes.DEFAULT

    /** The theme of the last update, as the preview reads it. */
    fun getTheme2(): WallpaperTheme = theme

    /**
     * Recomputes every derived property for the given surface size and scene params, using the
     * controller's current time. Callers can run it every frame, because matching inputs return
     * early.
     */
    fun update(width: Int, height: Int, params: WallpaperSceneParams) {
        val time = WallpaperSceneController.currentTime2
        val theme2 = params.wallpaperTheme
        val skyState = theme2.celestialMovement
        // Assigned before the early-return check, so getTheme2 reflects the newest params even
        // when nothing else is recomputed.
        theme = theme2

        // ThemeOptionC maps to PlainPalettes, which every later tint branch turns into
        // Color.TRANSPARENT.
        val backGround: ThemeBase = when (theme.backgroundType) {
            ThemeOptionA -> DefaultPalettes.INSTANCE
            ThemeOptionB -> NightPalettes.INSTANCE
            ThemeOptionC -> PlainPalettes.INSTANCE
            ThemeOptionD -> WarmPalettes.INSTANCE
            ThemeOptionE -> CoolPalettes.INSTANCE
            PlainBackgroundA -> StandardColorScheme.INSTANCE
            PlainBackgroundB -> AlternateColorScheme.INSTANCE
        }

        // Auto time takes the configured day fractions. Otherwise the fixed default times apply.
        val newTimes =
            if (params.isAutoTime) DayFractionConfig.defaultMode else SunriseSunsetTimes.DEFAULT

        // Nothing to recompute when the inputs match the previous update
        if (time == lastTime
            && lastSkyState == skyState
            && newTimes.sunset == lastEndTime
            && backGround == gradientType
            && width == lastWidth
            && height == lastHeight
        ) {
            return
        }

        times = newTimes
        partOfDay = SolarPhaseCalculator.getPhase(time, times)
        
        // Blends the palette's base color toward white by alpha. For example, a channel of 64 with
        // alpha 0.75 gives 64*0.75 + 255*0.25 = 111.75, which truncates to 111. Alpha 0 gives pure
        // white.
        objectTint = when (backGround) {
            is ColorScheme -> {
                // DefaultPalettes takes the highlight color, WarmPalettes the secondary color, and
                // every other ColorScheme the tertiary color.
                val palette = MiscUtils.interpolateColorScheme(time, times, backGround)
                val base = when (backGround) {
                    is DefaultPalettes -> palette.highlight
                    is WarmPalettes -> palette.secondary
                    else -> palette.tertiary
                }

                val phase = SolarPhaseCalculator.getPhase(time, times)

                // Hidden and offset phases give 0, so the tint is white. Fade and scale phases
                // never drop below 0.75.
                val alpha = when (phase) {
                    is ThemeValueHidden, is ProgressOffset -> 0f
                    is ProgressFull -> phase.value
                    is ThemeValueFade -> (1f - phase.value).coerceAtLeast(0.75f)
                    is ThemeValueScale -> phase.value.coerceAtLeast(0.75f)
                    is ThemeValueAlpha -> 1f - phase.value
                }

                // The shifts pick out the red, green and blue bytes. The base's alpha byte is
                // dropped, and Color.rgb returns an opaque color.
                val r = ((base shr 16 and 0xFF) * alpha + 255 * (1 - alpha)).toInt()
                val g = ((base shr 8 and 0xFF) * alpha + 255 * (1 - alpha)).toInt()
                val b = ((base and 0xFF) * alpha + 255 * (1 - alpha)).toInt()

                Color.rgb(r, g, b)
            }
            is PlainPalettes -> {
                Color.TRANSPARENT
            }
        }

        // Before sunrise the sun tint is textPrimary. From sunrise to midpoint it blends
        // accentPeach into textPrimary, from midpoint to sunset it blends back, and after sunset
        // it is accentPeach. Both blends use the same eased fraction.
        val fraction = MiscUtils.easeInTiming(time, times)
        sunTint = if (time < times.sunrise) {
            when (backGround) {
                is ColorScheme -> backGround.textPrimary
                is PlainPalettes -> Color.TRANSPARENT
            }
        } else if (time >= times.sunrise && time < times.midpoint) {
            val startColor = when (backGround) {
                is ColorScheme -> backGround.accentPeach
                is PlainPalettes -> Color.TRANSPARENT
            }
            val endColor = when (backGround) {
                is ColorScheme -> backGround.textPrimary
                is PlainPalettes -> Color.TRANSPARENT
            }
            MiscUtils.blendColor(fraction, startColor, endColor)
        } else if (time >= times.midpoint && time < times.sunset) {
            val startColor = when (backGround) {
                is ColorScheme -> backGround.textPrimary
                is PlainPalettes -> Color.TRANSPARENT
            }
            val endColor = when (backGround) {
                is ColorScheme -> backGround.accentPeach
                is PlainPalettes -> Color.TRANSPARENT
            }
            MiscUtils.blendColor(fraction, startColor, endColor)
        } else {
            when (backGround) {
                is ColorScheme -> backGround.accentPeach
                is PlainPalettes -> Color.TRANSPARENT
            }
        }

        // The moon tint blends textSecondary into accentCoral after sunset and accentCoral into
        // textSecondary before sunrise, using the inverted eased fraction. In daytime it is plain
        // textSecondary.
        val invertedFraction = 1f - MiscUtils.easeInTiming(time, times)
        moonTint = if (time >= times.sunset) {
            val startColor = when (backGround) {
                is ColorScheme -> backGround.textSecondary
                is PlainPalettes -> Color.TRANSPARENT
            }
            val endColor = when (backGround) {
                is ColorScheme -> backGround.accentCoral
                is PlainPalettes -> Color.TRANSPARENT
            }
            MiscUtils.blendColor(invertedFraction, startColor, endColor)
        } else if (time < times.sunrise) {
            val startColor = when (backGround) {
                is ColorScheme -> backGround.accentCoral
                is PlainPalettes -> Color.TRANSPARENT
            }
            val endColor = when (backGround) {
                is ColorScheme -> backGround.textSecondary
                is PlainPalettes -> Color.TRANSPARENT
            }
            MiscUtils.blendColor(invertedFraction, startColor, endColor)
        } else {
            when (backGround) {
                is ColorScheme -> backGround.textSecondary
                is PlainPalettes -> Color.TRANSPARENT
            }
        }

        // Set here, before the size branches below read lastSkyState, so those checks test the
        // current curve rather than the previous one.
        lastSkyState = skyState
        if (backGround is ColorScheme) {
            interpolatedGradient = MiscUtils.interpolateColorScheme(time, times, backGround)
        }

        val widthFloat = width.toFloat()
        val heightFloat = height.toFloat()

        // SmoothCurve moons are three times the base fraction. At width 1080 a smooth curve gives
        // 0.07*1080*3 = 226.8. Other curves give 0.15*1080 = 162. Width 1700 and above uses the
        // smaller fractions.
        moonSize = if (skyState is SmoothCurve) {
            (if (width < 1700) 0.07f * widthFloat else 0.035f * widthFloat) * 3f
        } else {
            widthFloat * if (width < 1700) 0.15f else 0.06f
        }

        // X depends on the object's size, while Y is taken from the curve with width and height
        // only.
        moonX = skyState.calcOffsetForward(time, times, widthFloat, moonSize)
        moonSize
        moonY = skyState.calcProgressCurve(time, times, widthFloat, heightFloat)

        // At width 1080 a smooth curve gives 0.3*1080 = 324. Other curves give 0.2*1080 = 216.
        sunSize = if (skyState is SmoothCurve) {
            if (width < 1700) 0.1f * widthFloat * 3f else 0.07f * widthFloat * 3f
        } else {
            (if (width < 1700) 0.2f else 0.08f) * widthFloat
        }

        sunX = skyState.calcOffsetForward(time, times, widthFloat, sunSize)
        sunSize
        sunY = skyState.calcProgressCurve(time, times, widthFloat, heightFloat)

        // The reflection follows the moon at night and the sun otherwise, and is 1.5 times as tall
        // as it is wide.
        if (times.isNight(time)) {
            reflectionWidth = moonSize
            reflectionHeight = moonSize * 1.5f
        } else {
            reflectionWidth = sunSize
            reflectionHeight = sunSize * 1.5f
        }

        // The wave size comes from the sun even at night. For example, sunSize 216 on a linear
        // curve gives a width of 540 and a height of 820.8.
        val isLinear = lastSkyState is LinearCurve
        if (isLinear) {
            waveWidth = sunSize * 2.5f
            waveHeight = waveWidth * 1.52f
        } else {
            waveWidth = sunSize * 1.52f
            waveHeight = waveWidth * 1.92f
        }

        // Runs after the wave sizes are set, so only the reflection shrinks, to 30% of its width
        // and 50% of its height.
        if (lastSkyState is SmoothCurve && theme.wavesType is EmptyParcelableE) {
            reflectionWidth = reflectionWidth * 0.3f
            reflectionHeight = reflectionHeight * 0.5f
        }

        reflectionHeight
        val offsetY = heightFloat
        // Both positions use the full surface height as the offset. The exit offset is given twice
        // the reflection height.
        reflectionX = skyState.calcOffset(time, times, widthFloat, offsetY, reflectionWidth)
        reflectionY = skyState.calcExitOffset(time, times, widthFloat, offsetY, reflectionWidth, reflectionHeight * 2f)

        val waveOffsetY = heightFloat
        waveWidth
        waveHeight
        waveX = skyState.calcOffset(time, times, widthFloat, waveOffsetY, waveWidth)
        // Starts from the reflection's exit offset, then adds half the reflection height and
        // subtracts half the wave height. With reflectionHeight 324 and waveHeight 820.8, that
        // adds 162 and subtracts 410.4, a net shift of -248.4.
        waveY = skyState.calcExitOffset(time, times, widthFloat, waveOffsetY, reflectionWidth, reflectionHeight * 2f) + (reflectionHeight / 2f) - (waveHeight * 0.5f)

        // Written only at the end of a full pass. These values are what the next call's
        // early-return check compares against.
        lastTime = time
        lastEndTime = times.sunset
        lastWidth = width
        lastHeight = height
        gradientType = backGround
    }
}
