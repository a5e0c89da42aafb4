package layout

/** A child of a lazy layout that can be measured with packed constraints. */
interface LayoutChild {
    fun measureWith(constraints: Long): Any?
}
