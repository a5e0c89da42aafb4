/*
 * Composites a fixed stack of cached bitmaps onto a canvas, tinting some layers with the theme
 * colour and fading others by the progress of the current theme value. A single paint field is
 * reused for every layer. Each step that changes its alpha or colour filter restores it
 * afterwards, so draw leaves it opaque and without a filter. kind decides whether that paint
 * antialiases and which set of cache keys draw reads. Kind 3 uses one set and every other kind
 * uses another, but both branches follow the same layer order and blending rules.
 */
package app.clouds

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import app.bitmap.ImageCache
import app.misc.FragmentHelper
import app.weather.ProgressFull
import app.weather.ProgressOffset
import app.weather.ThemeValueAlpha
import app.weather.ThemeValueFade
import app.weather.ThemeValueHidden
import app.weather.ThemeValueScale
import wallpaper.scene.EmptyParcelableA as BackgroundElement
import wallpaper.scene.BoxMeasurePolicy
import wallpaper.scene.EmptyParcelableD
import wallpaper.scene.EmptyParcelableI
import wallpaper.scene.HomeScreenType
import wallpaper.scene.MoonPhaseType
import wallpaper.scene.NoneScreenType
import wallpaper.scene.OverlayElement
import wallpaper.scene.PlainOverlayElement
import wallpaper.scene.SceneElementA
import wallpaper.scene.SceneElementB
import wallpaper.scene.SceneElementD
import wallpaper.scene.SceneElementE
import wallpaper.scene.SecondaryPlainOverlayElement
import wallpaper.scene.currentState
import wallpaper.scene.themeColor
import wallpaper.scene.themeValue
import wallpaper.scene.type
import wallpaper.scene.SingletonStateA
import wallpaper.scene.SingletonStateJ

// Draws the layer's bitmaps onto the canvas, blending each one according to the current theme value
class ThemeIconPainter(
  val layer: ImageCache,
  val kind: Int
) {
  /**
   * Kinds 1, 3, 4 and 5 get an antialiased paint; kind 2 and any other value get a plain one.
   */
  val paint: android.graphics.Paint = when (kind) {
    1 -> android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
    2 -> android.graphics.Paint()
    3 -> android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
    4 -> android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
    5 -> android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
    else -> android.graphics.Paint()
  }

  /**
   * The tint and every alpha are set from the provider during the call, so the output depends on
   * the current theme value, state and colour rather than on earlier calls.
   */
  fun draw(canvas: Canvas, themeValuesProvider: BoxMeasurePolicy) {
    when (kind) {
      3 -> {
        // With no bitmap map nothing is drawn. Each layer below is also skipped on its own when
        // its entry is missing or recycled, since drawing a recycled bitmap throws.
        val h = layer.bitmaps ?: return
        val value = themeValuesProvider.themeValue
        // Source and destination are the same canvas-sized rectangle, so each bitmap is drawn
        // unscaled from its top-left corner.
        val rect = Rect(0, 0, canvas.width, canvas.height)
        val rect1 = Rect(0, 0, canvas.width, canvas.height)
        val moonPhase = themeValuesProvider.currentState().type is MoonPhaseType
        val paint = this.paint
        // Outside a moon-phase state the base and the two crossfade layers are multiplied by the
        // theme colour; in a moon-phase state they keep their own colours.
        if (moonPhase) {
          paint.colorFilter = null
        } else {
          val color = themeValuesProvider.themeColor()
          paint.colorFilter = PorterDuffColorFilter(
            color,
            PorterDuff.Mode.MULTIPLY
          )
        }
        // A non-null entry that is not a Bitmap would make this cast throw.
        val bitmap = h.get(BackgroundElement) as android.graphics.Bitmap?
        if (bitmap != null && !bitmap.isRecycled) {
          canvas.drawBitmap(bitmap, rect, rect1, paint)
        }
        // First crossfade layer: its alpha follows ThemeValueAlpha progress, or 1 - progress under
        // ProgressOffset, and ThemeValueHidden draws it opaque; any other value skips it.
        val bitmap1 = h.get(SceneElementD) as android.graphics.Bitmap?
        if (bitmap1 != null && !bitmap1.isRecycled) {
          if (value is ThemeValueAlpha) {
            FragmentHelper.setScaledAlpha(value.progress, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap1, rect, rect1, paint)
            // Restoring full alpha keeps the next layer from inheriting this one's fade.
            paint.alpha = 255
          } else if (value is ThemeValueHidden) {
            canvas.drawBitmap(bitmap1, rect, rect1, paint)
          } else if (value is ProgressOffset) {
            FragmentHelper.setScaledAlpha(1.0f - value.progress, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap1, rect, rect1, paint)
            paint.alpha = 255
          }
        }
        // Mirrors the layer above under ProgressOffset, so at progress 0.3 they get 0.7 and 0.3;
        // under ThemeValueFade this one uses 1 - progress.
        val bitmap2 = h.get(NoneScreenType) as android.graphics.Bitmap?
        if (bitmap2 != null && !bitmap2.isRecycled) {
          if (value is ProgressOffset) {
            FragmentHelper.setScaledAlpha(value.progress, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap2, rect, rect1, paint)
            paint.alpha = 255
          } else if (value is ThemeValueFade) {
            FragmentHelper.setScaledAlpha(1.0f - value.progress, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap2, rect, rect1, paint)
            paint.alpha = 255
          }
        }
        // Clearing the filter here leaves the overlay and the fallback overlay below untinted.
        paint.colorFilter = null
        val bitmap3 = h.get(OverlayElement) as android.graphics.Bitmap?
        if (bitmap3 != null && !bitmap3.isRecycled) {
          if (value is ProgressFull) {
            val progress = value.progress
            
            // Clamps progress / 0.5 to 0..1, so progress 0.25 gives 0.5, anything above 0.5 gives
            // 1 and a negative value gives 0.
            val fraction: Float = if (progress > 0.500000f) 1.000000f else if (progress > 0.500000f) 1.000000f else if (progress < 0.000000f) 0.000000f else (progress - 0.000000f) / 0.500000f
            
            FragmentHelper.setScaledAlpha(fraction, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap3, rect, rect1, paint)
            paint.alpha = 255
          } else if (value is ThemeValueScale) {
            val progress = value.progress
            
            // Reverse ramp: 1 up to progress 0.5, then falling to 0 at 1. Progress 0.75 gives 1 -
            // (0.25 / 0.5) = 0.5, and anything above 1 gives 0.
            val fraction: Float = if (progress > 0.500000f) 1.000000f - (if (progress > 1.000000f) 1.000000f else if (progress < 0.500000f) 0.000000f else (progress - 0.500000f) / 0.500000f) else 1.000000f
            
            FragmentHelper.setScaledAlpha(fraction, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap3, rect, rect1, paint)
            paint.alpha = 255
          }
        }
        // The untinted overlay is only drawn when there is no tinted one
        if (h.get(SingletonStateJ) == null) {
          // Even a recycled SingletonStateJ entry counts as present, so in that case neither the
          // fallback nor the tinted overlay is drawn.
          val fallbackBitmap = h.get(PlainOverlayElement) as android.graphics.Bitmap?
          if (fallbackBitmap != null && !fallbackBitmap.isRecycled) {
            if (value is ProgressFull) {
              val progress = value.progress
              
              // Same ramps as the overlay above: ProgressFull reaches 1 by progress 0.5, and
              // ThemeValueScale holds 1 until 0.5 and then falls to 0 at 1.
              val fraction = if (progress > 0.500000f || progress > 0.500000f
                ) 1.000000f else if (progress < 0.000000f) 0.000000f else (progress - 0.000000f) / 0.500000f
              
              FragmentHelper.setScaledAlpha(fraction, 255, 0, 255, paint)
              canvas.drawBitmap(fallbackBitmap, rect, rect1, paint)
              paint.alpha = 255
            } else if (value is ThemeValueScale) {
              val progress = value.progress
              
              val fraction = if (progress > 0.500000f) 1.000000f - (if (progress > 1.000000f
                ) 1.000000f else if (progress < 0.500000f) 0.000000f else (progress - 0.500000f) / 0.500000f) else 1.000000f
              
              FragmentHelper.setScaledAlpha(fraction, 255, 0, 255, paint)
              canvas.drawBitmap(fallbackBitmap, rect, rect1, paint)
              paint.alpha = 255
            }
          }
        }
        // The same two ramps again, but the theme-colour tint is reapplied first because the
        // filter was cleared before the untinted overlays.
        val bitmap4 = h.get(SingletonStateJ) as android.graphics.Bitmap?
        if (bitmap4 != null && !bitmap4.isRecycled) {
          if (themeValuesProvider.currentState().type is MoonPhaseType) {
            paint.colorFilter = null
          } else {
            val color_2 = themeValuesProvider.themeColor()
            paint.colorFilter = PorterDuffColorFilter(
              color_2,
              PorterDuff.Mode.MULTIPLY
            )
          }
          if (value is ProgressFull) {
            val progress = value.progress
            
            val fraction = if (progress > 0.500000f || progress > 0.500000f
              ) 1.000000f else if (progress < 0.000000f) 0.000000f else (progress - 0.000000f) / 0.500000f
            
            FragmentHelper.setScaledAlpha(fraction, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap4, rect, rect1, paint)
            paint.alpha = 255
          } else if (value is ThemeValueScale) {
            val progress = value.progress
            
            val fraction = if (progress > 0.500000f) 1.000000f - (if (progress > 1.000000f
              ) 1.000000f else if (progress < 0.500000f) 0.000000f else (progress - 0.500000f) / 0.500000f) else 1.000000f
            
            FragmentHelper.setScaledAlpha(fraction, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap4, rect, rect1, paint)
            paint.alpha = 255
          }
          // Cleared again so the last layer is drawn untinted.
          paint.colorFilter = null
        }
        // Last layer, working on a later window: ThemeValueFade raises it from 0 at progress 0.7
        // to 1 at 1, ProgressFull draws it opaque, and ThemeValueScale lowers it from 1 to 0 over
        // the same span.
        val bitmap5 = h.get(SceneElementB) as android.graphics.Bitmap?
        if (bitmap5 != null && !bitmap5.isRecycled) {
          if (value is ThemeValueFade) {
            val progress = value.progress
            
            // Progress 0.85 gives (0.85 - 0.7) / 0.3 = 0.5; at or below 0.7 it gives 0, and above
            // 1 it gives 1.
            val fraction = if (progress > 0.700000f) if (progress > 1.000000f
              ) 1.000000f else if (progress < 0.700000f) 0.000000f else (progress - 0.700000f) / 0.300000f else 0.000000f
            
            FragmentHelper.setScaledAlpha(fraction, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap5, rect, rect1, paint)
            paint.alpha = 255
          } else if (value is ProgressFull) {
            canvas.drawBitmap(bitmap5, rect, rect1, paint)
          } else if (value is ThemeValueScale) {
            val progress = value.progress
            
            // Complement of the fade ramp: progress 0.85 gives 1 - 0.5 = 0.5, and at or below 0.7
            // it gives 1.
            val fraction = if (progress > 0.700000f) 1 - (if (progress > 1.000000f
              ) 1.000000f else if (progress < 0.700000f) 0.000000f else (progress - 0.700000f) / 0.300000f) else 1.000000f
            
            FragmentHelper.setScaledAlpha(fraction, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap5, rect, rect1, paint)
            paint.alpha = 255
          }
        }
      }
      else -> {
        // Same sequence as the kind 3 branch but read from a different set of cache keys; a change
        // to one branch's order or ramps does not reach the other.
        val h = layer.bitmaps ?: return
        val value = themeValuesProvider.themeValue
        val rect = Rect(0, 0, canvas.width, canvas.height)
        val rect1 = Rect(0, 0, canvas.width, canvas.height)
        val moonPhase = themeValuesProvider.currentState().type is MoonPhaseType
        val paint = this.paint
        if (moonPhase) {
          paint.colorFilter = null
        } else {
          val color = themeValuesProvider.themeColor()
          paint.colorFilter = PorterDuffColorFilter(
            color,
            PorterDuff.Mode.MULTIPLY
          )
        }
        // Base layer, drawn with the tint chosen above at full alpha, since every earlier fade
        // restored 255.
        val bitmap = h.get(EmptyParcelableD) as android.graphics.Bitmap?
        if (bitmap != null && !bitmap.isRecycled) {
          canvas.drawBitmap(bitmap, rect, rect1, paint)
        }
        // First crossfade layer: its alpha follows ThemeValueAlpha progress, or 1 - progress under
        // ProgressOffset; ThemeValueHidden draws it opaque.
        val bitmap1 = h.get(SceneElementE) as android.graphics.Bitmap?
        if (bitmap1 != null && !bitmap1.isRecycled) {
          if (value is ThemeValueAlpha) {
            FragmentHelper.setScaledAlpha(value.progress, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap1, rect, rect1, paint)
            paint.alpha = 255
          } else if (value is ThemeValueHidden) {
            canvas.drawBitmap(bitmap1, rect, rect1, paint)
          } else if (value is ProgressOffset) {
            FragmentHelper.setScaledAlpha(1.0f - value.progress, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap1, rect, rect1, paint)
            paint.alpha = 255
          }
        }
        // Under ProgressOffset this layer and the one above get fractions that sum to 1; under
        // ThemeValueFade this one uses 1 - progress.
        val bitmap2 = h.get(SingletonStateA) as android.graphics.Bitmap?
        if (bitmap2 != null && !bitmap2.isRecycled) {
          if (value is ProgressOffset) {
            FragmentHelper.setScaledAlpha(value.progress, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap2, rect, rect1, paint)
            paint.alpha = 255
          } else if (value is ThemeValueFade) {
            FragmentHelper.setScaledAlpha(1.0f - value.progress, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap2, rect, rect1, paint)
            paint.alpha = 255
          }
        }
        // From here the layers are untinted until the SceneElementA layer reapplies the colour.
        paint.colorFilter = null
        // Overlay: ProgressFull ramps it up to 1 by progress 0.5, and ThemeValueScale holds it at
        // 1 until 0.5 and then ramps it down to 0 at 1.
        val bitmap3 = h.get(HomeScreenType) as android.graphics.Bitmap?
        if (bitmap3 != null && !bitmap3.isRecycled) {
          if (value is ProgressFull) {
            val progress = value.progress
            
            val fraction: Float = if (progress > 0.500000f) 1.000000f else if (progress > 0.500000f) 1.000000f else if (progress < 0.000000f) 0.000000f else (progress - 0.000000f) / 0.500000f
            
            FragmentHelper.setScaledAlpha(fraction, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap3, rect, rect1, paint)
            paint.alpha = 255
          } else if (value is ThemeValueScale) {
            val progress = value.progress
            
            val fraction: Float = if (progress > 0.500000f) 1.000000f - (if (progress > 1.000000f) 1.000000f else if (progress < 0.500000f) 0.000000f else (progress - 0.500000f) / 0.500000f) else 1.000000f
            
            FragmentHelper.setScaledAlpha(fraction, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap3, rect, rect1, paint)
            paint.alpha = 255
          }
        }
        // The untinted overlay is only drawn when there is no tinted one
        if (h.get(SceneElementA) == null) {
          // A recycled SceneElementA entry still blocks this fallback, and the tinted draw below
          // skips it as well.
          val fallbackBitmap = h.get(SecondaryPlainOverlayElement) as android.graphics.Bitmap?
          if (fallbackBitmap != null && !fallbackBitmap.isRecycled) {
            if (value is ProgressFull) {
              val progress = value.progress
              
              val fraction = if (progress > 0.500000f || progress > 0.500000f
                ) 1.000000f else if (progress < 0.000000f) 0.000000f else (progress - 0.000000f) / 0.500000f
              
              FragmentHelper.setScaledAlpha(fraction, 255, 0, 255, paint)
              canvas.drawBitmap(fallbackBitmap, rect, rect1, paint)
              paint.alpha = 255
            } else if (value is ThemeValueScale) {
              val progress = value.progress
              
              val fraction = if (progress > 0.500000f) 1.000000f - (if (progress > 1.000000f
                ) 1.000000f else if (progress < 0.500000f) 0.000000f else (progress - 0.500000f) / 0.500000f) else 1.000000f
              
              FragmentHelper.setScaledAlpha(fraction, 255, 0, 255, paint)
              canvas.drawBitmap(fallbackBitmap, rect, rect1, paint)
              paint.alpha = 255
            }
          }
        }
        val bitmap4 = h.get(SceneElementA) as android.graphics.Bitmap?
        if (bitmap4 != null && !bitmap4.isRecycled) {
          // The tint is chosen again from the current state rather than reused from the start of
          // draw.
          if (themeValuesProvider.currentState().type is MoonPhaseType) {
            paint.colorFilter = null
          } else {
            val color_2 = themeValuesProvider.themeColor()
            paint.colorFilter = PorterDuffColorFilter(
              color_2,
              PorterDuff.Mode.MULTIPLY
            )
          }
          if (value is ProgressFull) {
            val progress = value.progress
            
            val fraction = if (progress > 0.500000f || progress > 0.500000f
              ) 1.000000f else if (progress < 0.000000f) 0.000000f else (progress - 0.000000f) / 0.500000f
            
            FragmentHelper.setScaledAlpha(fraction, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap4, rect, rect1, paint)
            paint.alpha = 255
          } else if (value is ThemeValueScale) {
            val progress = value.progress
            
            val fraction = if (progress > 0.500000f) 1.000000f - (if (progress > 1.000000f
              ) 1.000000f else if (progress < 0.500000f) 0.000000f else (progress - 0.500000f) / 0.500000f) else 1.000000f
            
            FragmentHelper.setScaledAlpha(fraction, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap4, rect, rect1, paint)
            paint.alpha = 255
          }
          // Leaves the paint without a filter for the final layer and for the next call.
          paint.colorFilter = null
        }
        // Final layer: ThemeValueFade raises it from 0 at progress 0.7 to 1 at 1, ThemeValueScale
        // lowers it from 1 to 0 over that span, ProgressFull draws it opaque, and any other value
        // skips it.
        val bitmap5 = h.get(EmptyParcelableI) as android.graphics.Bitmap?
        if (bitmap5 != null && !bitmap5.isRecycled) {
          if (value is ThemeValueFade) {
            val progress = value.progress
            
            val fraction = if (progress > 0.700000f) if (progress > 1.000000f
              ) 1.000000f else if (progress < 0.700000f) 0.000000f else (progress - 0.700000f) / 0.300000f else 0.000000f
            
            FragmentHelper.setScaledAlpha(fraction, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap5, rect, rect1, paint)
            paint.alpha = 255
          } else if (value is ProgressFull) {
            canvas.drawBitmap(bitmap5, rect, rect1, paint)
          } else if (value is ThemeValueScale) {
            val progress = value.progress
            
            // Progress 0.79 gives 1 - (0.09 / 0.3) = 0.7.
            val fraction = if (progress > 0.700000f) 1 - (if (progress > 1.000000f
              ) 1.000000f else if (progress < 0.700000f) 0.000000f else (progress - 0.700000f) / 0.300000f) else 1.000000f
            
            FragmentHelper.setScaledAlpha(fraction, 255, 0, 255, paint)
            canvas.drawBitmap(bitmap5, rect, rect1, paint)
            paint.alpha = 255
          }
        }
      }
    }
  }
}
