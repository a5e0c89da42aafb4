package app.chest3

/** The user opens a chest. */
object ChestOpen : ChestAction() {
    override fun toString(): String = "ChestOpen"
}
