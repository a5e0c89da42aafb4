package app.ads3

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/*
 * The targets and helpers [StateCollector]'s cases reach, under the names its compiled form uses.
 */

/** A text field's input session: the view [c] it edits and the input method it talks to. */
class d0_2(@JvmField val c: Any) {
    /** The input method manager of the session's view. */
    fun r(): InputMethodManager = (c as View).context.getSystemService(InputMethodManager::class.java)!!

    /** The same manager, as the cursor updates read it. */
    fun C(): InputMethodManager = r()

    /** Restarts the input connection of the session's view. */
    fun D() {
        r().restartInput(c as View)
    }
}

/** A text field's cursor-anchor requester, bound to its session [c]. */
class r_2(@JvmField val c: d0_2)

/** A node whose [J] flag tells that a gesture is still in progress. */
class f1_2 {
    @JvmField
    val J: MutableState<Boolean> = mutableStateOf(true)
}

/** The handler a [a8.FlowBridge] hands each value on to after its flow. */
fun interface t_2 {
    fun o(value: Any?)
}

/** The producer's channel, which its collected values are sent to. */
internal val <E> ProducerScope<E>.e: SendChannel<E>
    get() = channel

/** Sends [element], suspending while the channel is full. */
internal suspend fun <E> SendChannel<E>.c(element: E) = send(element)

/** Offers [element] without suspending (a conflated signal). */
internal fun <E> Channel<E>.g(element: E) = trySend(element)

/** The press a release or cancel ends. */
internal val PressInteraction.Release.a: PressInteraction.Press
    get() = press

internal val PressInteraction.Cancel.a: PressInteraction.Press
    get() = press

/** The drag a stop or cancel ends. */
internal val DragInteraction.Stop.a: DragInteraction.Start
    get() = start

internal val DragInteraction.Cancel.a: DragInteraction.Start
    get() = start

/** Runs a compiled suspending block (scope, continuation) in [context] and returns its result. */
internal suspend fun withContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? =
    kotlinx.coroutines.withContext(context) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block(this, continuation) }
    }
