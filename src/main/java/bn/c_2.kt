package bn

/**
 * What fitting a parabola through three samples (at t = -1, 0, 1) gives: its vertex [vertexT]
 * with value [vertexValue], its roots [root1] and [root2] (NaN when there are none), how many
 * roots lie within [-1, 1] ([rootCount]), and whether the vertex is a maximum ([isMaximum]).
 */
data class c_2(
    val vertexT: Double,
    val vertexValue: Double,
    val root1: Double,
    val root2: Double,
    val rootCount: Int,
    val isMaximum: Boolean,
)
