package sheets

import androidx.compose.runtime.RecomposeScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A bottom sheet's state (material3's). */
typealias SheetState = androidx.compose.material3.SheetState

/** Where a bottom sheet rests (material3's). */
typealias SheetValue = androidx.compose.material3.SheetValue

/** A tooltip's state (material3's). */
typealias PopupState = androidx.compose.material3.TooltipState

/** A screen of the back stack. */
typealias QueueEntry = androidx.navigation.NavBackStackEntry

/** Which values a bottom sheet of [state] may settle at. */
class SheetAnchors(private val state: SheetState) {
    /** A sheet that skips its partly expanded rest refuses it; every other value is taken. */
    fun confirmValueChange(value: SheetValue): Boolean =
        value != SheetValue.PartiallyExpanded || state.hasPartiallyExpandedState
}

/** The task that moves the sheet of [state] to its partly expanded rest; [kind] tells the callers apart. */
class SheetAnimation(
    private val state: SheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.partialExpand()
    }
}

/** The screens a host shows: the [current] one and the others still on their way out. */
class EntryHost(@JvmField val entries: MutableList<QueueEntry>) {
    @JvmField
    var current: QueueEntry? = null

    /** The composition scope to redraw when the entries change. */
    @JvmField
    var scope: RecomposeScope? = null
}

/** Matches the entry [entry]; [kind] tells the callers apart. */
class EntryMatcher(private val entry: QueueEntry, private val kind: Int) : (QueueEntry) -> Boolean {
    override fun invoke(other: QueueEntry): Boolean = other == entry
}
