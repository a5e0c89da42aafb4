/*
 * Holds the mutable drawing state for one brush: a start and end point, an optional target bitmap
 * and canvas with their size, a colour and filter, a reusable path and bounds, and settings in the
 * companion that all brushes share.
 */
package app.clouds

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import app.moonphase.MoonPhase

class ShadowBrush(context: Context) {
  var startX: Float = 0f
  var startY: Float = 0f
  var endX: Float = 0f
  var endY: Float = 0f

  var bitmap: Bitmap? = null
  var canvas: Canvas? = null

  var width: Int = 0
  var height: Int = 0
  var config: MoonPhase? = null

  var color: Int? = null
  var colorFilter: PorterDuffColorFilter? = null

  val fillPaint = Paint().apply {
    isAntiAlias = true
    style = Paint.Style.FILL
    this.color = Color.WHITE
  }
  val path = Path()
  var progress = -1f
  /**
   * A radius of 30 with NORMAL blur softens the shape's edge both inside and outside its outline.
   */
  val blurFilter = BlurMaskFilter(30f, BlurMaskFilter.Blur.NORMAL)

  val bounds = Rect()
  val boundsF = RectF()

  /**
   * These fields belong to the class, so every ShadowBrush reads and writes the same values.
   */
  companion object {
    var globalX: Float = 0f
    var globalY: Float = 0f
    var spacing: Float = 10.0f
    var drawStyle: DrawStyle = DrawStyle.LINES
    val factor: Float = 0.5f
  }
}
