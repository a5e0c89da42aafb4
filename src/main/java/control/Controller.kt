package control

import kotlinx.coroutines.flow.MutableStateFlow

/** Owns a screen's long-running work; its tasks watch whether it is active. */
open class Controller {
    @JvmField
    val active = MutableStateFlow(true)
}
