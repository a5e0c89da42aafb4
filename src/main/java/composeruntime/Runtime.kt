@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package composeruntime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** The composer of compiled composable code. */
typealias RuntimeComposer = Composer

/** The scope of a disposable effect. */
typealias DisposableScope = DisposableEffectScope

/** A value the composition observes and sets. */
typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>

/** A value the composition observes. */
typealias ValueState = androidx.compose.runtime.State<Any?>

/** Constants of the composer. */
object ComposerConstants {
    /** What [Composer.rememberedValue] returns when nothing is remembered yet. */
    @JvmField
    val EMPTY: Any = Composer.Empty
}

/** The frame clock of a coroutine context. */
class FrameClock(private val clock: MonotonicFrameClock) {
    /** Waits for the next frame and calls [onFrame] with its time in nanoseconds. */
    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)
}

/** Runtime calls of compiled composable code. */
object RuntimeFunctions {
    /** The change flags of a restarted composable: "same" bits become "unknown". */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Runs [effect] when [key] enters the composition (or changes); its result is disposed when it leaves. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: Composer) {
        val content: @Composable () -> Unit = {
            DisposableEffect(key) { effect(this) as DisposableEffectResult }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The frame clock of [context]. */
    @JvmStatic
    @OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
    fun frameClock(context: CoroutineContext): FrameClock = FrameClock(context.monotonicFrameClock)
}
