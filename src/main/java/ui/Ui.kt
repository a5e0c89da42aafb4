package ui

import android.app.Activity
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A modifier chain. */
typealias UiModifier = androidx.compose.ui.Modifier

/** A modifier chain. */
typealias ViewModifier = androidx.compose.ui.Modifier

/** An alignment along the horizontal axis. */
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal

/** An alignment along the horizontal axis. */
typealias HorizontalAlign = androidx.compose.ui.Alignment.Horizontal

/** An alignment along the vertical axis. */
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical

/** The activity hosting the screen. */
typealias HostActivity = Activity

/** The empty modifier every chain starts from; it modifies nothing. */
class ModifierRoot private constructor() : Modifier by Modifier {
    override fun toString(): String = "Modifier"

    companion object {
        @JvmField
        val empty = ModifierRoot()

        @JvmField
        val instance = empty
    }
}

/** The empty modifier; see [ModifierRoot]. */
object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier

    @JvmField
    val instance: Modifier = Modifier
}

/** The alignments the app's layouts use. */
object Alignments {
    @JvmField val corner: Alignment = Alignment.TopEnd
    @JvmField val origin: Alignment = Alignment.TopStart
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val horizontalCenter: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val verticalCenter: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

/** Something that holds the view it works on. */
interface ViewHolder {
    val view: Any
}

/** An action of a screen: [value] with the [kind] of action it is. */
data class UiAction(val value: Any?, val kind: Int)

/** A navigation request of a screen, by [kind]. */
data class NavigationAction(val kind: Int)

/**
 * Callbacks merged into one class, chosen by [kind]. Kind 18 is a text's layout callback: the
 * result is kept in [first] (a mutable state) and handed on to [second].
 */
class PairLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            18 -> {
                (first as androidx.compose.runtime.MutableState<Any?>).value = value
                (second as ((Any?) -> Any?)?)?.invoke(value)
            }
            else -> (second as ((Any?) -> Any?)?)?.invoke(value)
        }
        return Unit
    }
}
