package app.chest3

/** The default of the chest screen's composition local, before the screen provides its own. */
object ChestDefaults {
    override fun toString(): String = "ChestDefaults"
}
