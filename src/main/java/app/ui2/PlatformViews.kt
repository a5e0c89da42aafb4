package app.ui2

import android.view.View
import android.widget.Magnifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

/**
 * Makes the platform view an [AndroidViewNode] shows over [view] (the platform magnifier): with the
 * given clipping, size, corner radius and elevation, visibility and zoom.
 */
interface ViewConfig {
    fun create(
        view: View,
        clipToBounds: Boolean,
        size: DpSize,
        cornerRadius: Dp,
        elevation: Dp,
        visible: Boolean,
        density: Density,
        zoom: Float,
    ): PlatformViewHolder
}

/** A platform view shown over the host view. */
interface PlatformViewHolder {
    /** Shows the view for the content at [sourceCenter], placed at [viewCenter] (unspecified: default). */
    fun update(sourceCenter: Offset, viewCenter: Offset, zoom: Float)
}

/** A [PlatformViewHolder] over the platform's [Magnifier]. */
class PlatformViewHolderImpl(@JvmField val magnifier: Magnifier) : PlatformViewHolder {
    /** The size of the shown view, in pixels. */
    fun size(): IntSize = IntSize(magnifier.width, magnifier.height)

    override fun update(sourceCenter: Offset, viewCenter: Offset, zoom: Float) {
        if (android.os.Build.VERSION.SDK_INT >= 29 && !zoom.isNaN()) {
            magnifier.zoom = zoom
        }
        if (viewCenter == Offset.Unspecified || android.os.Build.VERSION.SDK_INT < 29) {
            magnifier.show(sourceCenter.x, sourceCenter.y)
        } else {
            magnifier.show(sourceCenter.x, sourceCenter.y, viewCenter.x, viewCenter.y)
        }
    }

    /** Hides the view; it can be shown again by the next update. */
    fun dispose() {
        magnifier.dismiss()
    }
}

/** The semantics key under which an [AndroidViewNode] reports where its view shows content. */
val ViewCallbacksSemantics = SemanticsPropertyKey<() -> Offset>("MagnifierPositionInRoot")

/** [size] in dp at this density. */
fun Density.toDpSize(size: Size): DpSize = size.toDpSize()
