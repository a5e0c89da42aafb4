package spin.reward

import wheel.SpinReward

/** What happens on the wheel of fortune screen. */
sealed interface WheelEvent

/** Back was pressed. */
data object SpinBackEvent : WheelEvent

/** The spin button was tapped, for the spin [variant] the screen offers. */
data class ClickSpin(val variant: SpinVariant?) : WheelEvent

/** The wheel stopped on [reward]; [result] is what it gives. */
data class SpinWheelFinish(val reward: WheelReward) : WheelEvent {
    val result: SpinReward get() = reward.reward
}

/** The wheel screen was closed. */
data object SpinWheelClosed : WheelEvent

/** The way to pay for the next spin was picked: [byAd] a rewarded ad, else amethysts or free. */
data class SpinVariantEvent(val byAd: Boolean) : WheelEvent

/** The wheel screen was opened. */
data object WheelOpened : WheelEvent

/**
 * The sectors of the wheel, clockwise from the top: the [angle] the wheel turns to stop on one
 * and the [reward] it gives.
 */
enum class WheelReward(val angle: Int, val reward: SpinReward) {
    AMETHYSTS_5(0, Amethyst(5)),
    NOTHING(60, NoReward.INSTANCE),
    AMETHYSTS_10(120, Amethyst(10)),
    FREE_SPIN(180, FreeSpin()),
    AMETHYSTS_20(240, Amethyst(20)),
    AMETHYSTS_50(300, Amethyst(50)),
}
