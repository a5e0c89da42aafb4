package viewcompat

import android.view.WindowInsetsAnimation
import androidx.annotation.RequiresApi
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/** Told of the window insets a view gets, and returns those its children get. */
typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener

/** The window insets of a view at one time. */
typealias InsetsSnapshot = WindowInsetsCompat

/** The window insets of a view, read by inset type. */
typealias InsetsImpl = WindowInsetsCompat

/** The insets as read by inset type. */
val WindowInsetsCompat.impl: InsetsImpl
    get() = this

/** The insets of the types of [typeMask] (a [WindowInsetsCompat.Type] mask). */
fun WindowInsetsCompat.insetsOf(typeMask: Int): Insets = getInsets(typeMask)

/** The bounds a window insets animation moves between. */
@RequiresApi(30)
object AnimationBounds {
    @JvmStatic
    fun lowerBound(bounds: WindowInsetsAnimation.Bounds): Insets = Insets.toCompatInsets(bounds.lowerBound)

    @JvmStatic
    fun upperBound(bounds: WindowInsetsAnimation.Bounds): Insets = Insets.toCompatInsets(bounds.upperBound)
}
