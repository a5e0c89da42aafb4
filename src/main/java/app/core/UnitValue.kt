package app.core

/** The arguments of a destination that takes none. */
object UnitValue {
    override fun toString(): String = "Unit"
}
