/*
 * A one-argument function object with two modes, fixed by which constructor ran. Kind 0 is a
 * graphics-layer block that sets a page's alpha. Kind 1 is a placement block for a horizontally
 * scrolling text field: it keeps the cursor in view and shifts the content by the scroll offset.
 * The three untyped fields hold mode-specific objects, and invoke casts them back on the
 * assumption that kind matches the constructor.
 */
package app.compose.screens

import app.animation.ValueAnimation
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.measure.DirectionScope
import app.measure.MeasureScopeItem
import app.measure.PlaceableItem
import app.measure.PlacementScopeItem
import app.runtime.MutableObservedState
import app.runtime.ObservedState
import app.textfield.CursorRects
import app.textfield.LayoutResultProxy
import app.textfield.ScrollLayoutData
import app.unit.LayoutDirectionKind
import app.util2.CommonUtils
import kotlin.jvm.functions.Function1
import p1.getValue
import p1.setValue

class GraphicsLayerLambda : Function1<Any?, Unit> {
    /**
     * Kind is 0 from the page constructor and 1 from the scroll constructor, and decides how
     * invoke casts the fields.
     */
    @JvmField val kind: Int
    /**
     * In kind 0 this is the page's position in the pages list. In kind 1 it is passed through to
     * the scroller update.
     */
    @JvmField val index: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(index: Int, progress: ValueAnimation, image: ImageState, pages: MutableObservedState) {
        kind = 0
        this.index = index
        first = progress
        second = image
        third = pages
    }

    override fun invoke(target: Any?) {
        when (kind) {
            0 -> {
                val progress = first as ValueAnimation
                val image = second as ImageState
                val pages: ObservedState = third as MutableObservedState
                val scope = target as GraphicsLayerScope
                // With three pages lastIndex is 2, so only the page built with index 2 fades with
                // the animation.
                val lastIndex = CommonUtils.lastIndex(pages.getValue() as List<*>)
                // The last page follows the animation, the others keep the image's own value
                scope.setAlpha(
                    if (index == lastIndex)
                        (progress.currentValue() as Number).toFloat()
                    else
                        image.alpha
                )
            }
            else -> {
                val scrollData = first as ScrollLayoutData
                val measureScope: DirectionScope = second as MeasureScopeItem
                val placeable = third as PlaceableItem
                val placementScope = target as PlacementScopeItem
                val cursorOffset = scrollData.cursorOffset
                val scrollerPosition = scrollData.scrollerPosition
                val transformedText = scrollData.transformedText
                // The provider may return null. The cursor rect is then computed with a null
                // layout result.
                val layoutResult = scrollData.layoutResultProvider.invoke() as LayoutResultProxy?
                val cursorRect = CursorRects.cursorRectInScroller(
                    placementScope,
                    cursorOffset,
                    transformedText,
                    layoutResult?.value,
                    measureScope.getLayoutDirection() == LayoutDirectionKind.Rtl,
                    placeable.width
                )
                val orientation = Orientation.Horizontal
                val width = placeable.width
                // The scroller position is updated from the cursor rect and placeable width before
                // it is read, so placement uses the new offset.
                scrollerPosition.update(orientation, cursorRect, index, width)
                PlacementScopeItem.placeRelative(
                    placementScope,
                    placeable,
                    Math.round(-scrollerPosition.offset.floatValue()),
                    0
                )
            }
        }
    }

    /**
     * The argument order differs from the field order: index is passed last here but stored in the
     * same field as in kind 0.
     */
    constructor(scrollData: ScrollLayoutData, measureScope: MeasureScopeItem, placeable: PlaceableItem, index: Int) {
        kind = 1
        first = scrollData
        second = measureScope
        third = placeable
        this.index = index
    }
}
