package app.path

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** Records the commands of a vector path; [nodes] holds them in order. */
class PathCommands(@Suppress("UNUSED_PARAMETER") initialCapacity: Int) {
    private val builder = PathBuilder()

    val nodes: List<PathNode>
        get() = builder.nodes

    fun moveTo(x: Float, y: Float) {
        builder.moveTo(x, y)
    }

    fun lineTo(x: Float, y: Float) {
        builder.lineTo(x, y)
    }

    fun horizontalBy(dx: Float) {
        builder.horizontalLineToRelative(dx)
    }

    fun verticalBy(dy: Float) {
        builder.verticalLineToRelative(dy)
    }

    fun close() {
        builder.close()
    }
}
