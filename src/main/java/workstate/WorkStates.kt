package workstate

import androidx.work.WorkInfo

/** Facts about work states. */
object WorkStates {
    /** True for the states work never leaves: succeeded, failed and cancelled. */
    @JvmStatic
    fun isFinished(state: WorkInfo.State): Boolean = state.isFinished
}
