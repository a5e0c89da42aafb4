package navigation.graph

/**
 * Base of the app's screen destinations. Each destination object brings its own route, arguments,
 * style and content through the destination interface it implements.
 */
abstract class Destination {
    companion object {
        /** Depth of the root graph in a destination's hierarchy. */
        const val index: Int = 0
    }
}
