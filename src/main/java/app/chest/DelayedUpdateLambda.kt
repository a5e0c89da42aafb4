/*
 * Suspend function whose fixed case picks one of three UI state types to copy, reading the shared
 * LongRef on every call so it always uses the latest value written there.
 */
package app.chest

import app.chest3.ChestUiState
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import shop.ShopUiState
import spin.reward.WheelUiState

// Copies the given UI state with the remaining time (milliseconds) held in the shared LongRef.
class DelayedUpdateLambda(
    private val state: Ref.LongRef,
    private val case: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(arg: Any?): Any? {
        return when (case) {
            0 -> (arg as ChestUiState).copy(timeToGetFreeOpens = state.element.toDuration(DurationUnit.MILLISECONDS))

            // Unlike the other branches, the wheel case passes the raw millisecond long instead of
            // a Duration.
            1 -> WheelUiState.copy(arg as WheelUiState, 0, 0, null, false, false, state.element, 31)

            else -> (arg as ShopUiState).copy(discountDuration = state.element.toDuration(DurationUnit.MILLISECONDS))
        }
    }
}
