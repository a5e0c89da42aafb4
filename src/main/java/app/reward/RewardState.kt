package app.reward

/** The singleton RewardState: the side effect of the wheel-of-fortune shop's back click (app/chest DispatchingSuspendLambda kind 5 sends it through DefaultValueFactory kind 27). */
object RewardState {
    override fun toString(): String = "RewardState"
}
