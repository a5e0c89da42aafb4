package app.chest3

/** The user claims the chest's reward. */
object ChestClaim : ChestAction() {
    override fun toString(): String = "ChestClaim"
}
