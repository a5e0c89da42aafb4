package i3

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag

/** compose-ui's semantics property setters, in the compiled form their callers use. */
object y_2 {
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    /** Sets the test tag. */
    @JvmStatic
    fun c(receiver: SemanticsPropertyReceiver, tag: String) {
        receiver.testTag = tag
    }

    /** Sets the live region mode by its number (0 polite, 1 assertive). */
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }

    /** Sets the content description. */
    @JvmStatic
    fun e(receiver: Any?, description: String) {
        (receiver as SemanticsPropertyReceiver).contentDescription = description
    }

    /** Sets the role by its number (0 button … 5 image, 6 drop-down list). */
    @JvmStatic
    fun f(receiver: Any?, role: Int) {
        (receiver as SemanticsPropertyReceiver).role = roles[role]
    }

    /** Marks the node as a heading. */
    @JvmStatic
    fun g(receiver: Any?) {
        (receiver as SemanticsPropertyReceiver).heading()
    }
}
