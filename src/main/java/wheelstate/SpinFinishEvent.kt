package wheelstate

/** The wheel stopped; result is the reward it landed on. */
data class SpinFinishEvent(val result: Any?)
