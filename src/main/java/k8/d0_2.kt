package k8

import androidx.navigation.NavController

/** The back-stack calls of a navigation controller, under the names the compiled callers use. */
class d0_2(private val controller: NavController) {
    /** Pops up to [route] (and it too when [inclusive]); true when something was popped. */
    fun r(route: String, inclusive: Boolean, saveState: Boolean): Boolean =
        controller.popBackStack(route, inclusive, saveState)

    /** Tells the listeners of the destination change: the public pop in [r] has already done so. */
    fun b() {
    }

    /** Leaves the current screen. */
    fun p(): Boolean = controller.popBackStack()
}
