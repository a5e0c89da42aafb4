package listing

/** A listed item told apart by its [key]. */
interface Record {
    val key: Any?
}
