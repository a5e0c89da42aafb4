package app.chest3

/** The chest screen was opened. */
object ChestOpened : ChestAction() {
    override fun toString(): String = "ChestOpened"
}
