/*
 * Packs five unrelated draw, frame and placement actions into one Callback1, chosen by switchId.
 * The offsetValue, target and callback fields change type with that id. Branch 0 draws a scrim and
 * then an overlay, 1 steps a ScrollAnimator by one frame, 2 and 3 place a Placeable horizontally,
 * and any other id draws the node's content followed by a rotated path. Each branch casts its
 * fields and its argument to the types it expects.
 */
package ui.menu

import androidx.compose.animation.core.AnimationVector1D

import canvasops.CanvasHelpers


import drawscope.DrawArea

import functions.Callback1
import functions.Callback2

import gestures.ScrollAnimator

import graphics.Colors
import graphics.GraphicPaint
import graphics.GraphicPath

import layout.LayoutNodeCoords
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import layout.PlacementArea

import material.DragState

import misc.MiscUtils

import node.DrawTransform
import node.NodeDrawScope

import units.UnitConverter

class DispatchLambda(val offsetValue: Float, val target: Any?, val callback: Any?, val switchId: Int) :
    Callback1 {
        /**
         * This constructor fixes switchId to 1, the animator frame branch.
         */
        constructor(target: ScrollAnimator, offsetValue: Float, callback: Callback1) : this(offsetValue, target, callback, 1)

        constructor(target: Placeable, callback: Any?, offsetValue: Float, switchId: Int) : this(offsetValue, target, callback, switchId)

        override fun invoke(value: Any?): Any? {
            when (switchId) {
                0 -> {
                    val drawer = target as Callback2
                    val coordinates = callback as LayoutNodeCoords
                    val scope = value as DrawArea
                    val black = Colors.BLACK
                    // offsetValue serves as the scrim's alpha over black. The rectangle starts at
                    // the origin and covers the scope's full size, rebuilt from its width and
                    // height bits.
                    val scrimColor = Colors.withAlpha(offsetValue, black)
                    val width = Float.fromBits((scope.size() shr 32).toInt())
                    val height = Float.fromBits((scope.size() and 0xffffffffL).toInt())
                    DrawArea.drawRectDefault(scope, scrimColor, 0L,
                        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL), 0.0f, null, 122)
                    // The drawer runs after the scrim, so it paints on top.
                    drawer.invoke(scope, coordinates)
                }
                1 -> {
                    val ticker = target as ScrollAnimator
                    val onDelta = callback as Callback1
                    val frameTime = value as Long
                    // Long.MIN_VALUE marks that no frame has been seen yet; seeding it here makes
                    // the first frame's elapsed time zero.
                    if (ticker.lastFrameTime == Long.MIN_VALUE) {
                        ticker.lastFrameTime = frameTime
                    }
                    val start = ticker.value
                    val initial = AnimationVector1D(start)
                    // Elapsed nanoseconds are divided by scale and rounded: 16,000,000 at scale 2
                    // gives a play time of 8,000,000.
                    val scale = offsetValue
                    val target = ScrollAnimator.TARGET
                    // A zero scale jumps straight to the end of the animation
                    val playTime = if (scale == 0.0f) ticker.spec.durationNanos(AnimationVector1D(start), target, ticker.velocity) else MiscUtils.roundToLong((frameTime - ticker.lastFrameTime) / scale)
                    // Each frame restarts the spec from the current value with the carried
                    // velocity, so playTime covers only the time since the last frame.
                    val next = (ticker.spec.valueAtNanos(playTime, initial, target, ticker.velocity) as AnimationVector1D).value
                    ticker.velocity = ticker.spec.velocityAtNanos(playTime, initial, target, ticker.velocity) as AnimationVector1D
                    ticker.lastFrameTime = frameTime
                    // delta is the old value minus the new one, and it is reported only after
                    // value is updated.
                    val delta = ticker.value - next
                    ticker.value = next
                    onDelta.invoke(delta)
                }
                2 -> {
                    val placeable = target as Placeable
                    val converter: UnitConverter = callback as MeasureScope
                    // Places the Placeable at offsetValue converted to whole pixels, with y fixed
                    // at 0.
                    PlacementArea.place(value as PlacementArea, placeable, converter.roundToPx(offsetValue), 0)
                }
                3 -> {
                    val placeable = target as Placeable
                    val dragState = callback as DragState
                    val area = value as PlacementArea
                    val animation = dragState.animation
                    // A running drag animation overrides offsetValue, and the float is truncated
                    // toward zero, so 12.9 places at 12.
                    PlacementArea.placeRelative(area, placeable, (if (animation != null) (animation.currentValue() as Number).toFloat() else offsetValue).toInt(), 0)
                }
                else -> {
                    val shift = offsetValue
                    val path = target as GraphicPath
                    val paint = callback as GraphicPaint
                    val nodeScope = value as NodeDrawScope
                    // Content draws first, so the path lands on top of it.
                    nodeScope.drawContent()
                    val drawScope = nodeScope.canvasScope
                    val context = drawScope.drawContext
                    val previousSize = context.getSize()
                    // The canvas is saved before the translate and 45-degree rotation. The finally
                    // block restores it, so the transform never leaks into later drawing, even if
                    // drawPath throws.
                    context.getCanvas().save()
                    try {
                        val transform = context.transform as DrawTransform
                        transform.translate(shift, 0.0f)
                        transform.rotate(45.0f, 0L)
                        drawScope.drawPath(path, paint)
                    } finally {
                        CanvasHelpers.restoreCanvas(context, previousSize)
                    }
                }
            }
            return kotlin.Unit
        }
}
