package s9

import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner

/**
 * Top-level helpers of several libraries that the build merged into one class; each member is
 * the library function its callers use.
 */
object r_2 {
    /** Ktor's `String.caseInsensitive()`: [text] as a key compared without regard to case. */
    @JvmStatic
    fun k(text: String): fo.c_2 = fo.c_2(text)

    /** Kotlin's `addSuppressed`: keeps [exception] with [cause], the failure that is rethrown. */
    @JvmStatic
    fun j(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }

    /** Kotlin's `stackTraceToString`: the throwable's stack trace as text. */
    @JvmStatic
    fun z(throwable: Throwable): String = throwable.stackTraceToString()

    /** activity's `findViewTreeOnBackPressedDispatcherOwner`: the back dispatcher owner of [view]'s tree. */
    @JvmStatic
    fun r(view: View): OnBackPressedDispatcherOwner? = view.findViewTreeOnBackPressedDispatcherOwner()

    /** compose-ui's `SemanticsConfiguration.getOrNull`: the value of [key] in [config], or null when it is not set. */
    @JvmStatic
    fun t(config: androidx.compose.ui.semantics.SemanticsConfiguration, key: androidx.compose.ui.semantics.SemanticsPropertyKey<*>): Any? =
        config.getOrElseNullable(key) { null }

    /** A line of [text] laid out by [modifier] (a restart block's text). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun g(text: String, modifier: androidx.compose.ui.Modifier) {
        androidx.compose.material3.Text(text, modifier)
    }
}
