package windowinfo

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo

/** The state of the window the composition shows in. */
typealias WindowStateImpl = WindowInfo

/** Composition locals of the window. */
object Locals {
    @JvmField
    val windowState: ProvidableCompositionLocal<WindowInfo> = LocalWindowInfo
}
