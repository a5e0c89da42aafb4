package o2

import androidx.compose.ui.graphics.vector.PathNode

/** A path's move to an absolute point (Compose's PathNode.MoveTo). */
typealias n_2 = PathNode.MoveTo

/** A path's line to an absolute point (Compose's PathNode.LineTo). */
typealias m = PathNode.LineTo

/** A path's line by a relative offset (Compose's PathNode.RelativeLineTo). */
typealias u_2 = PathNode.RelativeLineTo

/** Path nodes without arguments: [c] closes the path. */
object j_2 {
    @JvmField
    val c: PathNode = PathNode.Close
}
