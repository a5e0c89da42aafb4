package work.constraints

import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.listen
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

/** Starts watching a work spec's constraints; the returned job stops it. */
object ConstraintsFactory {
    @JvmStatic
    fun track(
        tracker: WorkConstraintsTracker,
        spec: WorkSpec,
        dispatcher: CoroutineDispatcher,
        listener: OnConstraintsStateChangedListener,
    ): Job = tracker.listen(spec, dispatcher, listener)
}
