package builders

/** Marker argument of the constructor that builds an instance with every slot empty. */
object EmptyMarker
