/*
 * Paints one frame of a layered wallpaper scene onto a Canvas on each call to draw, in a fixed
 * back-to-front order: an upper-half sky gradient, a rotating night overlay, a lower-half ground
 * gradient, full-screen overlays faded by the part of day, the sun or moon cropped at the horizon,
 * an animated frame strip, a wobbling reflection built in an offscreen bitmap, then particle,
 * glow, rain, snow and vignette layers. The layer holders are built once in the constructor, share
 * one ImageCache, and keep paints, frame indexes, timestamps and offscreen bitmaps from one frame
 * to the next. Each call launches a WallpaperPreviewLambda first, then paints nothing more until
 * the cache reports ready. After a frame completes, drawn is set and onReady fires, and a
 * StartTask is launched the first time only.
 */
package app.render

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import app.bitmap.ImageCache
import app.callback.Callback
import app.callback.Listener
import app.clouds.CloudDrawState
import app.clouds.DrawStyle
import app.clouds.NoiseLayer
import app.clouds.PaintHolder
import app.clouds.ParticleLayer
import app.clouds.ShadowBrush
import app.clouds.ThemeIconPainter
import app.concurrent.CoroutineLauncher
import app.concurrent.ThreadPools
import app.coroutines.Clock
import app.coroutines.ReadOnlyStateFlow
import app.misc.FragmentHelper
import app.moonphase.FirstQuarterMoon
import app.moonphase.FullMoon
import app.moonphase.NewMoon
import app.moonphase.ThirdQuarterMoon
import app.moonphase.WaningCrescentMoon
import app.moonphase.WaningGibbousMoon
import app.moonphase.WaxingCrescentMoon
import app.moonphase.WaxingGibbousMoon
import app.theme3.ColorPalette
import app.theme3.DefaultPalettes
import app.theme3.PlainPalettes
import app.theme3.WarmPalettes
import app.wallpaper4.WallpaperPreviewLambda
import app.weather.ProgressFull
import app.weather.ProgressOffset
import app.weather.ThemeValue
import app.weather.ThemeValueAlpha
import app.weather.ThemeValueFade
import app.weather.ThemeValueHidden
import app.weather.ThemeValueScale
import wallpaper.scene.BackgroundElement
import wallpaper.scene.DayFractionConfig
import wallpaper.scene.EmptyParcelableB
import wallpaper.scene.EmptyParcelableE
import wallpaper.scene.EmptyParcelableG
import wallpaper.scene.LockScreenType
import wallpaper.scene.MoonPhaseType
import wallpaper.scene.SceneElementC
import wallpaper.scene.SceneElementF
import wallpaper.scene.SingletonStateC
import wallpaper.scene.SingletonStateE
import wallpaper.scene.SingletonStateI
import wallpaper.scene.WallpaperSceneController
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/** Draws the themed background scene (sky, ground, sun and moon, reflection and overlays) onto a canvas. */
class ThemeBackgroundRenderer(
    context: Context,
    val primaryState: Callback,
    val secondaryState: Callback,
    val config: Listener,
    val onReady: Callback,
) {
    /**
     * Set false whenever draw returns early because the cache is not ready, and set true after a
     * complete frame. This means onReady fires again on the first full frame after any skipped
     * frame, not only once per renderer.
     */
    @Volatile var drawn = false

    /**
     * One image cache shared by every icon painter, frame state and the particle layer. Its
     * cacheReady flag decides whether draw paints anything at all.
     */
    val resources = ImageCache(context)
    /**
     * Paint for the upper-half sky. Its shader is replaced or cleared on every frame, so nothing
     * from the previous frame carries over.
     */
    val fillPaintHolder = PaintHolder(1)
    /**
     * Paint for the lower-half ground gradient, and for the horizon line in the plain palette. Its
     * shader, colour and stroke width are set again on every frame before use.
     */
    val gradientPaintHolder = PaintHolder(0)

    /**
     * Holds the full-screen overlay bitmaps in a map keyed by scene element objects. Its single
     * paint is retinted and refaded for each overlay, and its alpha is put back to 255 after every
     * faded draw.
     */
    val overlayLayer = ThemeIconPainter(resources, 5)
    /**
     * Source of the sun bitmap, which is drawn only outside night hours.
     */
    val topLayer = ThemeIconPainter(resources, 2)
    /**
     * Source of the moon bitmap, which is drawn only during night hours.
     */
    val bottomLayer = ThemeIconPainter(resources, 0)
    /**
     * Animated frame strip. Its alpha field is used as the index of the frame to draw next, not as
     * an opacity.
     */
    val frameLayer = CloudDrawState(resources, 2)
    /**
     * Owns the offscreen bitmap, its canvas, the reflection path and paint, a cached tint filter,
     * and the phase values that persist between frames. The mode and the radii it reads are shared
     * companion fields.
     */
    val waveLayer = ShadowBrush(context)
    /**
     * Overlay bitmap that is rotated across the sky during the night.
     */
    val rotatingLayer = ThemeIconPainter(resources, 1)
    val noiseLayer = NoiseLayer(context, 0)
    val glowLayer = ThemeIconPainter(resources, 3)
    val particleLayer = ParticleLayer(resources)
    /**
     * Frame strip shown while the scene controller reports rain. Its alpha field is the current
     * frame index.
     */
    val primaryFrames = CloudDrawState(resources, 0)
    /**
     * Frame strip shown while the scene controller reports snow. Like the rain strip, it uses its
     * alpha field as the frame index.
     */
    val secondaryFrames = CloudDrawState(resources, 1)
    /**
     * Drawn last, so it sits on top of every other layer.
     */
    val vignetteLayer = ThemeIconPainter(resources, 4)

    /**
     * Coroutine scope on the background pool with a supervisor job. Under a supervisor job, one
     * failing launched task does not cancel its siblings.
     */
    val scope = CoroutineLauncher.createScope(ThreadPools.background + CoroutineLauncher.supervisorJob())
    /**
     * Becomes true after the first complete frame, so that StartTask is launched only that once.
     */
    val started = AtomicBoolean(false)

    val clock = Clock.of(System.currentTimeMillis())
    val timeline = ReadOnlyStateFlow(clock)

    /**
     * Paints every layer of the scene for one frame, in order, using the timeline's interpolated
     * values and the scene controller's current time. Along the way it mutates shared state: paint
     * alpha and filters, the frame indexes of the strips, the wave phase and scroll offset, and
     * the cached size of the offscreen bitmap. Because of this, successive calls depend on one
     * another rather than being independent.
     */
    fun draw(canvas: Canvas, themeTimeline: BackgroundElement) {
        // Baseline reflection style. The mode becomes FILL only for the EmptyParcelableE slot
        // type, and the radius selection below compares the current mode against this value.
        val effectStyle = DrawStyle.LINES

        // Gradient stop positions shared by the sky and ground gradients below.
        val stopStart = 0f
        val stopEnd = 1f
        val stopMid = 0.5f
        // The compiled reads name each delegated property by index; the scene hands the values
        // themselves (see SceneReads), so the indexes are only kept for the reads' shape.
        val propertyIndexes = arrayOfNulls<Any?>(20)
        // Shared controller that supplies the current day fraction, the moon phase and the rain
        // and snow flags read throughout this method.
        val sceneController = WallpaperSceneController.instance
        val width = canvas.width
        val height = canvas.height
        // Started on every call, before the readiness check, so this work runs even for frames
        // that return without painting.
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            WallpaperPreviewLambda(this, width, height, themeTimeline, null),
            3,
        )
        // Nothing is painted until the cache is ready. Clearing drawn here lets the ready callback
        // run again once a later frame completes.
        if (!resources.cacheReady) {
            drawn = false
            return
        }

        val skyPaint = fillPaintHolder.paint
        run {
            val bmpW = canvas.width
            val bmpH = canvas.height
            val gt = themeTimeline.gradientType
            // Plain palettes get a flat fill. The shader is cleared first, because a shader left
            // over from an earlier gradient frame would otherwise replace the colour.
            if (gt is PlainPalettes) {
                skyPaint.shader = null
                skyPaint.color = -16777216
                // Integer half height plus one. For example, a height of 1920 gives a bottom of
                // 961, while the lower half starts at row 960, so the two halves overlap by one
                // row and no gap is left between them.
                val skyBottom = (bmpH / 2) + 1
                canvas.drawRect(Rect(0, 0, bmpW, skyBottom), skyPaint)
            } else {
                // Palette interpolated by the timeline for the current moment. The slot passed is
                // null, as noted above.
                val colorPalette =
                    themeTimeline.interpolatedGradient.getValue(
                        themeTimeline,
                        propertyIndexes[0],
                    ) as ColorPalette
                // Colours and stops must have the same count, or LinearGradient throws. Default
                // palettes use five colours at 0, 0.5, 0.75, 0.88 and 1. Warm palettes use three
                // colours spread evenly. Every other palette uses three colours with the middle
                // one at 0.6.
                val cp2Positions =
                    when (val g = themeTimeline.gradientType) {
                        is DefaultPalettes -> {
                            listOf(
                                colorPalette.primary,
                                colorPalette.secondary,
                                colorPalette.tertiary,
                                colorPalette.dark,
                                colorPalette.text,
                            ) to listOf(stopStart, stopMid, 0.75f, 0.88f, stopEnd)
                        }
                        is WarmPalettes -> {
                            listOf(
                                colorPalette.primary,
                                colorPalette.secondary,
                                colorPalette.tertiary,
                            ) to listOf(stopStart, stopMid, stopEnd)
                        }
                        else -> {
                            listOf(
                                colorPalette.primary,
                                colorPalette.secondary,
                                colorPalette.tertiary,
                            ) to listOf(stopStart, 0.6f, stopEnd)
                        }
                    }
                // The gradient ends one pixel below the middle. For a height of 1920 it ends at
                // 961, and CLAMP holds the last colour beyond that.
                val gradH = (bmpH / 2.0f + 1)
                skyPaint.shader =
                    LinearGradient(
                        0f,
                        0f,
                        0f,
                        gradH,
                        cp2Positions.first.toIntArray(),
                        cp2Positions.second.toFloatArray(),
                        Shader.TileMode.CLAMP,
                    )
                val skyBottom = (bmpH / 2) + 1
                canvas.drawRect(Rect(0, 0, bmpW, skyBottom), skyPaint)
            }
        }

        val thirdPaint = rotatingLayer.paint
        val currentTime = sceneController.currentTime2
        val times = themeTimeline.times
        // Part of the day that lies after sunset. With sunset at 0.75 this is 0.25.
        val sunsetBoundary = 1f - times.sunset
        // Despite its name, this is the length of the night as a day fraction. For example, with
        // sunset 0.75 and sunrise 0.25 it is 0.25 + 0.25 = 0.5.
        val dayLength = sunsetBoundary + times.sunrise

        // 1. Calculate progress through the night
        val moonProgress: Float? =
            when {
                // Evening side of the night. With the figures above, a time of 0.8 gives (0.8 -
                // 0.75) / 0.5 = 0.1.
                currentTime >= times.sunset -> (currentTime - times.sunset) / dayLength
                // Morning side, after midnight wraps the time back to 0. A time of 0.1 gives (0.25
                // + 0.1) / 0.5 = 0.7. Daytime yields null, so the overlay is skipped.
                currentTime < times.sunrise -> (sunsetBoundary + currentTime) / dayLength
                else -> null
            }

        if (moonProgress == null) {
            // nothing
        } else {
            val progress = moonProgress
            // A missing or recycled bitmap is skipped, since drawing a recycled bitmap throws.
            val bitmap = rotatingLayer.layer.resultBitmap
            if (bitmap == null || bitmap.isRecycled) {
                // nothing
            } else {
                // 2. Fade in over the first 30%, fade out over the last 30%
                val alphaValue =
                    when {
                        // Linear ramp: a progress of 0.15 gives 127.5, which rounds to 128. On the
                        // fade-out side, a progress of 0.85 gives (1 - 0.5) * 255 = 127.5 as well.
                        progress <= 0.3f -> (progress / 0.3f) * 255
                        progress > 0.3f && progress < 0.7f -> 255f
                        else -> (1f - (progress - 0.7f) / 0.3f) * 255
                    }
                // The clamp keeps the alpha within 0 to 255 if the progress falls outside 0 to 1,
                // which would otherwise give a negative or oversized value.
                thirdPaint.alpha = alphaValue.roundToInt().coerceIn(0, 255)

                // 3. Coordinate Setup
                val centerX = (canvas.width / 2f)
                val centerY = (canvas.height / 2f)
                // Offsets that place the top-left tile so its bottom-right corner meets the
                // centre. They are applied after the scale below, so they are measured in scaled
                // units.
                val offsetY = centerY - bitmap.height
                val offsetX = centerX - bitmap.width

                // The clip, rotation and scale all happen inside this saved state. The finally
                // block restores it even if a draw throws, so later layers see an untransformed
                // canvas.
                val anchorLayer = canvas.save()
                try {
                    // 4. Clip to top half (visually the sky)
                    val skyClip = Rect(0, 0, canvas.width, centerY.roundToInt())
                    // The clip is applied before rotating, so it stays the axis-aligned upper half
                    // of the screen while the content turns beneath it.
                    canvas.clipRect(skyClip)

                    // 5. Rotate around the canvas center
                    canvas.rotate(180 * progress, centerX, centerY)

                    // 6. Scale so the bitmap width matches the larger canvas dimension
                    val maxDim = maxOf(canvas.width, canvas.height)
                    // Example: on a 1080×1920 canvas with a 512-pixel-wide bitmap, the scale is
                    // 1920 / 512 = 3.75.
                    val scale = maxDim.toFloat() / bitmap.width
                    canvas.scale(scale, scale)

                    // 7. Draw the bitmap as four tiles around the center
                    // Top Left
                    canvas.drawBitmap(bitmap, offsetX, offsetY, thirdPaint)
                    // Top Right
                    canvas.drawBitmap(bitmap, centerX, offsetY, thirdPaint)
                    // Bottom Left
                    canvas.drawBitmap(bitmap, offsetX, centerY, thirdPaint)
                    // Bottom Right
                    canvas.drawBitmap(bitmap, centerX, centerY, thirdPaint)
                } finally {
                    canvas.restoreToCount(anchorLayer)
                }
            }
        }

        val horizonPaint = gradientPaintHolder.paint

        // --- LOWER HALF / HORIZON ---
        run {
            val farStop = 0.4f
            val nearStop = 0.02f
            val bmpW = canvas.width
            val bmpH = canvas.height
            when (val g = themeTimeline.gradientType) {
                is PlainPalettes -> {
                    // The plain palette fills the lower half flat, then draws a 10-pixel horizon
                    // line. The colour is switched only after the rectangle is drawn, so the
                    // rectangle keeps the first colour.
                    horizonPaint.shader = null
                    horizonPaint.color = -16777216
                    // Float half height, used both as the line's y position and, rounded, as the
                    // rectangle's top edge.
                    val currentRatio = bmpH / 2f
                    canvas.drawRect(
                        Rect(0, currentRatio.roundToInt(), bmpW, bmpH),
                        horizonPaint,
                    )
                    horizonPaint.color = -1
                    horizonPaint.strokeWidth = 10f
                    canvas.drawLine(0f, currentRatio, bmpW.toFloat(), currentRatio, horizonPaint)
                }
                else -> {
                    val colorPalette =
                        themeTimeline.interpolatedGradient.getValue(
                            themeTimeline,
                            propertyIndexes[0],
                        ) as ColorPalette
                    // Default palettes and the fallback case both use four colours at 0, 0.02, 0.4
                    // and 1, which squeezes a thin band right at the horizon. Warm palettes use
                    // three colours at 0, 0.5 and 1.
                    val colorsAndStops =
                        when (val g = themeTimeline.gradientType) {
                            is DefaultPalettes -> {
                                listOf(
                                    colorPalette.text,
                                    colorPalette.highlight,
                                    colorPalette.onPrimary,
                                    colorPalette.accent,
                                ) to listOf(stopStart, nearStop, farStop, stopEnd)
                            }
                            is WarmPalettes -> {
                                listOf(
                                    colorPalette.tertiary,
                                    colorPalette.dark,
                                    colorPalette.text,
                                ) to listOf(stopStart, stopMid, stopEnd)
                            }
                            else -> {
                                listOf(
                                    colorPalette.tertiary,
                                    colorPalette.dark,
                                    colorPalette.text,
                                    colorPalette.highlight,
                                ) to listOf(stopStart, nearStop, farStop, stopEnd)
                            }
                        }
                    val endY = bmpH.toFloat()
                    // The gradient runs from the middle of the canvas to the bottom. The filled
                    // rectangle starts at the same middle row, rounded.
                    val gradH = (endY / 2f)
                    val colors = colorsAndStops.first.toIntArray()
                    val stops = colorsAndStops.second.toFloatArray()
                    val tileMode = Shader.TileMode.CLAMP
                    horizonPaint.shader =
                        LinearGradient(
                            0f,
                            gradH,
                            0f,
                            endY,
                            colors,
                            stops,
                            tileMode,
                        )
                    canvas.drawRect(Rect(0, gradH.roundToInt(), bmpW, bmpH), horizonPaint)
                }
            }
        }

        // One paint shared by every overlay below. Its colour filter is set before the first
        // overlay and cleared at set points, and each faded draw resets its alpha to 255
        // afterwards so the next overlay starts opaque.
        val sixthPaint = overlayLayer.paint
        // A null map means no overlays are loaded, and the whole overlay block is skipped.
        val scaledBitmap = overlayLayer.layer.bitmaps
        if (scaledBitmap == null) {
            // nothing
        } else {
            // The subtype of this value decides which overlays are drawn and how strongly. Its
            // amount feeds the fade factors below, which clamp where shown.
            val partOfDay =
                themeTimeline
                    .partOfDay
                    .getValue(
                        themeTimeline,
                        propertyIndexes[19],
                    ) as ThemeValue
            // Source and destination are the same canvas-sized rectangle, so each overlay is
            // mapped one-to-one without scaling.
            val srcRect = Rect(0, 0, canvas.width, canvas.height)
            val dstRect = Rect(0, 0, canvas.width, canvas.height)
            // Moon-phase elements are drawn untinted. Every other element type is multiplied by
            // the timeline's object tint.
            if (themeTimeline.theme2.elementType is MoonPhaseType) {
                sixthPaint.setColorFilter(null)
            } else {
                val tint = themeTimeline.objectTint2
                val multiply = PorterDuff.Mode.MULTIPLY
                sixthPaint.setColorFilter(PorterDuffColorFilter(tint, multiply))
            }
            // This overlay is always drawn with only the tint applied and no fade.
            val bitmap2 = scaledBitmap[EmptyParcelableG] as Bitmap?
            if (bitmap2 != null && !bitmap2.isRecycled) {
                canvas.drawBitmap(bitmap2, srcRect, dstRect, sixthPaint)
            }
            // Drawn with a factor of amount for ThemeValueAlpha, at full strength for
            // ThemeValueHidden, and with a factor of 1 - amount for ProgressOffset. Any other
            // subtype skips it.
            val bitmap3 = scaledBitmap[SceneElementF] as Bitmap?
            if (bitmap3 != null && !bitmap3.isRecycled) {
                if (partOfDay is ThemeValueAlpha) {
                    val factor = partOfDay.amount
                    FragmentHelper.setScaledAlpha(factor, 255, 0, 255, sixthPaint)
                    canvas.drawBitmap(bitmap3, srcRect, dstRect, sixthPaint)
                    sixthPaint.alpha = 255
                } else if (partOfDay is ThemeValueHidden) {
                    canvas.drawBitmap(bitmap3, srcRect, dstRect, sixthPaint)
                } else if (partOfDay is ProgressOffset) {
                    val factor = 1f - partOfDay.amount
                    FragmentHelper.setScaledAlpha(factor, 255, 0, 255, sixthPaint)
                    canvas.drawBitmap(bitmap3, srcRect, dstRect, sixthPaint)
                    sixthPaint.alpha = 255
                }
            }
            // Under ProgressOffset this overlay takes a factor of amount while the previous one
            // takes 1 - amount, so they cross-fade. At amount 0.25 the factors are 0.75 and 0.25.
            val bitmap4 = scaledBitmap[SingletonStateC] as Bitmap?
            if (bitmap4 != null && !bitmap4.isRecycled) {
                if (partOfDay is ProgressOffset) {
                    val factor = partOfDay.amount
                    FragmentHelper.setScaledAlpha(factor, 255, 0, 255, sixthPaint)
                    canvas.drawBitmap(bitmap4, srcRect, dstRect, sixthPaint)
                    sixthPaint.alpha = 255
                } else if (partOfDay is ThemeValueFade) {
                    val factor = 1f - partOfDay.amount
                    FragmentHelper.setScaledAlpha(factor, 255, 0, 255, sixthPaint)
                    canvas.drawBitmap(bitmap4, srcRect, dstRect, sixthPaint)
                    sixthPaint.alpha = 255
                }
            }
            // Cleared here so the next two overlays are drawn without the tint.
            sixthPaint.setColorFilter(null)
            val bitmap6 = scaledBitmap[LockScreenType] as Bitmap?
            if (bitmap6 != null && !bitmap6.isRecycled) {
                if (partOfDay is ProgressFull) {
                    val amount = partOfDay.amount
                    // The factor climbs from 0 to 1 as the amount goes from 0 to 0.5, then stays
                    // at 1. An amount of 0.25 gives 0.5, and a negative amount gives 0.
                    val factor =
                        when {
                            amount > 0.5f || amount > 0.5f -> {
                                1.0f
                            }
                            amount < 0.0f -> {
                                0.0f
                            }
                            else -> {
                                (amount - 0.0f) / 0.5f
                            }
                        }
                    FragmentHelper.setScaledAlpha(factor, 255, 0, 255, sixthPaint)
                    canvas.drawBitmap(bitmap6, srcRect, dstRect, sixthPaint)
                    sixthPaint.alpha = 255
                } else if (partOfDay is ThemeValueScale) {
                    val amount = partOfDay.amount
                    // The factor holds at 1 up to an amount of 0.5, then falls linearly to 0 at 1.
                    // An amount of 0.75 gives t = 0.5 and a factor of 0.5. Amounts above 1 give 0.
                    val factor =
                        when {
                            amount > 0.5f -> {
                                val t = when {
                                    amount > 1.0f -> 1f
                                    amount < 0.5f -> 0f
                                    else -> (amount - 0.5f) / 0.5f
                                }
                                1.0f - t
                            }
                            else -> {
                                1.0f
                            }
                        }
                    FragmentHelper.setScaledAlpha(factor, 255, 0, 255, sixthPaint)
                    canvas.drawBitmap(bitmap6, srcRect, dstRect, sixthPaint)
                    sixthPaint.alpha = 255
                }
            }
            // Only the presence of the SceneElementC entry matters here. The SingletonStateI
            // overlay is drawn, with the same fades, only when that entry is absent.
            val bitmap7 = scaledBitmap[SceneElementC]
            if (bitmap7 == null) {
                val bitmap8 = scaledBitmap[SingletonStateI] as Bitmap?
                if (bitmap8 != null && !bitmap8.isRecycled) {
                    if (partOfDay is ProgressFull) {
                        val amount = partOfDay.amount
                        val factor =
                            when {
                                amount > 0.5f || amount > 0.5f -> {
                                    1.0f
                                }
                                amount < 0.0f -> {
                                    0.0f
                                }
                                else -> {
                                    (amount - 0.0f) / 0.5f
                                }
                            }
                        FragmentHelper.setScaledAlpha(factor, 255, 0, 255, sixthPaint)
                        canvas.drawBitmap(bitmap8, srcRect, dstRect, sixthPaint)
                        sixthPaint.alpha = 255
                    } else if (partOfDay is ThemeValueScale) {
                        val amount = partOfDay.amount
                        val factor =
                            when {
                                amount > 0.5f -> {
                                    val t = when {
                                        amount > 1.0f -> 1f
                                        amount < 0.5f -> 0f
                                        else -> (amount - 0.5f) / 0.5f
                                    }
                                    1.0f - t
                                }
                                else -> {
                                    1.0f
                                }
                            }
                        FragmentHelper.setScaledAlpha(factor, 255, 0, 255, sixthPaint)
                        canvas.drawBitmap(bitmap8, srcRect, dstRect, sixthPaint)
                        sixthPaint.alpha = 255
                    }
                }
            }
            // The tint is reapplied here because it was cleared above. This overlay follows the
            // same ProgressFull and ThemeValueScale fades, then the filter is cleared again.
            val bitmap9 = scaledBitmap[SceneElementC] as Bitmap?
            if (bitmap9 != null && !bitmap9.isRecycled) {
                if (themeTimeline.theme2.elementType is MoonPhaseType) {
                    sixthPaint.setColorFilter(null)
                } else {
                    val tint = themeTimeline.objectTint2
                    val multiply = PorterDuff.Mode.MULTIPLY
                    sixthPaint.setColorFilter(PorterDuffColorFilter(tint, multiply))
                }
                if (partOfDay is ProgressFull) {
                    val amount = partOfDay.amount
                    val factor =
                        when {
                            amount > 0.5f || amount > 0.5f -> {
                                1.0f
                            }
                            amount < 0.0f -> {
                                0.0f
                            }
                            else -> {
                                (amount - 0.0f) / 0.5f
                            }
                        }
                    FragmentHelper.setScaledAlpha(factor, 255, 0, 255, sixthPaint)
                    canvas.drawBitmap(bitmap9, srcRect, dstRect, sixthPaint)
                    sixthPaint.alpha = 255
                } else if (partOfDay is ThemeValueScale) {
                    val amount = partOfDay.amount
                    val factor =
                        when {
                            amount > 0.5f -> {
                                val t = when {
                                    amount > 1.0f -> 1f
                                    amount < 0.5f -> 0f
                                    else -> (amount - 0.5f) / 0.5f
                                }
                                1.0f - t
                            }
                            else -> {
                                1.0f
                            }
                        }
                    FragmentHelper.setScaledAlpha(factor, 255, 0, 255, sixthPaint)
                    canvas.drawBitmap(bitmap9, srcRect, dstRect, sixthPaint)
                    sixthPaint.alpha = 255
                }
                sixthPaint.setColorFilter(null)
            }
            // Under ThemeValueFade this rises from 0 at an amount of 0.7 to 1 at an amount of 1;
            // for example, 0.85 gives 0.5. Under ProgressFull it is drawn with the paint's alpha
            // as the earlier resets left it. Under ThemeValueScale it holds at 1 until 0.7, then
            // falls away.
            val bitmap10 = scaledBitmap[SingletonStateE] as Bitmap?
            if (bitmap10 != null && !bitmap10.isRecycled) {
                if (partOfDay is ThemeValueFade) {
                    val amount = partOfDay.amount
                    // The factor stays at 0 up to amount 0.7, then rises to 1 at amount 1.
                    val factor = if (amount > 0.7f) (if (amount > 1.0f) 1.0f else (amount - 0.7f) / 0.3f) else 0.0f
                    FragmentHelper.setScaledAlpha(factor, 255, 0, 255, sixthPaint)
                    canvas.drawBitmap(bitmap10, srcRect, dstRect, sixthPaint)
                    sixthPaint.alpha = 255
                } else if (partOfDay is ProgressFull) {
                    canvas.drawBitmap(bitmap10, srcRect, dstRect, sixthPaint)
                } else if (partOfDay is ThemeValueScale) {
                    val amount = partOfDay.amount
                    // The factor holds at 1 up to amount 0.7, then falls to 0 at amount 1.
                    val factor = if (amount > 0.7f) 1.0f - (if (amount > 1.0f) 1.0f else (amount - 0.7f) / 0.3f) else 1.0f
                    FragmentHelper.setScaledAlpha(factor, 255, 0, 255, sixthPaint)
                    canvas.drawBitmap(bitmap10, srcRect, dstRect, sixthPaint)
                    sixthPaint.alpha = 255
                }
            }
        }

        // --- STATIC NATURE LAYERS (SUN & MOON) ---
        val nineenthPaint = topLayer.paint
        // The sun is drawn only when the current time is outside the night.
        if (!themeTimeline.times.isNight(sceneController.currentTime2)) {
            val bitmap = topLayer.layer.scaledBitmap
            if (bitmap == null || bitmap.isRecycled) {
                // nothing
            } else {
                if (themeTimeline.theme2.elementType is MoonPhaseType) {
                    nineenthPaint.setColorFilter(null)
                } else {
                    // Multiplied by the interpolated sun tint unless the element is a moon phase.
                    val sunTint = themeTimeline.sunTint.getValue(themeTimeline, propertyIndexes[16]) as Int
                    val multiply = PorterDuff.Mode.MULTIPLY
                    nineenthPaint.setColorFilter(PorterDuffColorFilter(sunTint, multiply))
                }
                val sunSize = themeTimeline.sunSize2
                val sunX = themeTimeline.sunX.getValue(themeTimeline, propertyIndexes[5]) as Float
                val sunY = themeTimeline.sunY.getValue(themeTimeline, propertyIndexes[6]) as Float
                // Horizon row: the integer half height of the canvas.
                val amount = (canvas.height / 2).toFloat()
                val amount2 = sunY + sunSize
                // Crop the part of the sun that would fall below the horizon
                val farBottom = if (amount2 < amount) sunSize else sunSize - (amount2 - amount)
                // The source height is cut by the same share. A 200-pixel-high bitmap gives 200 /
                // 100 * 60 = 120 rows, so the top 60% of the image fills the 60-pixel destination.
                val srcHeight = if (amount2 < amount) bitmap.height else bitmap.height / sunSize * farBottom
                val source = Rect(0, 0, bitmap.width, srcHeight.toInt())
                val destination =
                    RectF(
                        sunX,
                        sunY,
                        sunSize + sunX,
                        farBottom + sunY,
                    )
                canvas.drawBitmap(bitmap, source, destination, nineenthPaint)
            }
        }

        val tenthPaint = bottomLayer.paint
        // The moon is drawn only during the night, with the same horizon crop as the sun.
        if (!themeTimeline.times.isNight(sceneController.currentTime2)) {
            // nothing
        } else {
            val bitmap10 = bottomLayer.layer.lastBitmap
            if (bitmap10 == null || bitmap10.isRecycled) {
                // nothing
            } else {
                if (themeTimeline.theme2.elementType is MoonPhaseType) {
                    tenthPaint.setColorFilter(null)
                } else {
                    val moonTint = themeTimeline.moonTint.getValue(themeTimeline, propertyIndexes[17]) as Int
                    val multiply = PorterDuff.Mode.MULTIPLY
                    tenthPaint.setColorFilter(PorterDuffColorFilter(moonTint, multiply))
                }
                val moonSize = themeTimeline.moonSize2
                val moonX = themeTimeline.moonX.getValue(themeTimeline, propertyIndexes[2]) as Float
                val moonY = themeTimeline.moonY.getValue(themeTimeline, propertyIndexes[3]) as Float
                val localY = (canvas.height / 2).toFloat()
                val moonBottom = moonY + moonSize
                // Example: with a horizon at 960, moonY 920 and moonSize 80, the bottom edge at
                // 1000 overshoots by 40. The destination is then 40 pixels high, and half of the
                // bitmap's rows are used.
                val farBottom = if (moonBottom < localY) moonSize else moonSize - (moonBottom - localY)
                val srcHeight = if (moonBottom < localY) bitmap10.height else bitmap10.height / moonSize * farBottom
                val source = Rect(0, 0, bitmap10.width, srcHeight.toInt())
                val destination = RectF(moonX, moonY, moonSize + moonX, farBottom + moonY)
                canvas.drawBitmap(bitmap10, source, destination, tenthPaint)
            }
        }

        run {
            noiseLayer.javaClass
        }

        val eleventhPaint = frameLayer.paint
        val frames = frameLayer.source.bitmapList
        // Skipped when no frames are loaded, or when the slot type is EmptyParcelableB.
        if (frames == null || themeTimeline.theme2.slotType is EmptyParcelableB) {
            // nothing
        } else {
            val bitmap = frames[frameLayer.alpha] as Bitmap
            if (bitmap.isRecycled) {
                // nothing
            } else {
                if (themeTimeline.times.isNight(sceneController.currentTime2)) {
                    // Drawn fainter at night: 0.3 × 255 = 76.5, which rounds to 77. During the day
                    // it is 0.8 × 255 = 204.
                    eleventhPaint.alpha = (255 * 0.3f).roundToInt()
                } else {
                    eleventhPaint.alpha = (255 * 0.8f).roundToInt()
                }
                val waveX = themeTimeline.waveX.getValue(themeTimeline, propertyIndexes[9]) as Float
                val waveY = themeTimeline.waveY.getValue(themeTimeline, propertyIndexes[10]) as Float
                val waveWidth = themeTimeline.waveWidth2
                val waveHeight = themeTimeline.waveHeight2
                val horizon = (canvas.height / 2f)
                // Skip the rows of the frame that lie above the horizon
                val source =
                    if (waveY >= horizon) {
                        Rect(0, 0, bitmap.width, bitmap.height)
                    } else {
                        // Cuts the rows that would sit above the horizon. For example, with waveY
                        // 900, a horizon at 960, waveHeight 120 and a 240-pixel-high bitmap, the
                        // crop is 240 / 120 × 60 = 120 rows, and the lower half is drawn into rows
                        // 960 to 1020.
                        val cropTop = bitmap.height / waveHeight * (horizon - waveY)
                        Rect(0, cropTop.toInt(), bitmap.width, bitmap.height)
                    }
                val finalY = if (waveY >= horizon) waveY else horizon
                val destination =
                    RectF(
                        waveX,
                        finalY,
                        waveX + waveWidth,
                        waveY + waveHeight,
                    )
                canvas.drawBitmap(bitmap, source, destination, eleventhPaint)
                val nowNanos = System.nanoTime()
                // Moves to the next frame once at least 33 ms have passed, and wraps to frame 0
                // after the last. If frames are drawn more slowly than that, the strip advances by
                // at most one frame per draw.
                if (frameLayer.lastUpdateNanos + 33_000_000L <= nowNanos) {
                    val lastIndex = frames.lastIndex
                    frameLayer.alpha =
                        if (frameLayer.alpha < lastIndex) frameLayer.alpha + 1 else 0
                    frameLayer.lastUpdateNanos = nowNanos
                }
            }
        }

        // --- DRAW WAVES ---
        run {
            val rect = waveLayer.boundsF
            val bounds = waveLayer.bounds
            val path = waveLayer.path
            val fillPaint = waveLayer.fillPaint

            // The whole reflection is skipped while the default theme is NewMoon.
            if (DayFractionConfig.defaultTheme !is NewMoon) {
                // The offscreen bitmap is recreated only when it is missing or the canvas size has
                // changed. The old bitmap is recycled first, and ARGB_8888 keeps a transparent
                // background.
                if (waveLayer.bitmap == null || canvas.width != waveLayer.width || canvas.height != waveLayer.height) {
                    waveLayer.bitmap?.recycle()
                    waveLayer.bitmap =
                        Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
                    waveLayer.canvas = Canvas(waveLayer.bitmap!!)
                    waveLayer.width = canvas.width
                    waveLayer.height = canvas.height
                }
                val layerCanvas = waveLayer.canvas
                if (layerCanvas == null) {
                    // nothing
                } else {
                    val layerBitmap = waveLayer.bitmap
                    if (layerBitmap == null) {
                        // nothing
                    } else {
                        // Wipes last frame's reflection so that only the current path is left.
                        layerCanvas.drawColor(0, PorterDuff.Mode.CLEAR)
                        ShadowBrush.mode =
                            when (themeTimeline.theme2.slotType) {
                                EmptyParcelableE -> DrawStyle.FILL
                                else -> effectStyle
                            }
                        val currentTime = sceneController.currentTime2
                        val moonPhase = sceneController.wallpaperMoonPhase2
                        // Radii are recomputed only when the time or moon phase differs from the
                        // values cached at the end of the next block. Both checks therefore see
                        // the same stale cache within one frame.
                        if (currentTime !=
                                waveLayer.progress ||
                            !moonPhase.equals(waveLayer.config)
                        ) {
                            // Daytime, or line mode, gives a symmetric shape. Otherwise the moon
                            // phase picks how far each side bulges and how strongly it wobbles. A
                            // phase outside the eight listed throws.
                            when {
                                !themeTimeline.times.isNight(currentTime) -> {
                                    ShadowBrush.minRadius = -0.1f
                                    ShadowBrush.maxRadius = 0.1f
                                    ShadowBrush.blurRadius = 10.0f
                                }
                                ShadowBrush.mode == effectStyle -> {
                                    ShadowBrush.minRadius = -0.1f
                                    ShadowBrush.maxRadius = 0.1f
                                    ShadowBrush.blurRadius = 10.0f
                                }
                                moonPhase.equals(FullMoon) -> {
                                    ShadowBrush.blurRadius = 10.0f
                                    ShadowBrush.minRadius = -0.1f
                                    ShadowBrush.maxRadius = 0.1f
                                }
                                moonPhase.equals(NewMoon) -> {
                                    ShadowBrush.blurRadius = 10.0f
                                    ShadowBrush.minRadius = -0.1f
                                    ShadowBrush.maxRadius = 0.1f
                                }
                                // First quarter widens the left side: minRadius 0.5 moves the left
                                // control points half a width further out. Third quarter does the
                                // same on the right through maxRadius.
                                moonPhase.equals(FirstQuarterMoon) -> {
                                    ShadowBrush.blurRadius = 10.0f
                                    ShadowBrush.minRadius = 0.5f
                                    ShadowBrush.maxRadius = 0.1f
                                }
                                moonPhase.equals(ThirdQuarterMoon) -> {
                                    ShadowBrush.blurRadius = 10.0f
                                    ShadowBrush.minRadius = -0.1f
                                    ShadowBrush.maxRadius = 0.5f
                                }
                                // Crescents bulge furthest (0.85 of the width) and wobble far
                                // less, with an amplitude of 1.5 instead of 10.
                                moonPhase.equals(WaningCrescentMoon) -> {
                                    ShadowBrush.blurRadius = 1.5f
                                    ShadowBrush.minRadius = -0.1f
                                    ShadowBrush.maxRadius = 0.85f
                                }
                                moonPhase.equals(WaningGibbousMoon) -> {
                                    ShadowBrush.blurRadius = 10.0f
                                    ShadowBrush.minRadius = -0.1f
                                    ShadowBrush.maxRadius = 0.15f
                                }
                                moonPhase.equals(WaxingCrescentMoon) -> {
                                    ShadowBrush.blurRadius = 1.5f
                                    ShadowBrush.minRadius = 0.85f
                                    ShadowBrush.maxRadius = 0.1f
                                }
                                moonPhase.equals(WaxingGibbousMoon) -> {
                                    ShadowBrush.blurRadius = 10.0f
                                    ShadowBrush.minRadius = 0.15f
                                    ShadowBrush.maxRadius = 0.1f
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        // Clamped to the 0 to 1 day range before it drives the opacity below.
                        waveLayer.startX = sceneController.currentTime2.coerceIn(0f, 1f)
                        val alphaTime = sceneController.currentTime2
                        val alphaPhase = sceneController.wallpaperMoonPhase2
                        if (alphaTime !=
                                waveLayer.progress ||
                            !alphaPhase.equals(waveLayer.config)
                        ) {
                            // Example: startX 0.25 gives baseShift 0.75, a local startY of 0.6,
                            // then endY = 0.5 × 0.4 = 0.2, rescaled to 0.33, which is an alpha of
                            // 84. Over the day, endY ranges from 0.24 at startX 0 to 0.6 at startX
                            // 1.
                            val baseShift = (1f - waveLayer.startX)
                            // This local value is separate from waveLayer.startY, which holds the
                            // wobble phase.
                            val startY: Float
                            startY = baseShift * (if (baseShift > 0f) 0.8f else 0.6f)
                            waveLayer.endY = 0.5f * (startY * -1f + 1f)
                            waveLayer.endY = (waveLayer.endY * 0.9f) + 0.15f
                            // Caching the time and phase here stops both recompute blocks from
                            // running again until either value changes.
                            waveLayer.progress = alphaTime
                            waveLayer.config = alphaPhase
                        }
                        val ogImageX =
                            themeTimeline.reflectionX.getValue(themeTimeline, propertyIndexes[13])
                                as Float
                        var currentReflectionY =
                            themeTimeline.reflectionY.getValue(themeTimeline, propertyIndexes[14])
                                as Float
                        val reflectionW = themeTimeline.reflectionWidth2
                        val reflectionH = themeTimeline.reflectionHeight2
                        val centerX = reflectionW / 2f
                        // The phase advances 0.05 radians per frame and wraps at 2π, which gives
                        // about 126 frames per full wobble.
                        waveLayer.startY += 0.05f
                        waveLayer.startY %= 2f * Math.PI.toFloat()
                        // The scroll offset wraps at 28, the spacing of the stripes, so the
                        // stripes move continuously with no jump.
                        waveLayer.endX = (waveLayer.endX + ShadowBrush.threshold) % 28.0f
                        // Closed shape of two relative cubic curves, wobbling with the phase in startY
                        path.reset()
                        // The path starts at the top centre of the reflection rectangle.
                        path.moveTo(ogImageX + centerX, currentReflectionY)
                        // Left bulge of the downward curve. For a width of 200, minRadius -0.1 and
                        // a wobble sine of 0, this is -100 - 20 + 0 = -120, measured from the
                        // start point.
                        val cp1x1 =
                            -reflectionW / 2f +
                                (ShadowBrush.minRadius * reflectionW) +
                                (ShadowBrush.blurRadius * sin(waveLayer.startY))
                        // The control points sit at one fifth and four fifths of the height, and
                        // each is shifted by the cosine wobble.
                        val cp2y1 =
                            reflectionH / 5f +
                                (ShadowBrush.blurRadius * cos(waveLayer.startY))
                        val cp1y1 =
                            reflectionH / 5f * 4f +
                                (ShadowBrush.blurRadius * cos(waveLayer.startY))
                        // Relative cubic curve straight down by the reflection height, back to the
                        // same x position.
                        path.rCubicTo(
                            cp1x1,
                            cp2y1,
                            cp1x1,
                            cp1y1,
                            0f,
                            reflectionH,
                        )
                        // Right bulge of the upward curve. The wobble is shifted by π, so the two
                        // sides sway in opposite directions. For a width of 200 and maxRadius 0.1,
                        // this is 100 + 20 = 120 before the wobble.
                        val cp3x1 =
                            centerX +
                                (reflectionW * ShadowBrush.maxRadius) +
                                (ShadowBrush.blurRadius *
                                    sin(waveLayer.startY + Math.PI.toFloat()))
                        val midPtValue = -reflectionH / 5f
                        val secondPtValue = -reflectionH / 5f * 4f
                        path.rCubicTo(
                            cp3x1,
                            midPtValue +
                                (ShadowBrush.blurRadius *
                                    cos(waveLayer.startY + Math.PI.toFloat())),
                            cp3x1,
                            secondPtValue +
                                (ShadowBrush.blurRadius *
                                    cos(waveLayer.startY + Math.PI.toFloat())),
                            0f,
                            -reflectionH,
                        )
                        path.close()
                        // Moon-phase elements drop both the filter and the cached colour, so a
                        // tint is rebuilt when the element type next changes.
                        if (themeTimeline.theme2.elementType is MoonPhaseType) {
                            fillPaint.setColorFilter(null)
                            waveLayer.colorFilter = null
                            waveLayer.color = null
                        } else {
                            // The moon tint is used at night and the sun tint by day. The filter
                            // is rebuilt only when the colour changes. SRC_ATOP recolours the
                            // drawn pixels and keeps their alpha.
                            val tintTime = sceneController.currentTime2
                            val color =
                                if (themeTimeline.times.isNight(tintTime)) {
                                    themeTimeline.moonTint.getValue(themeTimeline, propertyIndexes[17])
                                        as Int
                                } else {
                                    themeTimeline
                                        .sunTint
                                        .getValue(
                                            themeTimeline,
                                            propertyIndexes[16],
                                        ) as Int
                                }
                            if (waveLayer.color == null || color != waveLayer.color) {
                                waveLayer.colorFilter =
                                    PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                                waveLayer.color = color
                            }
                            fillPaint.setColorFilter(waveLayer.colorFilter)
                        }
                        // Setting the colour also resets the alpha to 255, so the alpha must be
                        // set after it. For example, an endY of 0.33 gives an alpha of 84.
                        fillPaint.color = -1
                        fillPaint.alpha = (waveLayer.endY * 255).toInt()
                        when (ShadowBrush.mode) {
                            DrawStyle.FILL -> {
                                fillPaint.style = Paint.Style.FILL
                                // Fill mode draws the closed shape as one solid area, softened by
                                // the layer's blur filter.
                                fillPaint.setMaskFilter(waveLayer.blurFilter)
                                layerCanvas.drawPath(path, fillPaint)
                            }
                            // Line mode clips to the path and draws 8-pixel horizontal stripes 28
                            // pixels apart across the full width. They start 28 pixels above the
                            // top, plus the scroll offset, and run until 28 pixels past the
                            // bottom, so scrolling never leaves a bare edge.
                            DrawStyle.LINES -> {
                                val layer = layerCanvas.save()
                                layerCanvas.clipPath(path)
                                try {
                                    fillPaint.style = Paint.Style.STROKE
                                    fillPaint.strokeWidth = 8f
                                    fillPaint.setMaskFilter(null)
                                    val bottomEdge = currentReflectionY + reflectionH
                                    val bottomEdge2 = bottomEdge + 28.0f
                                    currentReflectionY -= 28.0f
                                    currentReflectionY += waveLayer.endX
                                    // Example: with a reflection top at 1000, a height of 300 and
                                    // an offset of 10, stripes are drawn at 982, 1010, 1038 and so
                                    // on, while below 1328.
                                    while (currentReflectionY < bottomEdge2) {
                                        layerCanvas.drawLine(
                                            0f,
                                            currentReflectionY,
                                            canvas.width.toFloat(),
                                            currentReflectionY,
                                            fillPaint,
                                        )
                                        currentReflectionY += 28.0f
                                    }
                                } finally {
                                    layerCanvas.restoreToCount(layer)
                                }
                            }
                        }
                        // Only the lower half of the offscreen bitmap is copied into the lower
                        // half of the canvas. Its paint still carries the alpha and tint set
                        // above, so both apply to this copy as well.
                        bounds.set(0, layerBitmap.height / 2, layerBitmap.width, layerBitmap.height)
                        rect.set(0f, (canvas.height / 2f), canvas.width.toFloat(), canvas.height.toFloat())
                        canvas.drawBitmap(layerBitmap, bounds, rect, fillPaint)
                    }
                }
            }
        }
        // --- PARTICLES LAYER ---
        particleLayer.draw(canvas, themeTimeline)
        // --- GLOW LAYER ---
        glowLayer.draw(canvas, themeTimeline)
        // --- ANIMATED FULL-SCREEN FRAMES ---
        val iconBmp = primaryFrames.paint

        val modePrimary = sceneController
        var previewsForPrimary: List<Bitmap>? = null
        // The rain frames are drawn only while the controller's rain flag is set.
        val isRainEnabled =
            modePrimary.isRaining.getValue(modePrimary, WallpaperSceneController.delegates[2])
        val shouldDrawPrimary = isRainEnabled
        if (shouldDrawPrimary) {
            previewsForPrimary = primaryFrames.source.previews
        }
        if (previewsForPrimary != null) {
            val size = previewsForPrimary.lastIndex
            // Frame chosen by the strip's index, tinted by the object tint, and stretched to fill
            // the whole canvas.
            val frame = previewsForPrimary[primaryFrames.alpha]
            if (!frame.isRecycled) {
                val fromRect = Rect(0, 0, frame.width, frame.height)
                val toRect = Rect(0, 0, canvas.width, canvas.height)
                val tint = themeTimeline.objectTint2
                val mode = PorterDuff.Mode.MULTIPLY
                iconBmp.colorFilter = PorterDuffColorFilter(tint, mode)
                canvas.drawBitmap(frame, fromRect, toRect, iconBmp)
                val n = System.nanoTime()
                // Same 33 ms step as the other strips, wrapping to 0 after the last frame.
                if (primaryFrames.lastUpdateNanos + 33_000_000L <= n) {
                    primaryFrames.alpha =
                        if (primaryFrames.alpha < size) primaryFrames.alpha + 1 else 0
                    primaryFrames.lastUpdateNanos = n
                }
            }
        }
        val secondaryPaint = secondaryFrames.paint

        val modeSecondary = sceneController
        var previewsForSecondary: List<Bitmap>? = null
        // The snow frames come from the thumbnails list and are drawn only while snow is flagged.
        // They are tinted, stretched and advanced the same way as the rain frames.
        val isSnowEnabled =
            modeSecondary.isSnowing.getValue(modeSecondary, WallpaperSceneController.delegates[4])
        val shouldDrawSecondary = isSnowEnabled
        if (shouldDrawSecondary) {
            previewsForSecondary = secondaryFrames.source.thumbnails
        }
        if (previewsForSecondary != null) {
            val size2 = previewsForSecondary.lastIndex
            val frame2 = previewsForSecondary[secondaryFrames.alpha]
            if (!frame2.isRecycled) {
                val fromRect2 = Rect(0, 0, frame2.width, frame2.height)
                val toRect2 = Rect(0, 0, canvas.width, canvas.height)
                val tint2 = themeTimeline.objectTint2
                val modeMultiply = PorterDuff.Mode.MULTIPLY
                secondaryPaint.colorFilter = PorterDuffColorFilter(tint2, modeMultiply)
                canvas.drawBitmap(frame2, fromRect2, toRect2, secondaryPaint)
                val nowSec = System.nanoTime()
                if (secondaryFrames.lastUpdateNanos + 33_000_000L <= nowSec) {
                    secondaryFrames.alpha =
                        if (secondaryFrames.alpha < size2) secondaryFrames.alpha + 1 else 0
                    secondaryFrames.lastUpdateNanos = nowSec
                }
            }
        }
        // --- VIGNETTE ---
        vignetteLayer.draw(canvas, themeTimeline)
        // --- READY CALLBACK ---
        if (!drawn) {
            // Set before the callback runs, so the callback fires once per complete frame that
            // follows a skipped frame or construction.
            drawn = true
            onReady.invoke()
        }
        // The check and the set are two separate steps, and together they let StartTask be
        // launched after the first complete frame only.
        if (!started.get()) {
            started.set(true)
            CoroutineLauncher.launch(
                scope,
                null,
                null,
                StartTask(this, null, 0),
                3,
            )
        }
    }
}
